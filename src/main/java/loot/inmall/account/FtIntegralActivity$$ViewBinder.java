/*
 * Wires FtIntegralActivity's views and click handling from a butterknife view source, and releases
 * them in unbind. bind only builds an InnerUnbinder. Its constructor assigns eleven typed views to
 * the activity's fields, and on five views it attaches a debounced listener forwarding to the
 * activity's onClick, keeping each of those views in a private field. tv_remain is the one view
 * that is both assigned to the activity and clickable. unbind clears the activity's fields,
 * detaches every listener and drops the target, so it can run only once.
 */
package loot.inmall.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import loot.inmall.R;

public class FtIntegralActivity$$ViewBinder<T extends FtIntegralActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Every call builds a fresh unbinder, and only the returned Unbinder can later release these
    // bindings.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FtIntegralActivity> implements Unbinder {
    protected T target;

    /**
     * Kept here so unbind can detach its listener, even though the same view also sits in the
     * activity's tv_remain field.
     */
    private View tvRemainView;

    private View btConfirmView;

    private View btToAwlView;

    private View tvDetailView;

    private View tvAwtTakeView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tv_my_points = finder.findRequiredViewAsType(source, R.id.tv_my_points, "field 'tv_my_points'", TextView.class);
      target.tv_usable = finder.findRequiredViewAsType(source, R.id.tv_usable, "field 'tv_usable'", TextView.class);
      // tv_remain is found once without a type. castView then checks it against the field's type,
      // and the same view receives the listener. The description names both uses, for the error
      // raised when the view is missing.
      view = finder.findRequiredView(source, R.id.tv_remain, "field 'tv_remain' and method 'onClick'");
      target.tv_remain = finder.castView(view, R.id.tv_remain, "field 'tv_remain'");
      tvRemainView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_common_points = finder.findRequiredViewAsType(source, R.id.tv_common_points, "field 'tv_common_points'", TextView.class);
      target.tv_cost_points = finder.findRequiredViewAsType(source, R.id.tv_cost_points, "field 'tv_cost_points'", TextView.class);
      target.tv_froze = finder.findRequiredViewAsType(source, R.id.tv_froze, "field 'tv_froze'", TextView.class);
      target.tv_lock = finder.findRequiredViewAsType(source, R.id.tv_lock, "field 'tv_lock'", TextView.class);
      target.iv_gif = finder.findRequiredViewAsType(source, R.id.iv_gif, "field 'iv_gif'", ImageView.class);
      target.iv_earth = finder.findRequiredViewAsType(source, R.id.iv_earth, "field 'iv_earth'", ImageView.class);
      target.toolbarMy = finder.findRequiredViewAsType(source, R.id.toolbarMy, "field 'toolbarMy'", Toolbar.class);
      // ll_detail is the container whose visibility the activity switches after loading data.
      target.ll_detail = finder.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
      btConfirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_to_awl, "method 'onClick'");
      btToAwlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
      tvDetailView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_awt_take, "method 'onClick'");
      tvAwtTakeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target becomes null at the end of unbind, so a repeated call stops here with an exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_my_points = null;
      target.tv_usable = null;
      target.tv_remain = null;
      target.tv_common_points = null;
      target.tv_cost_points = null;
      target.tv_froze = null;
      target.tv_lock = null;
      target.iv_gif = null;
      target.iv_earth = null;
      target.toolbarMy = null;
      target.ll_detail = null;

      // Each listener captures target, so it is removed before the view reference is dropped.
      // tv_remain's listener is cleared here, separately from the activity field that was nulled
      // above.
      tvRemainView.setOnClickListener(null);
      tvRemainView = null;
      btConfirmView.setOnClickListener(null);
      btConfirmView = null;
      btToAwlView.setOnClickListener(null);
      btToAwlView = null;
      tvDetailView.setOnClickListener(null);
      tvDetailView = null;
      tvAwtTakeView.setOnClickListener(null);
      tvAwtTakeView = null;

      this.target = null;
    }
  }
}
