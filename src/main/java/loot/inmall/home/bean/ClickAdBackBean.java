/*
 * Holds the bannerId and points strings returned for an ad click, exposed through plain getters
 * and setters.
 */
package loot.inmall.home.bean;

public class ClickAdBackBean {

    private String bannerId;
    private String points;

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
