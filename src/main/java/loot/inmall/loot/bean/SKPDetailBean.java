/*
 * Holds a product's name, price and main picture URL as text; getters only.
 */
package loot.inmall.loot.bean;

public class SKPDetailBean {

    private String name;
    private String price;
    private String masterPicUrl;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getMasterPicUrl() {
        return masterPicUrl;
    }
}
