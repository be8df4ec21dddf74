/*
 * Holds one page of shipping addresses: total plus the records of this page. Each RecordsBean is
 * Parcelable, so one address can travel in an Intent. GoodAddressActivity uses this to return the
 * tapped row as "address". Each record is written as an int id followed by six strings.
 */
package loot.inmall.personal.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AddressBean {

    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean implements Parcelable {

        private int id;
        private String name;
        private String phone;
        private String province;
        private String city;
        private String district;
        private String detailAddress;

        /**
         * The fields are read in exactly the order writeToParcel writes them; adding a field means
         * changing both places the same way.
         */
        protected RecordsBean(Parcel in) {
            id = in.readInt();
            name = in.readString();
            phone = in.readString();
            province = in.readString();
            city = in.readString();
            district = in.readString();
            detailAddress = in.readString();
        }

        /**
         * Android needs this static CREATOR to rebuild a record or an array of records from a
         * Parcel.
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

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(phone);
            dest.writeString(province);
            dest.writeString(city);
            dest.writeString(district);
            dest.writeString(detailAddress);
        }
    }
}
