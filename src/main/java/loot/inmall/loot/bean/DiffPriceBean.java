/*
 * Holds one price difference as a string, with a plain getter and setter.
 */
package loot.inmall.loot.bean;

public class DiffPriceBean {

    private String priceDiff;

    public String getPriceDiff() {
        return priceDiff;
    }

    public void setPriceDiff(String priceDiff) {
        this.priceDiff = priceDiff;
    }
}
