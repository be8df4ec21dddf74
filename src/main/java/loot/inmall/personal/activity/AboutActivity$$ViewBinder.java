/*
 * Wires AboutActivity's views and click handling for ButterKnife. bind returns an InnerUnbinder
 * whose constructor looks up the version, name and protocol text views in the source and stores
 * three of them on the activity. It also routes taps on the two protocol views to the activity's
 * onClick through debouncing listeners. The unbinder keeps its own references to both clickable
 * views so unbind can detach their listeners, then it clears the activity fields and target; a
 * second unbind call throws IllegalStateException.
 */
package loot.inmall.personal.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import loot.inmall.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends AboutActivity> implements Unbinder {
        protected T target;

        private View tvProtocolView;
        private View tvProtocolPrivateView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // The quoted description is used in the error raised when a required view is absent or
            // has the wrong type.
            target.tv_version = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
            target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
            View view;
            view = finder.findRequiredView(source, R.id.tv_protocol, "field 'tv_protocol' and method 'onClick'");
            target.tv_protocol = finder.castView(view, R.id.tv_protocol, "field 'tv_protocol'");
            tvProtocolView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            // tv_protocol_private has no activity field, so only the view itself is kept, for
            // unbind.
            view = finder.findRequiredView(source, R.id.tv_protocol_private, "method 'onClick'");
            tvProtocolPrivateView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }

        @Override public void unbind() {
            // target doubles as the bound flag: null means unbind already ran.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

            this.target.tv_version = null;
            this.target.tv_name = null;
            this.target.tv_protocol = null;

            // Removing the listeners stops the views holding the anonymous listeners, which
            // reference target.
            tvProtocolView.setOnClickListener(null);
            tvProtocolView = null;
            tvProtocolPrivateView.setOnClickListener(null);
            tvProtocolPrivateView = null;

            this.target = null;
        }
    }
}
