/*
 * Models one page of the user's goods: a leader flag, a total count and the records on that page.
 * MyGoodsList fills it from a JSON response and reads all three values. Each RecordsBean then
 * travels between screens as a Parcelable, either through the router's withParcelable or as an
 * Intent extra. Amounts, counts and statuses are all kept as strings, and the boolean flags decide
 * which actions the list offers for a record.
 */
package loot.inmall.loot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyGoodsBean {

    /**
     * MyGoodsList reads this after each parse to decide whether the swap-goods button may appear.
     */
    private boolean isLeader;
    /**
     * This is the server-side count of all records, not the size of records. MyGoodsList copies it
     * into totalCount for paging.
     */
    private int total;
    private List<RecordsBean> records;

    public boolean isLeader() {
        return isLeader;
    }

    public void setLeader(boolean leader) {
        isLeader = leader;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One owned item. The flags split, replace, pickup, exchangeMoney and exchangeShop each switch
     * an action button on in MyGoodsList, and price must parse as a number there for the
     * exchangeShop check.
     */
    public static class RecordsBean implements Parcelable {

        private boolean exchangeMoney;
        private boolean exchangeShop;
        private String id;
        private String masterPicUrl;
        private String name;
        private boolean pickup;
        private String price;
        private String productNum;
        private boolean replace;
        private boolean split;
        private String splitNum;
        private String status;
        private String statusStr;
        private String appreciationRate;
        private String shopMoney;
        private String priceDiff;
        private List<String> splitPrice;

        /**
         * Reads fields in exactly the order writeToParcel writes them. Parcel data carries no
         * names, so swapping, adding or removing a field on one side only shifts every later value
         * into the wrong field. Booleans travel as one byte, and any nonzero byte reads back as
         * true.
         */
        protected RecordsBean(Parcel in) {
            exchangeMoney = in.readByte() != 0;
            exchangeShop = in.readByte() != 0;
            id = in.readString();
            masterPicUrl = in.readString();
            name = in.readString();
            pickup = in.readByte() != 0;
            price = in.readString();
            productNum = in.readString();
            replace = in.readByte() != 0;
            split = in.readByte() != 0;
            splitNum = in.readString();
            status = in.readString();
            statusStr = in.readString();
            appreciationRate = in.readString();
            shopMoney = in.readString();
            priceDiff = in.readString();
            // Pairs with writeStringList, so both must stay at the same position in the sequence,
            // here the last.
            splitPrice = in.createStringArrayList();
        }

        /**
         * Android uses this to rebuild a record from a Parcel, for example when a screen opened
         * with an item extra reads it back. newArray only allocates an empty array of the given
         * size.
         */
        public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel in) {
                return new RecordsBean(in);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                return new RecordsBean[size];
            }
        };

        public boolean isExchangeMoney() {
            return exchangeMoney;
        }

        public void setExchangeMoney(boolean exchangeMoney) {
            this.exchangeMoney = exchangeMoney;
        }

        public boolean isExchangeShop() {
            return exchangeShop;
        }

        public void setExchangeShop(boolean exchangeShop) {
            this.exchangeShop = exchangeShop;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMasterPicUrl() {
            return masterPicUrl;
        }

        public void setMasterPicUrl(String masterPicUrl) {
            this.masterPicUrl = masterPicUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isPickup() {
            return pickup;
        }

        public void setPickup(boolean pickup) {
            this.pickup = pickup;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getProductNum() {
            return productNum;
        }

        public void setProductNum(String productNum) {
            this.productNum = productNum;
        }

        public boolean isReplace() {
            return replace;
        }

        public void setReplace(boolean replace) {
            this.replace = replace;
        }

        public boolean isSplit() {
            return split;
        }

        public void setSplit(boolean split) {
            this.split = split;
        }

        public String getSplitNum() {
            return splitNum;
        }

        public void setSplitNum(String splitNum) {
            this.splitNum = splitNum;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }


        public String getAppreciationRate() {
            return appreciationRate;
        }

        public void setAppreciationRate(String appreciationRate) {
            this.appreciationRate = appreciationRate;
        }

        public String getShopMoney() {
            return shopMoney;
        }

        public void setShopMoney(String shopMoney) {
            this.shopMoney = shopMoney;
        }

        public String getPriceDiff() {
            return priceDiff;
        }

        public void setPriceDiff(String priceDiff) {
            this.priceDiff = priceDiff;
        }

        public List<String> getSplitPrice() {
            return splitPrice;
        }

        public void setSplitPrice(List<String> splitPrice) {
            this.splitPrice = splitPrice;
        }

        @Override
        public int describeContents() {
            // Zero because the record holds only bytes, strings and a string list, with no file
            // descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each boolean is written as 1 or 0. For example, pickup true becomes byte 1, and the
            // Parcel constructor reads it back as true.
            dest.writeByte((byte) (exchangeMoney ? 1 : 0));
            dest.writeByte((byte) (exchangeShop ? 1 : 0));
            dest.writeString(id);
            dest.writeString(masterPicUrl);
            dest.writeString(name);
            dest.writeByte((byte) (pickup ? 1 : 0));
            dest.writeString(price);
            dest.writeString(productNum);
            dest.writeByte((byte) (replace ? 1 : 0));
            dest.writeByte((byte) (split ? 1 : 0));
            dest.writeString(splitNum);
            dest.writeString(status);
            dest.writeString(statusStr);
            dest.writeString(appreciationRate);
            dest.writeString(shopMoney);
            dest.writeString(priceDiff);
            dest.writeStringList(splitPrice);
        }
    }
}
