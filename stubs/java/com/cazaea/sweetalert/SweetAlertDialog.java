// Stand-in for SweetAlertDialog (com.cazaea.sweetalert.SweetAlertDialog). The app only declares a field of this type
// and calls nothing on it, so this is a plain Dialog.
package com.cazaea.sweetalert;

import android.app.Dialog;
import android.content.Context;

public class SweetAlertDialog extends Dialog {
    public SweetAlertDialog(Context context) {
        super(context);
    }
}
