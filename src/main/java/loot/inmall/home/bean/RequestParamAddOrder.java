/*
 * Holds one order line: product id, chosen specs and quantity. It can be built directly or rebuilt
 * from a Parcel, and ProductHomeBean parcels it nested inside its product records.
 */
package loot.inmall.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** One order line; Gson turns it into the add-order request JSON. */
public class RequestParamAddOrder implements Parcelable {

    private String productId;
    private String specs;
    private int productNum;

    /**
     * No checks are made, so a zero or negative productNum, or null strings, are stored as given.
     */
    public RequestParamAddOrder(String productId, String specs, int productNum) {
        this.productId = productId;
        this.specs = specs;
        this.productNum = productNum;
    }

    /**
     * Reads productId, specs and productNum in the order writeToParcel writes them; swapping the
     * two string reads would silently exchange their values.
     */
    protected RequestParamAddOrder(Parcel in) {
        productId = in.readString();
        specs = in.readString();
        productNum = in.readInt();
    }

    /**
     * Parcel.readParcelable finds this public static CREATOR through the class loader passed in by
     * the enclosing record.
     */
    public static final Creator<RequestParamAddOrder> CREATOR = new Creator<RequestParamAddOrder>() {
        @Override
        public RequestParamAddOrder createFromParcel(Parcel in) {
            return new RequestParamAddOrder(in);
        }

        @Override
        public RequestParamAddOrder[] newArray(int size) {
            return new RequestParamAddOrder[size];
        }
    };

    public int getProductNum() {
        return productNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productId);
        dest.writeString(specs);
        dest.writeInt(productNum);
    }
}
