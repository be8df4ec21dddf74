/*
 * Connects VerificationActivity's annotated fields and its click handler to the views of a layout
 * through Butter Knife. bind hands all the work to InnerUnbinder, whose constructor looks up every
 * view at once. It stores six views into the activity's fields and wires seven clickable views to
 * the activity's single onViewClicked. The unbinder keeps its own references to the clickable
 * views so that unbind can later detach their listeners. unbind may run once, and it leaves the
 * activity fields null again.
 */
package loot.inmall.login.verification;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import loot.inmall.R;

public class VerificationActivity$$ViewBinder<T extends VerificationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The returned Unbinder is the only handle for undoing these bindings, so the caller must keep
    // it until teardown.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * target doubles as the "still bound" marker that unbind checks. The view fields exist only so
   * listeners can be removed later.
   */
  protected static class InnerUnbinder<T extends VerificationActivity> implements Unbinder {
    protected T target;

    /**
     * Seven click targets are kept here because only bt_send also has a field on the activity.
     * unbind needs every one of them to clear its listener.
     */
    private View btSendView;
    private View tvForgetPassView;
    private View btConfirmView;
    private View tvCreateView;
    private View tvProtocolUserView;
    private View tvProtocolPrivateView;
    private View tvCloseView;

    /**
     * Each findRequired call fails with an error when the id is missing from source's view tree,
     * so the layout must contain all twelve ids. The quoted description is what that error message
     * names.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
      target.et_pass = finder.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
      target.et_code = finder.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
      target.rl_send = finder.findRequiredViewAsType(source, R.id.rl_send, "field 'rl_send'", RelativeLayout.class);
      // bt_send is both a field and a click target. It is found once as a plain View, cast for the
      // field, and the same instance gets the listener.
      View view = finder.findRequiredView(source, R.id.bt_send, "field 'bt_send' and method 'onViewClicked'");
      target.bt_send = finder.castView(view, R.id.bt_send, "field 'bt_send'");
      btSendView = view;
      // DebouncingOnClickListener drops further clicks until it re-enables itself on the next
      // main-thread pass, so a quick double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.cb_agree = finder.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
      // The remaining views have no field on the activity and only get a listener. All of them
      // call the same onViewClicked, which picks the action by view id.
      view = finder.findRequiredView(source, R.id.tv_forget_pass, "method 'onViewClicked'");
      tvForgetPassView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
      btConfirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_create, "method 'onViewClicked'");
      tvCreateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_protocol_user, "method 'onViewClicked'");
      tvProtocolUserView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_protocol_private, "method 'onViewClicked'");
      tvProtocolPrivateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
      tvCloseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }

    @Override public void unbind() {
      // A second call throws because the first one nulled target. The local copy is what the
      // fields are cleared through.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.et_phone = null;
      target.et_pass = null;
      target.et_code = null;
      target.rl_send = null;
      target.bt_send = null;
      target.cb_agree = null;

      // Listeners are removed before the references are dropped, so the views no longer hold
      // anonymous listeners that capture target.
      btSendView.setOnClickListener(null);
      btSendView = null;
      tvForgetPassView.setOnClickListener(null);
      tvForgetPassView = null;
      btConfirmView.setOnClickListener(null);
      btConfirmView = null;
      tvCreateView.setOnClickListener(null);
      tvCreateView = null;
      tvProtocolUserView.setOnClickListener(null);
      tvProtocolUserView = null;
      tvProtocolPrivateView.setOnClickListener(null);
      tvProtocolPrivateView = null;
      tvCloseView.setOnClickListener(null);
      tvCloseView = null;

      // Cleared last because it is the marker checked at the top.
      this.target = null;
    }
  }
}
