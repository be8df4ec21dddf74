/*
 * Serves a fixed list of fragments to a ViewPager through FragmentStatePagerAdapter. The page
 * count is the size of the list given to the constructor. Page titles are read by position from an
 * array. setPrimaryItem records the page currently shown, so callers can fetch it with
 * getCurrentFragment.
 */
package loot.inmall.home.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import loot.inmall.common.base.BaseFragment;

public class MyPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<BaseFragment> mFragmentList = new ArrayList<>();
    /**
     * Default titles hold one entry. With these defaults, asking for the title of any position
     * past 0 goes beyond the array, so callers with more pages pass their own titles.
     */
    private String[] mTitles = {"商品"};
    Fragment currentFragment;
    public MyPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    public MyPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        mFragmentList.addAll(fragments);
    }
    public MyPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, String[] titles) {
        super(fm);
        mFragmentList.addAll(fragments);
        mTitles = titles;
    }
    @Override
    public int getCount() {
        return mFragmentList.size();
    }
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }
    @Override
    public CharSequence getPageTitle(int position) {
       return mTitles[position];
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // currentFragment stays null until the pager first calls setPrimaryItem, so
        // getCurrentFragment can return null early on.
        currentFragment = (BaseFragment) object;
        super.setPrimaryItem(container, position, object);
    }
    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
