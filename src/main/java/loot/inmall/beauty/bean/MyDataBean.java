/*
 * A money amount and a level, both held as strings.
 */
package loot.inmall.beauty.bean;

public class MyDataBean {

    private String money;
    private String level;

    public String getMoney() {
        return money;
    }

    public String getLevel() {
        return level;
    }
}
