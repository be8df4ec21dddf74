/*
 * Carries the six text fields of a recharge transfer between Android components as a Parcelable.
 * writeToParcel writes them, and the Parcel constructor reads them back in the same fixed order.
 */
package loot.inmall.loot.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** Offline transfer details for a recharge order. */
public class RechargeVo implements Parcelable {

    private String payMoney;
    private String bank;
    private String branch;
    private String accountNum;
    private String accountName;
    private String selfOrderNum;

    /**
     * The read order must match writeToParcel exactly; if one side is reordered, values land in
     * the wrong fields.
     */
    protected RechargeVo(Parcel in) {
        payMoney = in.readString();
        bank = in.readString();
        branch = in.readString();
        accountNum = in.readString();
        accountName = in.readString();
        selfOrderNum = in.readString();
    }

    /**
     * Android needs this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<RechargeVo> CREATOR = new Creator<RechargeVo>() {
        @Override
        public RechargeVo createFromParcel(Parcel in) {
            return new RechargeVo(in);
        }

        @Override
        public RechargeVo[] newArray(int size) {
            return new RechargeVo[size];
        }
    };

    public String getPayMoney() {
        return payMoney;
    }

    public String getBank() {
        return bank;
    }

    public String getBranch() {
        return branch;
    }

    public String getAccountNum() {
        return accountNum;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getSelfOrderNum() {
        return selfOrderNum;
    }

    @Override
    public int describeContents() {
        // 0 means no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payMoney);
        dest.writeString(bank);
        dest.writeString(branch);
        dest.writeString(accountNum);
        dest.writeString(accountName);
        dest.writeString(selfOrderNum);
    }
}
