package loot.inmall.common.bean;

/** A whole response {code, msg, data}; only msg is read. */
public class CommonBean {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
