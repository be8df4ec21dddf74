/*
 * A ranking entry with account, balance and head image address, all strings with getters only.
 */
package loot.inmall.ad.domain;

public class AdRankBean {

    private String account;
    private String balance;
    private String headImg;

    public String getAccount() {
        return account;
    }

    public String getBalance() {
        return balance;
    }

    public String getHeadImg() {
        return headImg;
    }
}
