/*
 * Carries the logged-in user's login name, the real value and the safeword flag, and can travel in
 * an Intent or Bundle as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in the same order: loginName, real, safeword. CREATOR rebuilds the object through that
 * constructor.
 */
package loot.inmall.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** The logged-in user's session. */
public class SessionBean implements Parcelable {

    private String loginName;
    private String real;
    private boolean safeword;

    public SessionBean(String loginName, String real, boolean safeword) {
        this.loginName = loginName;
        this.real = real;
        this.safeword = safeword;
    }

    protected SessionBean(Parcel in) {
        loginName = in.readString();
        real = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, matching writeToParcel.
        safeword = in.readByte() != 0;
    }

    public static final Creator<SessionBean> CREATOR = new Creator<SessionBean>() {
        @Override
        public SessionBean createFromParcel(Parcel in) {
            return new SessionBean(in);
        }

        @Override
        public SessionBean[] newArray(int size) {
            return new SessionBean[size];
        }
    };

    public String getLoginName() {
        return loginName;
    }

    public String getReal() {
        return real;
    }

    public boolean getSafeword() {
        return safeword;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(loginName);
        dest.writeString(real);
        dest.writeByte((byte) (safeword ? 1 : 0));
    }
}
