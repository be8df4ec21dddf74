/*
 * Hosts a ReleaseLogList inside the ll_main container. initView creates the list with the hosting
 * activity, starts its first load and adds its root view. PointsFragment.refreshList reaches
 * assetList directly when this fragment is one of its pages.
 */
package loot.inmall.account.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import loot.inmall.R;
import loot.inmall.account.list.ReleaseLogList;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.base.BaseFragment;

public class ReleaseLogFragment extends BaseFragment {


    @BindView(R.id.ll_main)
    LinearLayout ll_main;

    /**
     * Public so that a parent fragment can call refresh on it. It is null until initView has run.
     */
    public ReleaseLogList assetList;
    BaseQuickAdapter adapter;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // mContext must be a BaseAppCompatActivity, otherwise this cast throws.
        assetList = new ReleaseLogList(((BaseAppCompatActivity) mContext));
        assetList.refresh(true);
        // The list's root view becomes the only child this code adds to the ll_main container.
        ll_main.addView(assetList.getRootView());
        adapter = assetList.getAdapter();
    }


}
