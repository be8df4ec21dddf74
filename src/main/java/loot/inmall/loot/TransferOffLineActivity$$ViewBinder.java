/*
 * Binds seven views from the TransferOffLineActivity layout into the activity's fields, and clears
 * them again on unbind. bind creates an InnerUnbinder, whose constructor looks up each view by id
 * in source and casts it to the field's type. unbind nulls the same seven fields and works only
 * once per binder.
 */
package loot.inmall.loot;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import loot.inmall.R;

public class TransferOffLineActivity$$ViewBinder<T extends TransferOffLineActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TransferOffLineActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: a missing id or a view of the wrong type makes the Finder throw,
      // with the quoted field name in its message, rather than leave the field null.
      target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
      target.tv_bank = finder.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
      target.tv_bank_branch = finder.findRequiredViewAsType(source, R.id.tv_bank_branch, "field 'tv_bank_branch'", TextView.class);
      target.tv_bank_account = finder.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tv_bank_account'", TextView.class);
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      target.bt_confirm = finder.findRequiredViewAsType(source, R.id.bt_confirm, "field 'bt_confirm'", TextView.class);
      target.iv_pic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind lands here because the first one sets target to null below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_money = null;
      target.tv_bank = null;
      target.tv_bank_branch = null;
      target.tv_bank_account = null;
      target.tv_name = null;
      target.bt_confirm = null;
      target.iv_pic = null;

      this.target = null;
    }
  }
}
