/*
 * Holds a list of product records. Besides the listing fields, each record carries order-related
 * ones: an order-line object, a string form of the request, seller name, specs, goods count, total
 * contribution and shipping cost. A record can be flattened into a Parcel and rebuilt from it.
 * Setters let a screen fill or overwrite fields on an existing record before passing it on. Most
 * amounts are text, basePrice and logisticsPrice are doubles, and counts such as salesVolume and
 * remainNum are ints.
 */
package loot.inmall.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductHomeBean {

    /**
     * Nothing in this class assigns it, so it is null unless written from outside these methods;
     * check before iterating.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /** A product; the detail page also puts the order line on it before handing it on. */
    public static class RecordsBean implements Parcelable {

        private String id;
        private String name;
        private String coverUrl;
        private String price;
        private double basePrice;
        private String contribution;
        private boolean pointsCollectArea;
        private int salesVolume;
        private String introduction;
        private boolean supportRefund;
        private int remainNum;
        private String masterPicUrl;
        private String detailPicUrl;
        private String shareContent;
        private int status;
        private int auditStatus;
        private int version;
        private String brief;
        private String description;
        private String createTime;
        private String updateTime;
        /**
         * A Parcelable object parcelled nested inside this record, so RequestParamAddOrder's own
         * write and read order must also stay matched.
         */
        private RequestParamAddOrder requestParamAddOrder;
        /**
         * A separate string form of the add-order request; setting one of these two fields does
         * not update the other.
         */
        private String addOrderRequestParam;
        private String sellerName;
        private String specs;
        private String goodsNum;
        private String totalContribute;
        private double logisticsPrice;

        /**
         * Lets a record be built empty and filled through the setters, not only rebuilt from a
         * Parcel.
         */
        public RecordsBean() {
        }

        /**
         * Reads exactly the order writeToParcel writes, 28 values in all. Inserting, dropping or
         * reordering one on only one side shifts every later read and corrupts the record.
         */
        protected RecordsBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            coverUrl = in.readString();
            price = in.readString();
            basePrice = in.readDouble();
            contribution = in.readString();
            // Booleans travel as one byte: 1 is written for true and 0 for false, and any non-zero
            // byte reads back as true.
            pointsCollectArea = in.readByte() != 0;
            salesVolume = in.readInt();
            introduction = in.readString();
            supportRefund = in.readByte() != 0;
            remainNum = in.readInt();
            masterPicUrl = in.readString();
            detailPicUrl = in.readString();
            shareContent = in.readString();
            status = in.readInt();
            auditStatus = in.readInt();
            version = in.readInt();
            brief = in.readString();
            description = in.readString();
            createTime = in.readString();
            updateTime = in.readString();
            // The class's own loader lets Parcel find RequestParamAddOrder's CREATOR; a null
            // written by writeParcelable reads back as null.
            requestParamAddOrder = in.readParcelable(RequestParamAddOrder.class.getClassLoader());
            addOrderRequestParam = in.readString();
            sellerName = in.readString();
            specs = in.readString();
            goodsNum = in.readString();
            totalContribute = in.readString();
            logisticsPrice = in.readDouble();
        }

        /**
         * Android looks up this public static CREATOR by name to rebuild records and to size
         * arrays of them; renaming or removing it breaks unparcelling.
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

        public String getId() {
            return id;
        }

        /**
         * Setters store values as given, with no checks, so null or empty strings go straight into
         * the record.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * A double, unlike the text price, so it is parcelled with writeDouble and readDouble.
         */
        public void setBasePrice(double basePrice) {
            this.basePrice = basePrice;
        }

        public String getContribution() {
            return contribution;
        }

        public boolean isPointsCollectArea() {
            return pointsCollectArea;
        }

        public int getSalesVolume() {
            return salesVolume;
        }

        public void setSalesVolume(int salesVolume) {
            this.salesVolume = salesVolume;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public boolean isSupportRefund() {
            return supportRefund;
        }

        public int getRemainNum() {
            return remainNum;
        }

        public void setRemainNum(int remainNum) {
            this.remainNum = remainNum;
        }

        public String getMasterPicUrl() {
            return masterPicUrl;
        }

        public void setMasterPicUrl(String masterPicUrl) {
            this.masterPicUrl = masterPicUrl;
        }

        public String getDetailPicUrl() {
            return detailPicUrl;
        }

        public void setDetailPicUrl(String detailPicUrl) {
            this.detailPicUrl = detailPicUrl;
        }

        public String getShareContent() {
            return shareContent;
        }

        public void setShareContent(String shareContent) {
            this.shareContent = shareContent;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Stores the reference itself, so later changes to the passed object show in this record
         * until it is parcelled.
         */
        public void setRequestParamAddOrder(RequestParamAddOrder requestParamAddOrder) {
            this.requestParamAddOrder = requestParamAddOrder;
        }

        public void setAddOrderRequestParam(String addOrderRequestParam) {
            this.addOrderRequestParam = addOrderRequestParam;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public void setTotalContribute(String totalContribute) {
            this.totalContribute = totalContribute;
        }

        public void setLogisticsPrice(double logisticsPrice) {
            this.logisticsPrice = logisticsPrice;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the read order in the Parcel constructor; change both together.
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(coverUrl);
            dest.writeString(price);
            dest.writeDouble(basePrice);
            dest.writeString(contribution);
            // For example, true becomes byte 1, which readByte() != 0 turns back into true.
            dest.writeByte((byte) (pointsCollectArea ? 1 : 0));
            dest.writeInt(salesVolume);
            dest.writeString(introduction);
            dest.writeByte((byte) (supportRefund ? 1 : 0));
            dest.writeInt(remainNum);
            dest.writeString(masterPicUrl);
            dest.writeString(detailPicUrl);
            dest.writeString(shareContent);
            dest.writeInt(status);
            dest.writeInt(auditStatus);
            dest.writeInt(version);
            dest.writeString(brief);
            dest.writeString(description);
            dest.writeString(createTime);
            dest.writeString(updateTime);
            // Writes the nested order line with the same flags through its own writeToParcel, so
            // its three values land in the stream between updateTime and addOrderRequestParam.
            dest.writeParcelable(requestParamAddOrder, flags);
            dest.writeString(addOrderRequestParam);
            dest.writeString(sellerName);
            dest.writeString(specs);
            dest.writeString(goodsNum);
            dest.writeString(totalContribute);
            // The last value written, matching the constructor's final readDouble.
            dest.writeDouble(logisticsPrice);
        }
    }
}
