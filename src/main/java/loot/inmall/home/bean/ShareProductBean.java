/*
 * Holds a share link and an image URL; setters let either be filled or replaced after creation.
 */
package loot.inmall.home.bean;

public class ShareProductBean {

    private String link;
    private String imgUrl;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
