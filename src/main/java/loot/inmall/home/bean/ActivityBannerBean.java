/*
 * Holds two lists of banner records, dynamic and fixed, both using the BannerBean.RecordsBean
 * shape. Each is read and set through plain getters and setters.
 */
package loot.inmall.home.bean;

import java.util.List;

public class ActivityBannerBean {

    private List<BannerBean.RecordsBean> dynamic;
    private List<BannerBean.RecordsBean> fixed;

    public List<BannerBean.RecordsBean> getDynamic() {
        return dynamic;
    }

    public void setDynamic(List<BannerBean.RecordsBean> dynamic) {
        this.dynamic = dynamic;
    }

    public List<BannerBean.RecordsBean> getFixed() {
        return fixed;
    }

    public void setFixed(List<BannerBean.RecordsBean> fixed) {
        this.fixed = fixed;
    }
}
