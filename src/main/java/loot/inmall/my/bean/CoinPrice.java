/*
 * Pairs a coin id with a double price and can be sent through Intents as a Parcelable.
 * MyWalletActivity reads a list of them from the "prices" extra. Each instance is written as an
 * int and then a double, and read back in that order.
 */
package loot.inmall.my.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CoinPrice implements Parcelable {

    private int id;
    private double price;

    public CoinPrice(int id, double price) {
        this.id = id;
        this.price = price;
    }

    /**
     * The int must be read before the double, mirroring writeToParcel.
     */
    protected CoinPrice(Parcel in) {
        id = in.readInt();
        price = in.readDouble();
    }

    public static final Creator<CoinPrice> CREATOR = new Creator<CoinPrice>() {
        @Override
        public CoinPrice createFromParcel(Parcel in) {
            return new CoinPrice(in);
        }

        @Override
        public CoinPrice[] newArray(int size) {
            return new CoinPrice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeDouble(price);
    }
}
