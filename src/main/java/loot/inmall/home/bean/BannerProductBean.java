package loot.inmall.home.bean;

public class BannerProductBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
