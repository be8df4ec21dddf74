/*
 * Holds no data itself; it only groups Item, a preset recharge amount with its checked state.
 */
package loot.inmall.account.bean;

public class RechargeRemainBean {

    /** One preset recharge amount. */
    public static class Item {

        private boolean checked;
        private String money;

        public boolean isChecked() {
            return checked;
        }

        public String getMoney() {
            return money;
        }
    }
}
