/*
 * Lays out selectable recharge amounts in a three-column grid from items this class does not fetch
 * itself, since it defines no URL or params. Page size and minSize are both 50. convertItem draws
 * each tile as checked or unchecked from the item's own flag, so changing the selection means
 * updating the items' checked state and rebinding.
 */
package loot.inmall.account.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import loot.inmall.R;
import loot.inmall.account.bean.RechargeRemainBean;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.utils.DensityUtils;
import loot.inmall.common.utils.SpacesItemDecoration;
import loot.inmall.common.widget.AbsPullToRefreshRecycleViewNoNet;

/**
 * 充值金额
 */
public class RechargeItemList extends AbsPullToRefreshRecycleViewNoNet<RechargeRemainBean.Item> {

    public RechargeItemList(BaseAppCompatActivity activity) {
        super(activity, false, false, false);
    }

    @Override
    protected View fillEmptyView() {
        return View.inflate(activity, R.layout.empty_view_no_data, null);
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // The 3 matches the grid's span count above, and the spacing is 15 passed through
        // DensityUtils.dp2px.
        recyclerView.addItemDecoration(new SpacesItemDecoration(3, DensityUtils.dp2px(activity, 15), 0x39));
        return layoutManager;
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    public int fillPageSize() {
        return 50;
    }

    @Override
    protected int minSize() {
        return 50;
    }

    @Override
    protected void convertItem(BaseViewHolder baseViewHolder, RechargeRemainBean.Item item) {
        LinearLayout layout = baseViewHolder.getView(R.id.ll_main);
        TextView textView = baseViewHolder.getView(R.id.tv_money);
        // Both branches set the background and the text colour, so a recycled tile that was
        // checked does not keep its highlight when it is bound to an unchecked item.
        if (item.isChecked()) {
            layout.setBackground(activity.getResources().getDrawable(R.drawable.bg_recharge_checked));
            textView.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        } else {
            layout.setBackground(activity.getResources().getDrawable(R.drawable.bg_recharge_unchecked));
            textView.setTextColor(activity.getResources().getColor(R.color.black333));
        }
        // The money is shown as the item gives it, with no unit or formatting added.
        textView.setText(item.getMoney());
    }

    @Override
    protected void onBindViewHolderMy(BaseViewHolder baseViewHolder, int position) {
        super.onBindViewHolderMy(baseViewHolder, position);

    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_recharge_remain;
    }

}
