/*
 * Binds SafeActivity's fingerprint toggle and wires three rows (trade password, real-name, login
 * password) to its single onViewClicked handler. Only tb_open is stored on the activity; the three
 * row views are kept here solely so unbind can remove their listeners. unbind clears all four
 * references and throws if it is called a second time.
 */
package loot.inmall.my.order;

import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import loot.inmall.R;

public class SafeActivity$$ViewBinder<T extends SafeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SafeActivity> implements Unbinder {
    /**
     * The activity has no fields for the rows, so these references are the only way unbind can
     * reach them to detach listeners.
     */
    private View rlPassView;

    private View rlAuthView;

    private View rlLoginPassView;

    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tb_open = finder.findRequiredViewAsType(source, R.id.tb_open, "field 'tb_open'", ToggleButton.class);
      // Each row is required, and the lookup fails with this message if the layout lacks the id.
      view = finder.findRequiredView(source, R.id.rl_pass, "method 'onViewClicked'");
      rlPassView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_auth, "method 'onViewClicked'");
      rlAuthView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_login_pass, "method 'onViewClicked'");
      rlLoginPassView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a double unbind, which would otherwise hit the already nulled row views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tb_open = null;

      rlPassView.setOnClickListener(null);
      rlPassView = null;
      rlAuthView.setOnClickListener(null);
      rlAuthView = null;
      rlLoginPassView.setOnClickListener(null);
      rlLoginPassView = null;

      this.target = null;
    }
  }
}
