/*
 * Holds a list of icon records, each with an image URL, a title, an integer type and a params
 * string.
 */
package loot.inmall.home.bean;

import java.util.List;

public class CategoryOneBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /** A home icon; type says how params is used. */
    public static class RecordsBean {

        private String imgUrl;
        private String title;
        /**
         * A plain int; this class neither checks it nor maps it to any meaning, and it reads as 0
         * if never set.
         */
        private int type;
        private String params;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getParams() {
            return params;
        }
    }
}
