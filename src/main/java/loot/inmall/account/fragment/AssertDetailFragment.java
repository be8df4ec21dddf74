/*
 * Shows one AssetList inside the common layout. newInstance stores type in the arguments, and
 * initView reads it back, builds the list on the host screen, starts its load and adds its root
 * view to ll_main.
 */
package loot.inmall.account.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import loot.inmall.R;
import loot.inmall.account.list.AssetList;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.base.BaseFragment;

/** 资金明细: the AssetList page of the wallet tabs; type is sent to the list as AssetList's type. */
public class AssertDetailFragment extends BaseFragment {

    public AssetList assetList;

    /**
     * Create pages through this method, because with the plain constructor getArguments() returns
     * null and initView fails.
     */
    public static AssertDetailFragment newInstance(int type) {
        AssertDetailFragment fragment = new AssertDetailFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The host must be a BaseAppCompatActivity or this cast fails.
        assetList = new AssetList((BaseAppCompatActivity) mContext, getArguments().getInt("type"));
        assetList.refresh(true);
        ((LinearLayout) view.findViewById(R.id.ll_main)).addView(assetList.getRootView());
    }

    @Override
    protected void initData() {
    }
}
