/*
 * Binds product records to rows of a BaseQuickAdapter list, where the caller supplies the row
 * layout. For each record, convert sets the cover image, the name, a price with a ¥ sign and a
 * contribution value. It also shows the iv_global marker only for records flagged as
 * points-collect-area items. Cover paths that do not begin with http are loaded from a fixed image
 * host.
 */
package loot.inmall.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

import loot.inmall.R;
import loot.inmall.common.utils.GlideUtils;
import loot.inmall.common.utils.MoneyUtils;
import loot.inmall.home.bean.ProductHomeBean;

public class HomeMulAdapter extends BaseQuickAdapter<ProductHomeBean.RecordsBean, BaseViewHolder> {
    public HomeMulAdapter(int layoutResId, @Nullable List<ProductHomeBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductHomeBean.RecordsBean bean) {
        ImageView img = helper.getView(R.id.iv_pic);
        // GONE rather than INVISIBLE, so rows without the flag take back the marker's space.
        boolean pointsCollectArea = bean.isPointsCollectArea();
        helper.getView(R.id.iv_global).setVisibility(pointsCollectArea ? View.VISIBLE : View.GONE);
        try {
            if (bean.getCoverUrl().startsWith("http")){
                GlideUtils.getInstance().displayCurrencyImage(mContext, bean.getCoverUrl(), img, 800, 800);
            }else {
                GlideUtils.getInstance().displayCurrencyImage(mContext, "https://mall-images.example"+bean.getCoverUrl(), img, 800, 800);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_content, bean.getName() + "");
        // The BigDecimal conversions sit outside the try. A price or contribution that BigDecimal
        // cannot take propagates out of convert instead of being logged.
        helper.setText(R.id.tv_money, "¥" + MoneyUtils.format(new BigDecimal(bean.getPrice())));
        helper.setText(R.id.tv_contribution, "贡献值：" + MoneyUtils.format(new BigDecimal(bean.getContribution())));
    }

}
