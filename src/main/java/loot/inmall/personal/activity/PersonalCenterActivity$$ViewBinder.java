/*
 * Wires the personal center screen's views to its fields and click handler, and later undoes that
 * wiring. bind hands off to InnerUnbinder, whose constructor looks up each view in source through
 * the Finder, stores eleven of them into the activity's fields and attaches a debounced listener
 * to ten clickable views, all of which call the activity's single onClick. The clickable views are
 * also kept in private fields so unbind can detach their listeners. unbind must follow binding and
 * run only once: it nulls the activity fields and the kept views, then clears target, so a second
 * call throws.
 */
package loot.inmall.personal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import loot.inmall.R;

// Generated code from Butter Knife. Do not modify!
public class PersonalCenterActivity$$ViewBinder<T extends loot.inmall.personal.activity.PersonalCenterActivity> implements ViewBinder<T> {
  /**
   * Returns a new InnerUnbinder; every lookup and listener happens in its constructor, so the
   * views must already exist in source when this is called.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends loot.inmall.personal.activity.PersonalCenterActivity> implements Unbinder {
    /**
     * Cleared as the last step of unbind; a null value is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Each kept view below is held only so unbind can remove its click listener; rl_auth is also
     * stored in the activity field, the others are not.
     */
    private View rlAuthView;

    private View rlAlterPassView;

    private View rlAlterPhoneView;

    private View rlAlterPayPassView;

    private View rlAboutView;

    private View btConfirmView;

    private View rlAvatarView;

    private View rlAlterNickView;

    private View rlBankView;

    private View rlAddressView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws when the id is missing or the view is not of the given
      // class; the quoted string names the field in that error.
      target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
      target.tv_pay_status = finder.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tv_pay_status'", TextView.class);
      target.tv_account_info = finder.findRequiredViewAsType(source, R.id.tv_account_info, "field 'tv_account_info'", TextView.class);
      target.tv_auth_status = finder.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'tv_auth_status'", TextView.class);
      // rl_auth needs both a field and a listener, so it is found once as a plain View, cast for
      // the field, and the same object gets the listener.
      view = finder.findRequiredView(source, R.id.rl_auth, "field 'rl_auth' and method 'onClick'");
      target.rl_auth = finder.castView(view, R.id.rl_auth, "field 'rl_auth'");
      rlAuthView = view;
      // DebouncingOnClickListener forwards to doClick and drops a further click that arrives
      // before its shared enabled flag is reset, so quick double taps do not open a screen twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.iv_arrow3 = finder.findRequiredViewAsType(source, R.id.iv_arrow3, "field 'iv_arrow3'", ImageView.class);
      target.iv_avatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
      target.tv_nick = finder.findRequiredViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);
      target.tv_auth_status_wl = finder.findRequiredViewAsType(source, R.id.tv_auth_status_wl, "field 'tv_auth_status_wl'", TextView.class);
      // rl_auth_wl is only stored here; its click listener is set in the activity's userSession,
      // and only when isBindWlt() is false.
      target.rl_auth_wl = finder.findRequiredViewAsType(source, R.id.rl_auth_wl, "field 'rl_auth_wl'", RelativeLayout.class);
      target.iv_arrow4 = finder.findRequiredViewAsType(source, R.id.iv_arrow4, "field 'iv_arrow4'", ImageView.class);
      // Views bound only for the method get no activity field; the local view is reused for each
      // lookup and copied to its kept field before the next lookup overwrites it.
      view = finder.findRequiredView(source, R.id.rl_alter_pass, "method 'onClick'");
      rlAlterPassView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_alter_phone, "method 'onClick'");
      rlAlterPhoneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_alter_pay_pass, "method 'onClick'");
      rlAlterPayPassView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_about, "method 'onClick'");
      rlAboutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
      btConfirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_avatar, "method 'onClick'");
      rlAvatarView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_alter_nick, "method 'onClick'");
      rlAlterNickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_bank, "method 'onClick'");
      rlBankView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_address, "method 'onClick'");
      rlAddressView = view;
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
      // Throws on a second call, since the last step of a first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulls every activity field the constructor set, one for one; a newly bound field above
      // needs a matching line here.
      target.tv_phone = null;
      target.tv_pay_status = null;
      target.tv_account_info = null;
      target.tv_auth_status = null;
      target.rl_auth = null;
      target.iv_arrow3 = null;
      target.iv_avatar = null;
      target.tv_nick = null;
      target.tv_auth_status_wl = null;
      target.rl_auth_wl = null;
      target.iv_arrow4 = null;

      // Removing each listener stops later clicks from reaching target.onClick after unbinding.
      rlAuthView.setOnClickListener(null);
      rlAuthView = null;
      rlAlterPassView.setOnClickListener(null);
      rlAlterPassView = null;
      rlAlterPhoneView.setOnClickListener(null);
      rlAlterPhoneView = null;
      rlAlterPayPassView.setOnClickListener(null);
      rlAlterPayPassView = null;
      rlAboutView.setOnClickListener(null);
      rlAboutView = null;
      btConfirmView.setOnClickListener(null);
      btConfirmView = null;
      rlAvatarView.setOnClickListener(null);
      rlAvatarView = null;
      rlAlterNickView.setOnClickListener(null);
      rlAlterNickView = null;
      rlBankView.setOnClickListener(null);
      rlBankView = null;
      rlAddressView.setOnClickListener(null);
      rlAddressView = null;

      this.target = null;
    }
  }
}
