/*
 * Exposes the user's login data through getters. Only nickName and headImg have setters, so these
 * two fields can be updated in place after a profile edit. Every other field changes only when the
 * object is parsed again.
 */
package loot.inmall.login.bean;

/** The logged-in user as sent at login; also cached as JSON in the prefs. */
public class UserInfo {

    private String id;
    private String mobile;
    private String nickName;
    private String realName;
    private String headImg;
    private boolean hasSafeWord;
    private boolean login;
    private boolean bindWlt;
    private String kycStatus;

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public boolean isHasSafeWord() {
        return hasSafeWord;
    }

    public boolean isLogin() {
        return login;
    }

    public boolean isBindWlt() {
        return bindWlt;
    }

    public String getKycStatus() {
        return kycStatus;
    }
}
