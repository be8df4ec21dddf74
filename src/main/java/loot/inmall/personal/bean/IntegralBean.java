/*
 * Holds the total and old values as text, with getters only.
 */
package loot.inmall.personal.bean;

public class IntegralBean {

    private String total;
    private String old;

    public String getTotal() {
        return total;
    }

    public String getOld() {
        return old;
    }
}
