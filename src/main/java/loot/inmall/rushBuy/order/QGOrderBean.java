/*
 * Holds a page of rush-buy orders: the total the reply gives and a list of order records. Each
 * record collects the order's identity and state, the product bought, its timestamps, the buyer
 * and buyer payment pictures, the seller's contact and bank details, the delivery address, and
 * shipping data. Every record field is a string with a getter only, so numbers, times and statuses
 * arrive as text and a caller must parse them itself.
 */
package loot.inmall.rushBuy.order;

import java.util.List;

public class QGOrderBean {

    /**
     * total is read apart from records, so it need not equal records.size(); a page can list fewer
     * orders than total.
     */
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        /**
         * id is the value QGOrderTabFragment passes as the "id" extra when a row is tapped to open
         * the order's detail.
         */
        private String id;
        private String orderNum;
        private String orderType;
        private String type;
        /**
         * status and statusStr are filled separately, and nothing here keeps the code and its
         * display text in step.
         */
        private String status;
        private String statusStr;
        private String closeReason;
        /**
         * productNum and buyPrice are text, so quantities and prices need parsing before any
         * arithmetic.
         */
        private String productNum;
        private String productName;
        private String productImg;
        private String buyPrice;
        private String createTime;
        private String updateTime;
        private String replaceTime;
        private String openTime;
        /**
         * The buyer's and seller's names and phones sit side by side with the payment pictures, so
         * one record serves either party's view of the same order.
         */
        private String buyerName;
        private String buyerPhone;
        private String payPic;
        private String buyerPayPic;
        private String sellerName;
        /**
         * Seller account, bank and branch are kept as plain strings, with no format checked here.
         */
        private String sellerAccount;
        private String sellerBank;
        private String sellerBranch;
        private String sellerPhone;
        /**
         * address, addressName and addressPhone make up the delivery destination, separate from
         * the buyer fields above.
         */
        private String address;
        private String addressName;
        private String addressPhone;
        /**
         * The shipping fields stay null until the parsed reply contains them, so a caller must
         * expect null for orders not yet sent.
         */
        private String shippingOrderNum;
        private String shippingTime;
        private String shippingCompanyName;

        public String getId() {
            return id;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getCloseReason() {
            return closeReason;
        }

        public String getProductNum() {
            return productNum;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductImg() {
            return productImg;
        }

        public String getBuyPrice() {
            return buyPrice;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getReplaceTime() {
            return replaceTime;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public String getBuyerPhone() {
            return buyerPhone;
        }

        public String getPayPic() {
            return payPic;
        }

        public String getBuyerPayPic() {
            return buyerPayPic;
        }

        public String getSellerName() {
            return sellerName;
        }

        public String getSellerAccount() {
            return sellerAccount;
        }

        public String getSellerBank() {
            return sellerBank;
        }

        public String getSellerBranch() {
            return sellerBranch;
        }

        public String getSellerPhone() {
            return sellerPhone;
        }

        public String getAddress() {
            return address;
        }

        public String getAddressName() {
            return addressName;
        }

        public String getAddressPhone() {
            return addressPhone;
        }

        public String getShippingOrderNum() {
            return shippingOrderNum;
        }

        public String getShippingTime() {
            return shippingTime;
        }

        public String getShippingCompanyName() {
            return shippingCompanyName;
        }
    }
}
