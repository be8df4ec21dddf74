package loot.inmall.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts for display. decimalNByUp rounds away from zero to N decimals, decimal2ByDown cuts to 2
 * (decimal2ByUp2 is decimal2ByUp as text); format shows at most 2 decimals without trailing zeros.
 */
public class MoneyUtils {

    public static String format(BigDecimal value) {
        BigDecimal v = value.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return (v.signum() == 0 ? BigDecimal.ZERO : v).toPlainString();
    }

    public static BigDecimal decimal2ByUp(BigDecimal value) {
        return value.setScale(2, RoundingMode.UP);
    }

    public static String decimal2ByUp2(BigDecimal value) {
        return decimal2ByUp(value).toPlainString();
    }

    public static BigDecimal decimal2ByDown(BigDecimal value) {
        return value.setScale(2, RoundingMode.DOWN);
    }

    public static BigDecimal decimal4ByUp(BigDecimal value) {
        return value.setScale(4, RoundingMode.UP);
    }

    public static BigDecimal decimal6ByUp(BigDecimal value) {
        return value.setScale(6, RoundingMode.UP);
    }

    public static double mul(double a, double b) {
        return new BigDecimal(Double.toString(a)).multiply(new BigDecimal(Double.toString(b))).doubleValue();
    }

    public static double sub(double a, double b) {
        return new BigDecimal(Double.toString(a)).subtract(new BigDecimal(Double.toString(b))).doubleValue();
    }
}
