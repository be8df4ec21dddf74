// Stand-in for MarqueeView (com.sunfusheng.marqueeview.IMarqueeItem): an item that is not a CharSequence gives the
// marquee its text through this (NewsBean.RecordsBean implements it).
package com.sunfusheng.marqueeview;

public interface IMarqueeItem {
    CharSequence marqueeMessage();
}
