/*
 * Wraps Glide loads for the app's image shapes through one shared instance: plain, circular with
 * an avatar placeholder, center-cropped, fitted to the view's width, and rounded corners whose
 * radius is given in dp. Several methods are aliases that delegate to loadRoundImage, and one
 * rounded variant bypasses both the memory cache and the disk cache.
 */
package loot.inmall.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import loot.inmall.R;

/** Image loading through Glide in the shapes the screens use. */
public class GlideUtils {
    private static final GlideUtils INSTANCE = new GlideUtils();

    public static GlideUtils getInstance() {
        return INSTANCE;
    }

    public void displayImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public void displayCircleImage(Context context, String url, ImageView imageView) {
        // The avatar drawable shows while the image loads and also when the load fails, including
        // for a null url.
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.avatar).error(R.mipmap.avatar)).into(imageView);
    }

    public void displayCurrencyImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    public void displayCurrencyImage(Context context, String url, ImageView imageView, int width, int height) {
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop().override(width, height)).into(imageView);
    }

    /** The whole picture across the view's width, its height following. */
    public void displayImageFillWidth(Context context, String url, ImageView imageView) {
        // adjustViewBounds lets the view's height follow the picture's aspect ratio when its
        // height is wrap_content; fitCenter keeps the whole picture visible.
        imageView.setAdjustViewBounds(true);
        Glide.with(context).load(url).apply(new RequestOptions().fitCenter()).into(imageView);
    }

    public void displayImageWidth(Context context, String url, ImageView imageView, int radius) {
        loadRoundImage(context, url, imageView, radius);
    }

    public void loadRoundImage(Context context, String url, ImageView imageView, int radius) {
        // CenterCrop runs before RoundedCorners so the corners are cut on the cropped image. The
        // radius is converted from dp: for example, 8 at density 3.0 gives 8*3+0.5, which is 24
        // pixels.
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.MultiTransformation<>(new CenterCrop(),
                new RoundedCorners(DensityUtils.dp2px(context, radius))))).into(imageView);
    }

    public void loadRoundImageCard(Context context, String url, ImageView imageView, int radius) {
        loadRoundImage(context, url, imageView, radius);
    }

    public void loadRoundImageNoCache(Context context, String url, ImageView imageView, int radius) {
        // This variant has no CenterCrop, and with no memory or disk cache the image is fetched
        // again on every call, so changes behind an unchanged url show up.
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(context, radius)))
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)).into(imageView);
    }

    public void loadCircleImageLocal(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
    }

    public void loadGifImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).asGif().load(resId).into(imageView);
    }
}
