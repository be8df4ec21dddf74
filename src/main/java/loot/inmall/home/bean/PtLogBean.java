/*
 * Holds one open group-buy entry as text: the user, the places still unfilled, time remaining,
 * specs, price, seller, shipping cost and order number.
 */
package loot.inmall.home.bean;

/** An open group-buy; also posted as an event to join it. */
public class PtLogBean {

    private String userId;
    /**
     * Counts, price and time are all strings, so callers parse them; a missing value stays null
     * because nothing here assigns these fields.
     */
    private String unAttendNum;
    private String remainTime;
    private String specs;
    private String sellPrice;
    private String sellerName;
    private String logisticsPrice;
    private String orderNum;

    public String getUserId() {
        return userId;
    }

    public String getUnAttendNum() {
        return unAttendNum;
    }

    public String getRemainTime() {
        return remainTime;
    }

    public String getSpecs() {
        return specs;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getLogisticsPrice() {
        return logisticsPrice;
    }

    public String getOrderNum() {
        return orderNum;
    }
}
