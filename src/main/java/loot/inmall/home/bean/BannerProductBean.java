/*
 * Wraps one image URL, fixed at construction.
 */
package loot.inmall.home.bean;

public class BannerProductBean {

    private String url;

    public BannerProductBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
