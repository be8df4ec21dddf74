/*
 * Adapts a list of MerchantBean records to a BaseQuickAdapter list, using the row layout resource
 * chosen by the caller.
 */
package loot.inmall.home.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import loot.inmall.home.bean.MerchantBean;

public class SearchMerchantAdapter extends BaseQuickAdapter<MerchantBean, BaseViewHolder> {
    public SearchMerchantAdapter(int layoutResId, @Nullable List<MerchantBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantBean bean) {

    }
}
