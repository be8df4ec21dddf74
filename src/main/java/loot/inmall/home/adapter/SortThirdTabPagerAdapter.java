/*
 * Creates one SortThirdTabFragment page per category for a ViewPager. It passes each category's
 * id, together with an optional second-level id shared by every page. The page count follows the
 * category list, and titles are read from the titles array by the same position.
 */
package loot.inmall.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import loot.inmall.sort.SortThirdTabFragment;
import loot.inmall.sort.bean.CategoryBean01;

public class SortThirdTabPagerAdapter extends FragmentStatePagerAdapter {
    private String[] mTitles;
    List<CategoryBean01> categoryBean01s;
    /**
     * Stays null when the three-argument constructor is used, and is then handed as null to every
     * page.
     */
    String levelTwoId;
    public SortThirdTabPagerAdapter(FragmentManager fm, String[] titles, List<CategoryBean01> categoryBean01s) {
        super(fm);
        mTitles = titles;
        this.categoryBean01s = categoryBean01s;
    }

    public SortThirdTabPagerAdapter(FragmentManager fm, String[] titles, List<CategoryBean01> categoryBean01s,String levelTwoId) {
        super(fm);
        mTitles = titles;
        this.categoryBean01s = categoryBean01s;
        this.levelTwoId = levelTwoId;
    }

    @Override
    public int getCount() {
        return  categoryBean01s.size();
    }
    @Override
    public Fragment getItem(int position) {
        if (categoryBean01s != null && categoryBean01s.size() > 0){
            // The titles array must be at least as long as the category list, because getPageTitle
            // indexes it with the same positions.
            return SortThirdTabFragment.newInstance(categoryBean01s.get(position).getId() ,levelTwoId);
        }else {
            return SortThirdTabFragment.newInstance("-1");
        }
    }
    @Override
    public CharSequence getPageTitle(int position) {
       return mTitles[position];
    }

}
