/*
 * Lets a subclass pick one image by camera or album and upload it. initData builds the picker
 * popup, and the picker's answer comes back to onActivityResult, which chooses the compressed file
 * when there is one and calls upload. upload shows a loading dialog, and every outcome ends in
 * childDoWork, whose base version closes that dialog. The request is bound to DESTROY, so no
 * result reaches childDoWork after the screen is destroyed.
 */
package loot.inmall.common.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;
import java.util.Collections;
import java.util.List;

import loot.inmall.R;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.network.RequestUtils;
import loot.inmall.common.network.callback.CommonCallBack;
import loot.inmall.common.utils.CustomPopupWindow;
import loot.inmall.common.utils.DialogUtils;
import loot.inmall.common.utils.GlideEngine;

/**
 * A screen that uploads one picture: popupWindow offers the camera or the album, the picture
 * goes to fillUrl(), and childDoWork gets its server path (empty when the upload failed), which
 * is kept in backImgUrl.
 */
public abstract class UploadImgActivity extends BaseAppCompatActivity {
    protected CustomPopupWindow popupWindow;
    /** The server path of the last uploaded picture. */
    protected String backImgUrl;

    protected abstract String fillUrl();

    @Override
    protected void initData() {
        popupWindow = new CustomPopupWindow.Builder().setContext(this).setContentView(R.layout.pop_pick_img)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT).setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFouse(true).setOutSideCancel(true).builder();
        // Restores full opacity on every dismissal, including taps outside the popup, undoing any
        // dimming applied when it was shown.
        popupWindow.setOnDismissListener(() -> backgroundAlpha(1f));
        popupWindow.getItemView(R.id.tv_camera).setOnClickListener(v -> {
            popupWindow.dismiss();
            // Compression is on, so the result can carry a compressed path that onActivityResult
            // prefers.
            PictureSelector.create(this).openCamera(PictureMimeType.ofImage()).loadImageEngine(GlideEngine.createGlideEngine())
                    .compress(true).forResult(PictureConfig.CHOOSE_REQUEST);
        });
        popupWindow.getItemView(R.id.tv_album).setOnClickListener(v -> {
            popupWindow.dismiss();
            // maxSelectNum(1) with single mode and no camera tile limits the album to one picture.
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1).selectionMode(PictureConfig.SINGLE).isCamera(false).compress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        });
        popupWindow.getItemView(R.id.tv_cancel).setOnClickListener(v -> popupWindow.dismiss());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled pickers and other request codes.
        if (resultCode != RESULT_OK || requestCode != PictureConfig.CHOOSE_REQUEST) return;
        List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
        if (picked.isEmpty()) return;
        LocalMedia media = picked.get(0);
        // Uses the compressed file only when compression ran and left a path; otherwise it uploads
        // the original.
        upload(new File(media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath() : media.getPath()));
    }

    /** Uploads the picked picture to fillUrl(). */
    private void upload(File picture) {
        DialogUtils.showDialogLoading(this);
        RequestUtils.getUpDateFile().url(fillUrl()).fileParams(Collections.singletonList(picture)).build()
                .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonCallBack() {
                    @Override
                    protected void onSuccess(String path) {
                        // An empty path leaves the previous backImgUrl in place but is still
                        // passed on.
                        if (!TextUtils.isEmpty(path)) backImgUrl = path;
                        childDoWork(path);
                    }

                    @Override
                    protected void onError(String msg) {
                        // Both failure paths pass "", so an override still runs and the base
                        // version still closes the dialog.
                        childDoWork("");
                    }

                    @Override
                    protected void onCallBackError(Throwable e) {
                        childDoWork("");
                    }
                });
    }

    /** Called with the uploaded picture's server path, or "" when the upload failed. */
    protected void childDoWork(String imgPath) {
        // Overrides must call super, or the loading dialog stays open.
        DialogUtils.dismissDialogLoading();
    }
}
