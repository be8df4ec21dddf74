/*
 * Binds product records to rows of a BaseQuickAdapter list. Each row gets the name, a raw price
 * with a ¥ sign, a cover image, a sales-volume line and a contribution value. The iv_global marker
 * is shown only for points-collect-area records. Cover paths without an http start are loaded from
 * a fixed image host.
 */
package loot.inmall.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

import loot.inmall.R;
import loot.inmall.common.utils.GlideUtils;
import loot.inmall.common.utils.MoneyUtils;
import loot.inmall.home.bean.ProductHomeBean;

public class VideoProductAdapter extends BaseQuickAdapter<ProductHomeBean.RecordsBean, BaseViewHolder> {
    public VideoProductAdapter(int layoutResId, @Nullable List<ProductHomeBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductHomeBean.RecordsBean bean) {
        // The outer try covers every step. A failure in any step is logged, and the fields after
        // it are left with whatever the recycled row showed before.
        try {
            ImageView iv_img = helper.getView(R.id.iv_img);
            boolean pointsCollectArea = bean.isPointsCollectArea();
            helper.getView(R.id.iv_global).setVisibility(pointsCollectArea ? View.VISIBLE : View.GONE);
            TextView tv_content = helper.getView(R.id.tv_content);
            TextView tv_money = helper.getView(R.id.tv_money);
            tv_content.setText(bean.getName());
            // Unlike the contribution line, the price is appended directly and not formatted
            // through MoneyUtils.
            tv_money.setText("¥" + bean.getPrice());
            try {
                // "/p/1.jpg" becomes the host prefix plus "/p/1.jpg", while http URLs pass through
                // unchanged. The inner try lets a null cover skip only the image, so the sales and
                // contribution lines are still set.
                if (bean.getCoverUrl().startsWith("http")) {
                    GlideUtils.getInstance().displayCurrencyImage(mContext, bean.getCoverUrl(), iv_img, 800, 800);
                } else {
                    GlideUtils.getInstance().displayCurrencyImage(mContext, "https://mall-images.example" + bean.getCoverUrl(), iv_img, 800, 800);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            helper.setText(R.id.tv_sale_volume, "销量：" + bean.getSalesVolume());
            helper.setText(R.id.tv_contribution, "贡献值：" + MoneyUtils.format(new BigDecimal(bean.getContribution())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
