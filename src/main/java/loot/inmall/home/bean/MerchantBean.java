/*
 * Holds a list of merchant records, each with an id, name, head image, brief, refund phone and
 * address. Each record can be flattened into a Parcel and rebuilt from it, so a single merchant
 * can travel in an Intent or Bundle.
 */
package loot.inmall.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MerchantBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean implements Parcelable {

        private int id;
        private String name;
        private String headImg;
        private String brief;
        private String refundPhone;
        private String detailAddress;

        /**
         * Reads the values in exactly the order writeToParcel writes them: the int id first, then
         * five strings. Adding or reordering a field on only one side shifts every later read.
         */
        protected RecordsBean(Parcel in) {
            id = in.readInt();
            name = in.readString();
            headImg = in.readString();
            brief = in.readString();
            refundPhone = in.readString();
            detailAddress = in.readString();
        }

        /**
         * Android looks up this public static CREATOR by name to rebuild records from a Parcel and
         * to allocate arrays of them.
         */
        public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel in) {
                return new RecordsBean(in);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                return new RecordsBean[size];
            }
        };

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getBrief() {
            return brief;
        }

        public String getRefundPhone() {
            return refundPhone;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order is the read order in the Parcel constructor; a null string written
            // here reads back as null.
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(headImg);
            dest.writeString(brief);
            dest.writeString(refundPhone);
            dest.writeString(detailAddress);
        }
    }
}
