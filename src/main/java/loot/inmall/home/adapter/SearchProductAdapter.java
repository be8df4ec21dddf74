/*
 * Adapts a list of ProductBean records to a BaseQuickAdapter list, using the row layout resource
 * chosen by the caller.
 */
package loot.inmall.home.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import loot.inmall.home.bean.ProductBean;

public class SearchProductAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {
    public SearchProductAdapter(int layoutResId, @Nullable List<ProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean bean) {

    }
}
