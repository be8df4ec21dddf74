/*
 * A total and a list of recharge records.
 */
package loot.inmall.account.bean;

import java.util.List;

public class RechargeLogBean {

    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One record. The note, both amounts and the creation time are kept as strings, so callers
     * must parse the amounts before any arithmetic.
     */
    public static class RecordsBean {

        private String note;
        private String usable;
        private String latestUsable;
        private String createTime;

        public String getNote() {
            return note;
        }

        public String getUsable() {
            return usable;
        }

        public String getLatestUsable() {
            return latestUsable;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
