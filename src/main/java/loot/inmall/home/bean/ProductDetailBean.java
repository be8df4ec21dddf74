/*
 * Groups one product's detail answer: the product record, its seller, and specs, counts, time and
 * amounts.
 */
package loot.inmall.home.bean;

public class ProductDetailBean {

    private ProductHomeBean.RecordsBean product;
    private MerchantBean.RecordsBean seller;
    private String specs;
    /**
     * The counts, time and amounts are strings, so callers must parse them; a missing value stays
     * null.
     */
    private String unAttendNum;
    private String time;
    private String payMoney;
    private String successAwardMoney;
    private String successAwardTickets;

    public ProductHomeBean.RecordsBean getProduct() {
        return product;
    }

    /**
     * The only setter, so the product is the one part that can be replaced after the object
     * exists.
     */
    public void setProduct(ProductHomeBean.RecordsBean product) {
        this.product = product;
    }

    public MerchantBean.RecordsBean getSeller() {
        return seller;
    }

    public String getSpecs() {
        return specs;
    }

    public String getUnAttendNum() {
        return unAttendNum;
    }

    public String getTime() {
        return time;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getSuccessAwardMoney() {
        return successAwardMoney;
    }

    public String getSuccessAwardTickets() {
        return successAwardTickets;
    }
}
