/*
 * Binds MyFragment's view fields and click handlers to the views found in a layout source, and
 * undoes that binding on request. bind hands all the work to InnerUnbinder, whose constructor
 * looks up each required view by resource id through the Finder. It stores eight of those views
 * into the fragment's fields and attaches a debouncing click listener to twelve clickable views,
 * each routed to the fragment's single onViewClicked method. The unbinder keeps its own references
 * to the clickable views so that unbind can detach their listeners and clear the fragment's
 * fields. unbind may run only once per binding.
 */
package loot.inmall.my.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import loot.inmall.R;

/**
 * Entry point for any MyFragment subtype. It holds no state, so one instance can bind many
 * targets.
 */
public class MyFragment$$ViewBinder<T extends MyFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The returned object is the only handle that can release this binding, so the caller must
        // keep it to call unbind later.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Performs every lookup in its constructor and holds the references that teardown needs.
     */
    protected static class InnerUnbinder<T extends MyFragment> implements Unbinder {
        /**
         * unbind sets this to null, and the null value also marks the binding as already released.
         */
        protected T target;

        /**
         * Views that have click listeners are kept here as well as on the target, because most of
         * them have no matching field in the fragment, and unbind still needs them to remove their
         * listeners.
         */
        private View viewTvLogin;

        private View viewTvInvite;

        private View viewTvWithdraw;

        private View viewTvRecharge;

        private View viewRlOrder;

        private View viewRlPayWay;

        private View viewRlPass;

        private View viewRlAuth;

        private View viewIvExit;

        private View viewRlLoginPass;

        private View viewRlWallet;

        private View viewRlSafe;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // A required lookup reports a missing or wrongly typed view using the description
            // string. A layout change therefore shows up when binding runs, rather than as a null
            // field later.
            target.tv_user_name = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
            target.tv_user_phone = finder.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
            target.ll_user_info = finder.findRequiredViewAsType(source, R.id.ll_user_info, "field 'll_user_info'", LinearLayout.class);
            // tv_login is both a field and a click target. It is looked up once as a plain View
            // and cast for the field, and that same instance gets the listener; the description
            // names both uses for the error message.
            view = finder.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onViewClicked'");
            target.tv_login = finder.castView(view, R.id.tv_login, "field 'tv_login'");
            viewTvLogin = view;
            // The debouncing listener ignores repeated clicks that arrive in quick succession. It
            // forwards the clicked view so the fragment can switch on its id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            target.tv_total = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
            target.tv_usdt_price = finder.findRequiredViewAsType(source, R.id.tv_usdt_price, "field 'tv_usdt_price'", TextView.class);
            target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
            target.tb_open = finder.findRequiredViewAsType(source, R.id.tb_open, "field 'tb_open'", ToggleButton.class);
            // From here on, the views are only click targets with no fragment field, so each
            // description mentions just the method.
            view = finder.findRequiredView(source, R.id.tv_invite, "method 'onViewClicked'");
            viewTvInvite = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_withdraw, "method 'onViewClicked'");
            viewTvWithdraw = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
            viewTvRecharge = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.rl_order, "method 'onViewClicked'");
            viewRlOrder = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.rl_pay_way, "method 'onViewClicked'");
            viewRlPayWay = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.rl_pass, "method 'onViewClicked'");
            viewRlPass = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.rl_auth, "method 'onViewClicked'");
            viewRlAuth = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.iv_exit, "method 'onViewClicked'");
            viewIvExit = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.rl_login_pass, "method 'onViewClicked'");
            viewRlLoginPass = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.rl_wallet, "method 'onViewClicked'");
            viewRlWallet = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.rl_safe, "method 'onViewClicked'");
            viewRlSafe = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second call finds target already null and throws, so callers must unbind exactly
            // once per bind.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Clearing the fragment's fields lets the released view hierarchy be collected while
            // the fragment object lives on. Code that reads these fields after unbind sees null.
            target.tv_user_name = null;
            target.tv_user_phone = null;
            target.ll_user_info = null;
            target.tv_login = null;
            target.tv_total = null;
            target.tv_usdt_price = null;
            target.swipeRefresh = null;
            target.tb_open = null;

            // Each listener captures the target, so detaching it breaks the path from the view
            // back to the fragment before the stored view reference is dropped.
            viewTvLogin.setOnClickListener(null);
            viewTvLogin = null;
            viewTvInvite.setOnClickListener(null);
            viewTvInvite = null;
            viewTvWithdraw.setOnClickListener(null);
            viewTvWithdraw = null;
            viewTvRecharge.setOnClickListener(null);
            viewTvRecharge = null;
            viewRlOrder.setOnClickListener(null);
            viewRlOrder = null;
            viewRlPayWay.setOnClickListener(null);
            viewRlPayWay = null;
            viewRlPass.setOnClickListener(null);
            viewRlPass = null;
            viewRlAuth.setOnClickListener(null);
            viewRlAuth = null;
            viewIvExit.setOnClickListener(null);
            viewIvExit = null;
            viewRlLoginPass.setOnClickListener(null);
            viewRlLoginPass = null;
            viewRlWallet.setOnClickListener(null);
            viewRlWallet = null;
            viewRlSafe.setOnClickListener(null);
            viewRlSafe = null;
            // Cleared last, after every view is released. From here on, another unbind call
            // throws.
            this.target = null;
        }
    }
}
