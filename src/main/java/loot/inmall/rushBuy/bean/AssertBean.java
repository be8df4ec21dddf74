/*
 * Holds wallet log data: DetailBean wraps a list of records, and each record has a note, a usable
 * amount and an update time. Every field is text and read only through getters.
 */
package loot.inmall.rushBuy.bean;

import java.util.List;

/** Holder of the wallet log types; the log is parsed as DetailBean. */
public class AssertBean {

    public static class DetailBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String note;
            /**
             * usable is a string, so a caller must parse it before doing any arithmetic with it.
             */
            private String usable;
            private String updateTime;

            public String getNote() {
                return note;
            }

            public String getUsable() {
                return usable;
            }

            public String getUpdateTime() {
                return updateTime;
            }
        }
    }
}
