/*
 * Wires FtCouponActivity's views and click handling from a butterknife view source, and later
 * releases them. bind only creates an InnerUnbinder, and its constructor does all the work. It
 * looks up nine typed views and assigns them straight into the activity's fields. It then looks up
 * six clickable views, keeps each in its own field and attaches a debounced listener that forwards
 * to the activity's onClick. unbind reverses both steps and clears the target, so one unbinder can
 * be released only once.
 */
package loot.inmall.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import loot.inmall.R;

public class FtCouponActivity$$ViewBinder<T extends FtCouponActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // A new unbinder is built on every call. The caller must keep the returned Unbinder, because
    // it is the only holder of the click views and their listeners.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FtCouponActivity> implements Unbinder {
    protected T target;

    /**
     * These six fields exist only so unbind can detach the listeners; the clickable views are not
     * stored on the activity itself.
     */
    private View btConfirmView;

    private View btToAwlView;

    private View tvDetailView;

    private View tvAwtTakeView;

    private View tvRemainView;

    private View tvToFtIntegralView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup fails at once when the id is absent from the source or the view has a
      // different type, and the quoted text names the field in that error.
      target.tv_my_points = finder.findRequiredViewAsType(source, R.id.tv_my_points, "field 'tv_my_points'", TextView.class);
      target.tv_common_points = finder.findRequiredViewAsType(source, R.id.tv_common_points, "field 'tv_common_points'", TextView.class);
      target.tv_cost_points = finder.findRequiredViewAsType(source, R.id.tv_cost_points, "field 'tv_cost_points'", TextView.class);
      target.tv_froze = finder.findRequiredViewAsType(source, R.id.tv_froze, "field 'tv_froze'", TextView.class);
      target.tv_lock = finder.findRequiredViewAsType(source, R.id.tv_lock, "field 'tv_lock'", TextView.class);
      target.tv_usable = finder.findRequiredViewAsType(source, R.id.tv_usable, "field 'tv_usable'", TextView.class);
      target.iv_gif = finder.findRequiredViewAsType(source, R.id.iv_gif, "field 'iv_gif'", ImageView.class);
      target.iv_earth = finder.findRequiredViewAsType(source, R.id.iv_earth, "field 'iv_earth'", ImageView.class);
      target.toolbarMy = finder.findRequiredViewAsType(source, R.id.toolbarMy, "field 'toolbarMy'", Toolbar.class);
      view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
      btConfirmView = view;
      // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
      // still pending, so a quick double tap runs onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All six views route to the same target.onClick, which picks the action from the view
          // id.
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
      view = finder.findRequiredView(source, R.id.tv_remain, "method 'onClick'");
      tvRemainView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_to_ft_integral, "method 'onClick'");
      tvToFtIntegralView = view;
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
      // target is nulled at the end of unbind, so a second call stops here with an exception
      // instead of failing on the view fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_my_points = null;
      target.tv_common_points = null;
      target.tv_cost_points = null;
      target.tv_froze = null;
      target.tv_lock = null;
      target.tv_usable = null;
      target.iv_gif = null;
      target.iv_earth = null;
      target.toolbarMy = null;

      // Each anonymous listener captures target, so it is removed before the reference is dropped;
      // after that the view can no longer reach the activity.
      btConfirmView.setOnClickListener(null);
      btConfirmView = null;
      btToAwlView.setOnClickListener(null);
      btToAwlView = null;
      tvDetailView.setOnClickListener(null);
      tvDetailView = null;
      tvAwtTakeView.setOnClickListener(null);
      tvAwtTakeView = null;
      tvRemainView.setOnClickListener(null);
      tvRemainView = null;
      tvToFtIntegralView.setOnClickListener(null);
      tvToFtIntegralView = null;

      this.target = null;
    }
  }
}
