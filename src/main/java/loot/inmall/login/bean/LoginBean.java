/*
 * Holds the login response: two tokens, a second-check flag, red and the nested UserInfo. With no
 * setters or constructor, the values come only from field-level deserialization. The flag's getter
 * is isIsNeedSecValid.
 */
package loot.inmall.login.bean;

public class LoginBean {

    private String csrfToken;
    private String loginSmsToken;
    private boolean isNeedSecValid;
    private String red;
    private UserInfo userInfo;

    public String getCsrfToken() {
        return csrfToken;
    }

    public String getLoginSmsToken() {
        return loginSmsToken;
    }

    public boolean isIsNeedSecValid() {
        return isNeedSecValid;
    }

    public String getRed() {
        return red;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
