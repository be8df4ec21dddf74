/*
 * Holds a list of banner records, each with a picture URL, a jump target, a remark and a location,
 * exposed through getters only.
 */
package loot.inmall.home.bean;

import java.util.List;

public class BannerBean {

    /**
     * Nothing in this class assigns it, so it is null unless written from outside these methods;
     * check before iterating.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String picUrl;
        private String jumpUrl;
        private String remark;
        private String location;

        public String getPicUrl() {
            return picUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getRemark() {
            return remark;
        }

        public String getLocation() {
            return location;
        }
    }
}
