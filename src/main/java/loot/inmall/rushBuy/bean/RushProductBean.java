/*
 * Read-only holder of one rush-buy product record. It keeps the product's id, name, price, status,
 * picture URLs, sales, introduction, share text, times and version. Every field is a string except
 * remainNum. Nothing here sets the fields, so they hold whatever the parser that fills them found.
 */
package loot.inmall.rushBuy.bean;

/** Holder of the rush-buy product type; its numbers arrive as text. */
public class RushProductBean {

    public static class RecordsBean {

        private String id;
        private String name;
        /**
         * robMoney is text, so it has to be parsed before any sum or comparison and may not be a
         * valid number.
         */
        private String robMoney;
        private String status;
        private String masterPicUrl;
        private String detailPicUrl;
        private String salesVolume;
        private String introduction;
        private String createTime;
        private String updateTime;
        private String version;
        private String shareContent;
        /**
         * remainNum is the only numeric field; if it is never filled it keeps Java's default of 0.
         */
        private int remainNum;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRobMoney() {
            return robMoney;
        }

        public String getStatus() {
            return status;
        }

        public String getMasterPicUrl() {
            return masterPicUrl;
        }

        public String getDetailPicUrl() {
            return detailPicUrl;
        }

        public String getSalesVolume() {
            return salesVolume;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getVersion() {
            return version;
        }

        public String getShareContent() {
            return shareContent;
        }

        public int getRemainNum() {
            return remainNum;
        }
    }
}
