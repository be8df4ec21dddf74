/*
 * Plain mutable holder for task and sign-in values: six scalar fields stored as strings except the
 * canSign flag, plus a list of strings in signAward. Each getter returns the stored field and each
 * setter replaces it without checks, so every string field and the list stay null, and canSign
 * stays false, until set.
 */
package loot.inmall.ad.domain;

import java.util.List;

public class AdTaskBean {
    private String balance;
    private boolean canSign;
    private String richSize;
    private String signDay;
    private String taskAward;
    private String taskTimes;
    private List<String> signAward;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public boolean isCanSign() {
        return canSign;
    }

    public void setCanSign(boolean canSign) {
        this.canSign = canSign;
    }

    public String getRichSize() {
        return richSize;
    }

    public void setRichSize(String richSize) {
        this.richSize = richSize;
    }

    public String getSignDay() {
        return signDay;
    }

    public void setSignDay(String signDay) {
        this.signDay = signDay;
    }

    public String getTaskAward() {
        return taskAward;
    }

    public void setTaskAward(String taskAward) {
        this.taskAward = taskAward;
    }

    public String getTaskTimes() {
        return taskTimes;
    }

    public void setTaskTimes(String taskTimes) {
        this.taskTimes = taskTimes;
    }

    /**
     * Hands back the same list reference that was set, so changes made through it show up in this
     * bean.
     */
    public List<String> getSignAward() {
        return signAward;
    }

    public void setSignAward(List<String> signAward) {
        this.signAward = signAward;
    }
}
