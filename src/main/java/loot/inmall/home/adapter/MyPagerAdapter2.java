/*
 * Feeds pages to a ViewPager in one of two modes. The first mode uses a prebuilt fragment list.
 * The second mode creates a ProductListTabFragment per category when no list was given. getCount
 * and getItem both choose the mode by checking whether mFragmentList is empty. Titles are indexed
 * by position, and setPrimaryItem tracks the visible page for getCurrentFragment.
 */
package loot.inmall.home.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import loot.inmall.common.base.BaseFragment;
import loot.inmall.home.fragment.tab.ProductListTabFragment;
import loot.inmall.sort.bean.CategoryBean01;

public class MyPagerAdapter2 extends FragmentStatePagerAdapter {
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private String[] mTitles = {"商品", "商家"};
    Fragment currentFragment;
    List<CategoryBean01> categoryBean01s;
    public MyPagerAdapter2(FragmentManager fm) {
        super(fm);
    }
    public MyPagerAdapter2(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragmentList.addAll(fragments);
    }
    public MyPagerAdapter2(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        mFragmentList.addAll(fragments);
        mTitles = titles;
    }
    public MyPagerAdapter2(FragmentManager fm, String[] titles,List<CategoryBean01> categoryBean01s) {
        super(fm);
        mTitles = titles;
        this.categoryBean01s = categoryBean01s;
    }
    @Override
    public int getCount() {
        // The category list is used only when no fragments were supplied. That is the case for the
        // titles-and-categories constructor, which leaves mFragmentList empty.
        if (mFragmentList.size() > 0){
            return mFragmentList.size();
        }else {
            return categoryBean01s.size();
        }

    }
    @Override
    public Fragment getItem(int position) {
        if (mFragmentList.size() > 0){
            return mFragmentList.get(position);
        }else {
            // In category mode, page 0 always gets an empty id with type 1, whatever category sits
            // at index 0. Page 2, for example, gets categoryBean01s.get(2).getId() with type 2, so
            // category indexes line up with page positions.
            if (position == 0){
                return ProductListTabFragment.newInstance(""  ,1);
            }else {
                //getId()  商品分类id
                return ProductListTabFragment.newInstance(categoryBean01s.get(position).getId() ,2);
            }
        }

    }
    @Override
    public CharSequence getPageTitle(int position) {
       return mTitles[position];
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The page object is cast to BaseFragment, so pages served here are expected to extend
        // BaseFragment.
        currentFragment = (BaseFragment) object;
        super.setPrimaryItem(container, position, object);
    }
    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
