package loot.inmall.account.bean;

import java.util.List;

public class WithdrawWlRecordBean {

    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String createTime;
        private String fees;
        private String amount;
        private int status;

        public String getCreateTime() {
            return createTime;
        }

        public String getFees() {
            return fees;
        }

        public String getAmount() {
            return amount;
        }

        public int getStatus() {
            return status;
        }
    }
}
