/*
 * Holds three money values as strings (money, shopUsable and usable). Each is stored and returned
 * unchanged with no parsing, so callers must convert them before doing arithmetic.
 */
package loot.inmall.loot.bean;

public class MoneyBean {

    private String money;
    private String shopUsable;
    private String usable;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getShopUsable() {
        return shopUsable;
    }

    public void setShopUsable(String shopUsable) {
        this.shopUsable = shopUsable;
    }

    public String getUsable() {
        return usable;
    }

    public void setUsable(String usable) {
        this.usable = usable;
    }
}
