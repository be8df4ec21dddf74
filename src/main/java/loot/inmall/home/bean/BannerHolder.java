/*
 * Shows one banner image inside a rounded CardView for a banner carousel. createView inflates the
 * card, sets its corner radius and keeps the ImageView. onBind then loads the record's picUrl into
 * it, always prefixed with a fixed image host.
 */
package loot.inmall.home.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.ms.banner.holder.BannerViewHolder;

import loot.inmall.R;
import loot.inmall.common.utils.DensityUtils;
import loot.inmall.common.utils.GlideUtils;

public class BannerHolder implements BannerViewHolder<BannerBean.RecordsBean> {

    private ImageView iv_img;

    public BannerHolder() {
    }
    public BannerHolder(float radius_) {
        this.radius = radius_;
    }

    @Override
    public View createView(Context context) {
        //这里返回自定义的布局
        CardView cardView = (CardView) LayoutInflater.from(context).inflate(R.layout.banner_item, null);
        cardView.setRadius(DensityUtils.dip2px(context, radius));
        iv_img = cardView.findViewById(R.id.iv_img);
        return cardView;
    }

    /**
     * Field initializers run before constructor bodies, so BannerHolder(6f) ends with 6, and the
     * no-argument constructor keeps 10. The value is in dp and is converted to pixels in
     * createView.
     */
    float radius = 10f;
    @Override
    public void onBind(Context context, int position, final BannerBean.RecordsBean model) {
        // Unlike the list adapters, the prefix is added with no http check, so picUrl is expected
        // to be a host-relative path.
        GlideUtils.getInstance().displayImage(context, "https://mall-images.example" + model.getPicUrl(), iv_img);
    }
}
