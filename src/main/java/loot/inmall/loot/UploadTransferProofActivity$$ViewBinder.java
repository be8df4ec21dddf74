/*
 * Binds the confirm text view and the proof image view of UploadTransferProofActivity by id, and
 * clears them on unbind. Each lookup is required, so a missing id or mismatched type fails at bind
 * time.
 */
package loot.inmall.loot;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import loot.inmall.R;

public class UploadTransferProofActivity$$ViewBinder<T extends UploadTransferProofActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UploadTransferProofActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tv_confirm = finder.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
      target.iv_pic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_confirm = null;
      target.iv_pic = null;

      // Clearing target makes any later unbind call throw instead of silently running again.
      this.target = null;
    }
  }
}
