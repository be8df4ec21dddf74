package loot.inmall.my.bean;

/** The whole response of the real-name status query. */
public class AuthInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** seconds is above 0 while the real-name check is under review. */
    public static class DataBean {

        private Long seconds;

        public Long getSeconds() {
            return seconds;
        }
    }
}
