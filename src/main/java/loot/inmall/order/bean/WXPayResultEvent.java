package loot.inmall.order.bean;

/** Result of a payment; errCode 0 means success. */
public class WXPayResultEvent {

    private int errCode;

    public WXPayResultEvent(int errCode) {
        this.errCode = errCode;
    }
}
