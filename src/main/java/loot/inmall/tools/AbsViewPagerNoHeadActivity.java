package loot.inmall.tools;

import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import loot.inmall.R;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.base.BaseFragment;
import loot.inmall.home.adapter.MyPagerAdapter;

/** A title bar over a strip of tabs and the pager of their fragments; subclasses give the titles and the fragments. */
public abstract class AbsViewPagerNoHeadActivity extends BaseAppCompatActivity {
    protected TabLayout tabLayout;
    protected ViewPager viewPager;
    /** The right-hand select area of the tab row. */
    protected RelativeLayout rl_select;

    protected abstract String[] fillTabTitle();

    protected abstract void fillFragment(ArrayList<BaseFragment> fragmentList);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_pager_no_head;
    }

    @Override
    protected void initView() {
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        rl_select = findViewById(R.id.rl_select);
        ArrayList<BaseFragment> fragmentList = new ArrayList<>();
        fillFragment(fragmentList);
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragmentList, fillTabTitle()));
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initData() {
    }
}
