package loot.inmall.personal.bean;

import com.luck.picture.lib.entity.LocalMedia;

/** A picture that is already on the server; netUrl is its stored path. */
public class LocalMediaMy extends LocalMedia {

    private String netUrl;

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }
}
