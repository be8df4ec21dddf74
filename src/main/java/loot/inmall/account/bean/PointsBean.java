/*
 * Carries wallet amounts and a transfer switch between screens as a Parcelable; MyAssertActivity
 * fills one from JSON with Gson. The parcel constructor and writeToParcel move the same thirteen
 * fields in the same order: twelve doubles, then one byte for the flag.
 */
package loot.inmall.account.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** Wallet balances; each endpoint fills its own subset and leaves the rest 0. */
public class PointsBean implements Parcelable {

    private double usable;
    private double limitUsable;
    private double lock;
    private double bigPoints;
    private double speedPoints;
    private double ooPoints;
    private double waitSpeedPointsTotal;
    private double waitLockPointsTotal;
    private double waitLockPoints;
    private double frozen;
    private double shopUsable;
    private double money;
    private boolean openPointsTransfer;

    /**
     * Reads in exactly writeToParcel's order. A field added to only one side, or moved, shifts
     * every value read after it.
     */
    protected PointsBean(Parcel in) {
        usable = in.readDouble();
        limitUsable = in.readDouble();
        lock = in.readDouble();
        bigPoints = in.readDouble();
        speedPoints = in.readDouble();
        ooPoints = in.readDouble();
        waitSpeedPointsTotal = in.readDouble();
        waitLockPointsTotal = in.readDouble();
        waitLockPoints = in.readDouble();
        frozen = in.readDouble();
        shopUsable = in.readDouble();
        money = in.readDouble();
        // The flag travels as a byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        openPointsTransfer = in.readByte() != 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild single beans and arrays from a Parcel.
     */
    public static final Creator<PointsBean> CREATOR = new Creator<PointsBean>() {
        @Override
        public PointsBean createFromParcel(Parcel in) {
            return new PointsBean(in);
        }

        @Override
        public PointsBean[] newArray(int size) {
            return new PointsBean[size];
        }
    };

    public double getUsable() {
        return usable;
    }

    public double getLimitUsable() {
        return limitUsable;
    }

    public double getLock() {
        return lock;
    }

    public double getBigPoints() {
        return bigPoints;
    }

    public double getSpeedPoints() {
        return speedPoints;
    }

    public double getOoPoints() {
        return ooPoints;
    }

    public double getWaitSpeedPointsTotal() {
        return waitSpeedPointsTotal;
    }

    public double getWaitLockPointsTotal() {
        return waitLockPointsTotal;
    }

    public double getWaitLockPoints() {
        return waitLockPoints;
    }

    public double getFrozen() {
        return frozen;
    }

    public double getShopUsable() {
        return shopUsable;
    }

    public double getMoney() {
        return money;
    }

    public boolean isOpenPointsTransfer() {
        return openPointsTransfer;
    }

    /**
     * Returns 0 because the bean holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(usable);
        dest.writeDouble(limitUsable);
        dest.writeDouble(lock);
        dest.writeDouble(bigPoints);
        dest.writeDouble(speedPoints);
        dest.writeDouble(ooPoints);
        dest.writeDouble(waitSpeedPointsTotal);
        dest.writeDouble(waitLockPointsTotal);
        dest.writeDouble(waitLockPoints);
        dest.writeDouble(frozen);
        dest.writeDouble(shopUsable);
        dest.writeDouble(money);
        dest.writeByte((byte) (openPointsTransfer ? 1 : 0));
    }
}
