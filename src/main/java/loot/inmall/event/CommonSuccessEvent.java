/*
 * Carries a single integer type from the constructor.
 */
package loot.inmall.event;

/** Broadcast after an action succeeds; type says which. */
public class CommonSuccessEvent {

    private int type;
    /**
     * Nothing here sets typeWhich or msg, so they read as 0 and null.
     */
    private int typeWhich;
    private String msg;

    public CommonSuccessEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getTypeWhich() {
        return typeWhich;
    }

    public String getMsg() {
        return msg;
    }
}
