/*
 * Holds a list of records, each carrying only one keyword string, exposed through a getter.
 */
package loot.inmall.home.bean;

import java.util.List;

public class HotSearchBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String keywords;

        public String getKeywords() {
            return keywords;
        }
    }
}
