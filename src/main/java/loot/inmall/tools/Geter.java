/*
 * Every constructor leads to the package-private one, which Poster also calls with post set to
 * true. The request is built and subscribed inside that constructor, so fillUrl and fillParams run
 * before any field initialiser of a subclass. Overrides must therefore not rely on such fields.
 * Each outcome first dismisses the loading dialog, then optionally shows a toast, and then calls
 * the matching dispose hook.
 */
package loot.inmall.tools;

import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.Map;

import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.network.RequestUtils;
import loot.inmall.common.network.builder.BaseBuilder;
import loot.inmall.common.network.callback.CommonCallBack;
import loot.inmall.common.utils.DialogUtils;

/**
 * A GET to the shop server, sent as soon as it is made: fillUrl and fillParams say what to ask,
 * disposeSuccess gets the answer's data part and disposeError the server's message. The flags show
 * the loading dialog and toast the error message.
 */
public abstract class Geter {

    protected abstract String fillUrl();

    protected abstract Map<String, String> fillParams();

    protected void disposeSuccess(String data) {
    }

    protected void disposeError(String msg) {
    }

    public Geter(BaseAppCompatActivity activity) {
        this(activity, true, true);
    }

    public Geter(BaseAppCompatActivity activity, boolean showLoading) {
        this(activity, showLoading, true);
    }

    public Geter(BaseAppCompatActivity activity, boolean showLoading, boolean toastError) {
        // Through the public constructors the request is always a GET and never shows a success
        // toast.
        this(activity, false, showLoading, false, toastError);
    }

    Geter(BaseAppCompatActivity activity, boolean post, boolean showLoading, boolean toastSuccess, boolean toastError) {
        if (showLoading) {
            DialogUtils.showDialogLoading(activity);
        }
        // post chooses the builder; the URL and params are then the same for GET and POST.
        BaseBuilder<?> request = post ? RequestUtils.post() : RequestUtils.get();
        // The stream is bound to the activity's DESTROY event, so the reply is cut off once the
        // activity is destroyed.
        request.url(fillUrl()).params(fillParams()).build()
                .compose(activity.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonCallBack() {
                    @Override
                    protected void onSuccess(String data) {
                        // Each of the three callbacks dismisses the loading dialog, whether or not
                        // showLoading opened it.
                        DialogUtils.dismissDialogLoading();
                        // A success toast needs the flag and a non-empty serverMsg. serverMsg is
                        // not declared here or in Geter, so it comes from CommonCallBack.
                        if (toastSuccess && serverMsg != null && !serverMsg.isEmpty()) {
                            activity.showToast(serverMsg);
                        }
                        disposeSuccess(data);
                    }

                    @Override
                    protected void onError(String msg) {
                        DialogUtils.dismissDialogLoading();
                        if (toastError) {
                            activity.showToast(msg);
                        }
                        disposeError(msg);
                    }

                    @Override
                    protected void onCallBackError(Throwable e) {
                        // A Throwable failure is toasted through showMsg. disposeError still gets
                        // a string, made from the exception by errorText.
                        DialogUtils.dismissDialogLoading();
                        if (toastError) {
                            activity.showMsg(e);
                        }
                        disposeError(BaseAppCompatActivity.errorText(e));
                    }
                });
    }
}
