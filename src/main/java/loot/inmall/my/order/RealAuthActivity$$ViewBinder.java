/*
 * Binds the real-name screen's two text fields and save button into a RealAuthActivity and
 * forwards save taps to its onViewClicked. bind hands the work to an InnerUnbinder, whose
 * constructor does every lookup and wiring. unbind clears those same fields and the listener, so
 * it can succeed only once per binding.
 */
package loot.inmall.my.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import loot.inmall.R;

public class RealAuthActivity$$ViewBinder<T extends RealAuthActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RealAuthActivity> implements Unbinder {
    /**
     * Held only so unbind can detach the click listener, because target.btn_save is nulled before
     * that happens.
     */
    private View btnSaveView;

    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.et_name = finder.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
      target.et_id_num = finder.findRequiredViewAsType(source, R.id.et_id_num, "field 'et_id_num'", EditText.class);
      // The error text names both the field and the handler because one view serves as both.
      view = finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onViewClicked'");
      target.btn_save = finder.castView(view, R.id.btn_save, "field 'btn_save'");
      btnSaveView = view;
      // Butter Knife's debouncing listener filters rapid repeated taps before forwarding to
      // onViewClicked.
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
      // A second unbind finds target already null and throws, so a double release fails loudly
      // instead of silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.et_name = null;
      target.et_id_num = null;
      target.btn_save = null;

      btnSaveView.setOnClickListener(null);
      btnSaveView = null;

      this.target = null;
    }
  }
}
