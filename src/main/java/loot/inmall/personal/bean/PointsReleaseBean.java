package loot.inmall.personal.bean;

import java.util.List;

/**
 * Holds one page of release records: total plus this page's records. Each record holds eight
 * amounts and an update time, all kept as strings. The text is shown exactly as received, with no
 * number parsing or rounding here. Getters only, so the values come from parsed data.
 */
public class PointsReleaseBean {

    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String staticAmount;
        private String spreadAmount;
        private String indirectAmount;
        private String sameLevelAmount;
        private String unionAmount;
        private String totalAmount;
        private String bigStaticAmount;
        private String communityAmount;
        private String updateTime;

        public String getStaticAmount() {
            return staticAmount;
        }

        public String getSpreadAmount() {
            return spreadAmount;
        }

        public String getIndirectAmount() {
            return indirectAmount;
        }

        public String getSameLevelAmount() {
            return sameLevelAmount;
        }

        public String getUnionAmount() {
            return unionAmount;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getBigStaticAmount() {
            return bigStaticAmount;
        }

        public String getCommunityAmount() {
            return communityAmount;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
