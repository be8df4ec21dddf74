/*
 * A coin's int id and BigDecimal price; read-only, filled from parsed data.
 */
package loot.inmall.my.bean;

import java.math.BigDecimal;

public class CoinListBean {

    private int id;
    private BigDecimal price;

    public int getId() {
        return id;
    }

    public BigDecimal getPrice() {
        return price;
    }
}
