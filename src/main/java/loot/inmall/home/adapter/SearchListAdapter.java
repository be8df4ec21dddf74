/*
 * Adapts a list of plain Object items to a BaseQuickAdapter list, using the row layout resource
 * chosen by the caller.
 */
package loot.inmall.home.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public SearchListAdapter(int layoutResId, @Nullable List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object bean) {

    }
}
