/*
 * Binds a HomeFragmentNew2 to its inflated layout. bind creates an InnerUnbinder whose constructor
 * looks up five required views by id and stores them in the fragment's fields. It also attaches
 * debounced click listeners to five other views, and all five forward to target.onClickMy. The
 * unbinder keeps those five clicked views and the target so that unbind can detach the listeners
 * and drop every reference it set. Each bind allows exactly one unbind, because a second call
 * finds target null and throws.
 */
package loot.inmall.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import loot.inmall.R;

public class HomeFragmentNew2$$ViewBinder<T extends loot.inmall.home.HomeFragmentNew2> implements ViewBinder<T> {

    /**
     * The returned Unbinder is the only holder of the click views' references, so clearing the
     * fragment's bindings goes through its unbind.
     */
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * The five View fields hold the click-only views, which have no field on the fragment, so that
     * unbind can still reach them to remove their listeners.
     */
    protected static class InnerUnbinder<T extends loot.inmall.home.HomeFragmentNew2> implements Unbinder {

        protected T target;

        private View rlSearchView;
        private View ivMsgView;
        private View tvMsgView;
        private View llScanView;
        private View llCarView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // findRequiredViewAsType throws if the id is absent from source or the view is not of
            // the given class; the quoted string names the field in that error.
            target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field \'viewPager\'", ViewPager.class);
            target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field \'tabLayout\'", XTabLayout.class);
            target.ll_head = finder.findRequiredViewAsType(source, R.id.ll_head, "field \'ll_head\'", LinearLayout.class);
            target.swRrefresh = finder.findRequiredViewAsType(source, R.id.sw_refresh, "field \'swRrefresh\'", SwipeRefreshLayout.class);
            target.appBarLayout = finder.findRequiredViewAsType(source, R.id.appbar_layout, "field \'appBarLayout\'", AppBarLayout.class);
            // view is reused as a scratch variable for each click view, while each listener
            // captures the final target parameter.
            view = finder.findRequiredView(source, R.id.rl_search, "method \'onClickMy\'");
            rlSearchView = view;
            // DebouncingOnClickListener drops further clicks until the current one has been
            // handled on the main thread, so a rapid double tap reaches onClickMy once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickMy(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.iv_msg, "method \'onClickMy\'");
            ivMsgView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickMy(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_msg, "method \'onClickMy\'");
            tvMsgView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickMy(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_scan, "method \'onClickMy\'");
            llScanView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickMy(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_car, "method \'onClickMy\'");
            llCarView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickMy(p0);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran for this binding.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.viewPager = null;
            target.tabLayout = null;
            target.ll_head = null;
            target.swRrefresh = null;
            target.appBarLayout = null;

            // Each listener is removed before its reference is dropped, so the views stop holding
            // listeners that capture the fragment.
            rlSearchView.setOnClickListener(null);
            rlSearchView = null;
            ivMsgView.setOnClickListener(null);
            ivMsgView = null;
            tvMsgView.setOnClickListener(null);
            tvMsgView = null;
            llScanView.setOnClickListener(null);
            llScanView = null;
            llCarView.setOnClickListener(null);
            llCarView = null;

            // Clearing target last is what makes a repeated unbind hit the check above.
            this.target = null;
        }
    }
}
