package loot.inmall.home.bean;

import java.util.List;

public class NewsBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String id;

        public String getId() {
            return id;
        }
    }
}
