/*
 * A product entry with id, name, description, price and cover image address, all held as strings,
 * so callers must parse price before any arithmetic.
 */
package loot.inmall.beauty.bean;

public class BeautyProductBean {

    private String id;
    private String name;
    private String description;
    private String price;
    private String coverUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
