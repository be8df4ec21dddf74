/*
 * Hosts five pages in fl_main behind a bottom RadioGroup. Checking a button runs showTab with that
 * button's child index. Each page is made on its first show and afterwards only hidden and shown
 * again, so its state survives tab switches. initView checks the first child, which builds tab 0
 * at start.
 */
package loot.inmall;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentTransaction;

import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.base.BaseFragment;
import loot.inmall.home.HomeFragmentNew;
import loot.inmall.home.HomeFragmentNew2;
import loot.inmall.loot.StatisticsFragment;
import loot.inmall.my.fragment.MyFragment;
import loot.inmall.personal.PersonalFragment;

/** The main screen: a bottom bar of tabs, each page made when first shown. */
public class MainActivity extends BaseAppCompatActivity {

    public RadioButton rb_live;
    public boolean isShowAdEnable;
    private RadioGroup rg_main;
    /**
     * Indexed like the RadioGroup's children; a slot stays null until its tab is first shown.
     */
    private final BaseFragment[] tabs = new BaseFragment[5];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    protected void initView() {
        rb_live = findViewById(R.id.rb_live);
        rg_main = findViewById(R.id.rg_main);
        // The index is the checked button's position among the group's children, so the buttons
        // must sit directly in the group in tab order. Checking the third child gives 2, a
        // StatisticsFragment.
        rg_main.setOnCheckedChangeListener((group, checkedId) -> showTab(group.indexOfChild(group.findViewById(checkedId))));
        ((RadioButton) rg_main.getChildAt(0)).setChecked(true);
    }

    @Override
    protected void initData() {
    }

    private BaseFragment newTab(int index) {
        switch (index) {
            case 0:
                return new HomeFragmentNew2();
            case 1:
                return new HomeFragmentNew();
            case 2:
                return new StatisticsFragment();
            case 3:
                return new MyFragment();
            case 4:
                return new PersonalFragment();
            default:
                return new StatisticsFragment();
        }
    }

    /**
     * Hides every page made so far and marks only the target as visible. It then adds the target
     * if it is new or shows it if not, all in one committed transaction.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (BaseFragment tab : tabs) {
            if (tab != null) {
                transaction.hide(tab);
                tab.setUserVisibleHint(tab == tabs[index]);
            }
        }
        if (tabs[index] == null) {
            tabs[index] = newTab(index);
            transaction.add(R.id.fl_main, tabs[index]);
        } else {
            transaction.show(tabs[index]);
        }
        transaction.commit();
    }

    /** Selects the rush-buy tab. */
    public void switchToRush() {
        // A click checks the button as a tap would, so the tab changes through the same listener.
        rb_live.performClick();
    }

    /** Shows or hides the space figures of the rush-buy tab. */
    public void showSpace(boolean show) {
        // Does nothing until tab 2 exists and its ll_space view is set.
        if (tabs[2] instanceof StatisticsFragment && ((StatisticsFragment) tabs[2]).ll_space != null) {
            ((StatisticsFragment) tabs[2]).ll_space.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** The update check: this build has no update service to ask. */
    public void checkVersion() {
    }
}
