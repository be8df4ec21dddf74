/*
 * Wraps one agreementImg string and makes it Parcelable, so it can move between screens. The
 * Parcel constructor reads back the single string that writeToParcel writes.
 */
package loot.inmall.personal.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EnterMerchantBean implements Parcelable {

    private String agreementImg;

    protected EnterMerchantBean(Parcel in) {
        agreementImg = in.readString();
    }

    /**
     * Android needs this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<EnterMerchantBean> CREATOR = new Creator<EnterMerchantBean>() {
        @Override
        public EnterMerchantBean createFromParcel(Parcel in) {
            return new EnterMerchantBean(in);
        }

        @Override
        public EnterMerchantBean[] newArray(int size) {
            return new EnterMerchantBean[size];
        }
    };

    public String getAgreementImg() {
        return agreementImg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(agreementImg);
    }
}
