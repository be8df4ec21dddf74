/*
 * Binds the pickup screen's views to a TakeGoodsActivity and releases them again. The
 * InnerUnbinder constructor fills the name, price, picture and address fields by resource id. It
 * also puts debouncing listeners on the address view and the pay button, both forwarding to the
 * activity's onClick. unbind clears the fields and listeners, then the target, so a second call
 * throws.
 */
package loot.inmall.loot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import loot.inmall.R;

public class TakeGoodsActivity$$ViewBinder<T extends loot.inmall.loot.TakeGoodsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends loot.inmall.loot.TakeGoodsActivity> implements Unbinder {
    protected T target;

    private View addressView;

    private View goToPayView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
      target.iv_pic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
      // tv_address is both a field and a click target, so it is looked up once, cast into the
      // field and also kept in addressView so unbind can remove its listener.
      view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
      target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
      addressView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The pay button has no field in the activity; goToPayView is its only reference here and is
      // used by unbind to detach the listener.
      view = finder.findRequiredView(source, R.id.tv_go_to_pay, "method 'onClick'");
      goToPayView = view;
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
      // A null target means unbind already ran, and the exception stops a second call from
      // reaching the cleared listener fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_name = null;
      target.tv_price = null;
      target.iv_pic = null;
      target.tv_address = null;

      addressView.setOnClickListener(null);
      addressView = null;
      goToPayView.setOnClickListener(null);
      goToPayView = null;

      this.target = null;
    }
  }
}
