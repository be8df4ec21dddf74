// Stand-in for Umeng share (com.umeng.socialize.ShareAction). open() shows a plain list of the display platforms
// (by name) and the added buttons (by show word); a pick goes to the board listener (platform null for a button).
// There is no share service here: share() reports onError to the callback.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    private final Activity activity;
    private final List<String> words = new ArrayList<>();
    private final List<SHARE_MEDIA> medias = new ArrayList<>();
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private AlertDialog board;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        for (SHARE_MEDIA media : list) {
            words.add(media.name());
            medias.add(media);
        }
        return this;
    }

    public ShareAction addButton(String showWord, String keyWord, String icon, String grayIcon) {
        words.add(showWord);
        medias.add(null);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    public void open() {
        board = new AlertDialog.Builder(activity).setItems(words.toArray(new String[0]), (dialog, which) -> {
            SnsPlatform picked = new SnsPlatform();
            picked.mShowWord = words.get(which);
            if (boardListener != null) boardListener.onclick(picked, medias.get(which));
        }).show();
    }

    public void close() {
        if (board != null) board.dismiss();
    }

    public void share() {
        if (callback != null) callback.onError(platform, new UnsupportedOperationException("share service not available"));
    }
}
