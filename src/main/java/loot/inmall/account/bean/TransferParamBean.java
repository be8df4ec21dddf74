/*
 * Transfer settings: points, minimum and fee rate, all kept as strings that callers must parse.
 */
package loot.inmall.account.bean;

public class TransferParamBean {

    private String points;
    private String min;
    private String feeRate;

    public String getPoints() {
        return points;
    }

    public String getMin() {
        return min;
    }

    public String getFeeRate() {
        return feeRate;
    }
}
