/*
 * Binds AdRankActivity's list, refresh layout and app bar to the views found in source, and sends
 * clicks on the back view to the activity's onClick through a debouncing listener. bind returns an
 * InnerUnbinder that does all lookups in its constructor. Its unbind clears those fields and the
 * listener. It works once only: a second call finds target null and throws.
 */
package loot.inmall.ad;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.appbar.AppBarLayout;

import loot.inmall.R;

public class AdRankActivity$$ViewBinder<T extends AdRankActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AdRankActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can detach the click listener, since the activity keeps no field for the
     * back view.
     */
    private View ivBackView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
      target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
      target.appBarLayout = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
      // The string names the bound method, so a missing iv_back view is reported against onClick.
      ivBackView = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
      ivBackView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.recyclerView = null;
      target.swipeRefresh = null;
      target.appBarLayout = null;

      // The listener is cleared before the reference is dropped, so the view no longer points back
      // into the activity.
      ivBackView.setOnClickListener(null);
      ivBackView = null;


      this.target = null;
    }
  }
}
