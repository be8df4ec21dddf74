// Stand-in for Umeng share (com.umeng.socialize.media.ShareCallbackActivity): the Alipay share callback screen,
// subclassed by the app's apshare.ShareEntryActivity. No share service here: a plain Activity.
package com.umeng.socialize.media;

import android.app.Activity;

public class ShareCallbackActivity extends Activity {
}
