// Stand-in for Qiyu customer service (com.qiyukf.unicorn.api.Unicorn). The chat service is not here: opening it does
// nothing.
package com.qiyukf.unicorn.api;

import android.content.Context;

public class Unicorn {
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }
}
