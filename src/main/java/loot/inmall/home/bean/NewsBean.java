/*
 * Holds a list of announcements, each with an id and a title; the title is handed to the marquee
 * through IMarqueeItem.
 */
package loot.inmall.home.bean;

import com.sunfusheng.marqueeview.IMarqueeItem;

import java.util.List;

public class NewsBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /** An announcement; the home marquee shows its title. */
    public static class RecordsBean implements IMarqueeItem {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        @Override
        public CharSequence marqueeMessage() {
            // A null title is passed straight through to the marquee.
            return title;
        }
    }
}
