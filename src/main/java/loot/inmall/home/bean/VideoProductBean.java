/*
 * Holds a list of video records, each with a numeric id, a video id string, a cover image URL and
 * a seller name. Each record can be flattened into a Parcel and rebuilt from it, so a single video
 * can travel in an Intent or Bundle.
 */
package loot.inmall.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VideoProductBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean implements Parcelable {

        /**
         * The int id and the string videoId are separate values; neither is derived from the
         * other.
         */
        private int id;
        private String videoId;
        private String videoCoverUrl;
        private String sellerName;

        /**
         * The only constructor shown; it reads the int id first, then three strings, matching
         * writeToParcel. Reordering either side swaps values between fields.
         */
        protected RecordsBean(Parcel in) {
            id = in.readInt();
            videoId = in.readString();
            videoCoverUrl = in.readString();
            sellerName = in.readString();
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

        public String getVideoId() {
            return videoId;
        }

        public String getVideoCoverUrl() {
            return videoCoverUrl;
        }

        public String getSellerName() {
            return sellerName;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Keep this order in step with the Parcel constructor; a null string written here
            // reads back as null.
            dest.writeInt(id);
            dest.writeString(videoId);
            dest.writeString(videoCoverUrl);
            dest.writeString(sellerName);
        }
    }
}
