package loot.inmall.account.bean;

/**
 * Holds a usable and a total amount, readable only through its getters.
 */
public class FtCouponBean {

    private double usable;
    private double total;

    public double getUsable() {
        return usable;
    }

    public double getTotal() {
        return total;
    }
}
