/*
 * Pairs an int srcId with a title; both are fixed at construction.
 */
package loot.inmall.personal.bean;

public class GridBean {

    private int srcId;
    private String title;

    public GridBean(int srcId, String title) {
        this.srcId = srcId;
        this.title = title;
    }

    public int getSrcId() {
        return srcId;
    }

    public String getTitle() {
        return title;
    }
}
