/*
 * Binds TransferPointActivity's input, label and toggle views to its fields. It routes clicks on
 * the confirm button and the "all" label to the activity's onClick. Binding happens once, in the
 * InnerUnbinder constructor, and unbind reverses it by nulling the fields and detaching both
 * listeners. A second unbind throws.
 */
package loot.inmall.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import loot.inmall.R;

public class TransferPointActivity$$ViewBinder<T extends TransferPointActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each bind call returns a fresh unbinder that owns this target's bindings until unbind is
    // called.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the two clickable views in its own fields, because unbind must remove their listeners
   * after the target's fields are cleared.
   */
  protected static class InnerUnbinder<T extends TransferPointActivity> implements Unbinder {
    protected T target;

    private View tvAllView;

    private View btConfirmView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.et_user_id = finder.findRequiredViewAsType(source, R.id.et_user_id, "field 'et_user_id'", EditText.class);
      target.et_points = finder.findRequiredViewAsType(source, R.id.et_points, "field 'et_points'", EditText.class);
      target.et_pass = finder.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
      target.tv_usable = finder.findRequiredViewAsType(source, R.id.tv_usable, "field 'tv_usable'", TextView.class);
      // The confirm view is looked up once and used twice: cast into the bt_confirm field and
      // given a click listener.
      btConfirmView = finder.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm' and method 'onClick'");
      target.bt_confirm = finder.castView(btConfirmView, R.id.bt_confirm, "field 'bt_confirm'");
      // The debouncing listener drops rapid repeat taps, so a double tap does not call onClick
      // twice in quick succession.
      btConfirmView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_points_to = finder.findRequiredViewAsType(source, R.id.tv_points_to, "field 'tv_points_to'", TextView.class);
      target.tv_fee = finder.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
      target.tb_pass2 = finder.findRequiredViewAsType(source, R.id.tb_pass2, "field 'tb_pass2'", ToggleButton.class);
      // tv_all has no field on the activity, so only this unbinder holds a reference to it.
      tvAllView = finder.findRequiredView(source, R.id.tv_all, "method 'onClick'");
      tvAllView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against double unbind; target is set to null at the end, so a second call lands
      // here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.et_user_id = null;
      target.et_points = null;
      target.et_pass = null;
      target.tv_usable = null;
      target.bt_confirm = null;
      target.tv_points_to = null;
      target.tv_fee = null;
      target.tb_pass2 = null;

      // Detaching the listeners releases the anonymous classes that capture the activity.
      btConfirmView.setOnClickListener(null);
      btConfirmView = null;
      tvAllView.setOnClickListener(null);
      tvAllView = null;

      this.target = null;
    }
  }
}
