package loot.inmall.my.bean;

import java.math.BigDecimal;

/** The whole response of the asset value query. */
public class BTCValueBean {

    private BigDecimal data;

    public BigDecimal getData() {
        return data;
    }
}
