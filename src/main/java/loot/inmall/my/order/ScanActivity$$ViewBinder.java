/*
 * Binds the scanner view, the gallery option and the layout rl into a ScanActivity, and forwards
 * gallery taps to its onViewClicked. The gallery view is stored on the activity and also kept here
 * so unbind can remove its listener. unbind nulls all three fields and throws on a second call.
 */
package loot.inmall.my.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import loot.inmall.R;

public class ScanActivity$$ViewBinder<T extends ScanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ScanActivity> implements Unbinder {
    /**
     * A separate reference is needed because target.choose_qrcde_from_gallery is cleared before
     * the listener is detached.
     */
    private View chooseQrcdeFromGalleryView;

    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mZXingView = finder.findRequiredViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
      // The error message names both the field and the handler because one lookup serves both.
      view = finder.findRequiredView(source, R.id.choose_qrcde_from_gallery, "field 'choose_qrcde_from_gallery' and method 'onViewClicked'");
      target.choose_qrcde_from_gallery = finder.castView(view, R.id.choose_qrcde_from_gallery, "field 'choose_qrcde_from_gallery'");
      chooseQrcdeFromGalleryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.rl = finder.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A repeated unbind throws here instead of failing on the already cleared view.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mZXingView = null;
      target.choose_qrcde_from_gallery = null;
      target.rl = null;

      chooseQrcdeFromGalleryView.setOnClickListener(null);
      chooseQrcdeFromGalleryView = null;

      this.target = null;
    }
  }
}
