/*
 * Holds the order counts through getters only: six int counts, a showAll flag and four String
 * counts. Fields that are never filled keep Java defaults: 0 for the ints, false for the flag and
 * null for the Strings.
 */
package loot.inmall.order.bean;

/** Order badge counts; the four String counts go straight into setText. */
public class OrderNumBean {

    private int payNum;
    private int sendNum;
    private int receiveNum;
    private int productNum;
    private int mgNum;
    private int replaceNum;
    private boolean showAll;
    private String friendNum;
    private String ticketNum;
    private String shopNum;
    private String proofNum;

    public int getPayNum() {
        return payNum;
    }

    public int getSendNum() {
        return sendNum;
    }

    public int getReceiveNum() {
        return receiveNum;
    }

    public int getProductNum() {
        return productNum;
    }

    public int getMgNum() {
        return mgNum;
    }

    public int getReplaceNum() {
        return replaceNum;
    }

    public boolean isShowAll() {
        return showAll;
    }

    public String getFriendNum() {
        return friendNum;
    }

    public String getTicketNum() {
        return ticketNum;
    }

    public String getShopNum() {
        return shopNum;
    }

    public String getProofNum() {
        return proofNum;
    }
}
