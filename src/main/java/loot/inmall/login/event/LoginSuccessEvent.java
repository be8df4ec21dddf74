/*
 * An event object whose msg can only be read; nothing here sets it.
 */
package loot.inmall.login.event;

public class LoginSuccessEvent {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
