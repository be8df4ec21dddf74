/*
 * Shows one tab of rush-buy orders. The status chosen at creation goes through the fragment
 * arguments to a QGOrderTabList, which is placed inside the ll_main container. A tap on a row
 * reads that row's order id and opens the detail route with it.
 */
package loot.inmall.rushBuy.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import loot.inmall.R;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.base.BaseFragment;

/** One tab of the rush-buy orders: the order list for a status (-1 all); a row opens the order's detail. */
public class QGOrderTabFragment extends BaseFragment {

    /**
     * status is stored in the arguments bundle, which Android keeps when it re-creates the
     * fragment.
     */
    public static QGOrderTabFragment newInstance(int status) {
        QGOrderTabFragment fragment = new QGOrderTabFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // A missing "status" argument falls back to -1. mContext is cast to BaseAppCompatActivity,
        // so the host activity must be one.
        QGOrderTabList list = new QGOrderTabList((BaseAppCompatActivity) mContext, getArguments().getInt("status", -1));
        ((LinearLayout) view.findViewById(R.id.ll_main)).addView(list.getRootView());
        // The tapped row's data is cast to QGOrderBean.RecordsBean, and its id becomes the "id"
        // extra of the detail route.
        list.getAdapter().setOnItemClickListener((adapter, v, position) -> baseStartActivityWith("/mall/QGOrderDetailActivity")
                .withString("id", ((QGOrderBean.RecordsBean) adapter.getData().get(position)).getId()).navigation());
        list.refresh(true);
    }

    @Override
    protected void initData() {
    }
}
