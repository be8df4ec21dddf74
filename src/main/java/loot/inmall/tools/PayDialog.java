/*
 * Shows a payment result as a dialog that cannot be cancelled. The title is green on success and
 * colorPrimary on failure, the message goes below it, and the confirm button calls onConfirmClick.
 * That method only dismisses by default and can be overridden.
 */
package loot.inmall.tools;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import loot.inmall.R;

/** The payment result: a title in success or failure colour, the message, and a confirm button. */
public class PayDialog extends Dialog {

    public PayDialog(Context context, boolean success, String title, String message) {
        super(context);
        setContentView(R.layout.dialog_pay);
        // The back key and taps outside do not close it, so confirm is the only way out the dialog
        // offers.
        setCancelable(false);
        TextView tvTitle = findViewById(R.id.tv_pay_title);
        tvTitle.setText(title);
        tvTitle.setTextColor(context.getResources().getColor(success ? R.color.green : R.color.colorPrimary));
        ((TextView) findViewById(R.id.tv_pay_msg)).setText(message);
        findViewById(R.id.tv_pay_confirm).setOnClickListener(v -> onConfirmClick());
    }

    /**
     * An override that still wants the dialog to close must call super or dismiss itself.
     */
    protected void onConfirmClick() {
        dismiss();
    }
}
