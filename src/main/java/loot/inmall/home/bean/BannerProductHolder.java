/*
 * Shows a product banner image for a banner carousel. createView inflates the item layout and
 * keeps its ImageView, and onBind loads the model's URL into it with Glide.
 */
package loot.inmall.home.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ms.banner.holder.BannerViewHolder;

import loot.inmall.R;

public class BannerProductHolder implements BannerViewHolder<BannerProductBean> {

    private ImageView iv_img;

    @Override
    public View createView(Context context) {
        //这里返回自定义的布局
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item_product, null);
        iv_img = view.findViewById(R.id.iv_img);
        return view;
    }

    @Override
    public void onBind(Context context, int position, final BannerProductBean model) {
        // The URL is used as given, with no host prefix, so BannerProductBean must hold a full
        // address.
        Glide.with(context).load(model.getUrl()).into(iv_img);

    }
}
