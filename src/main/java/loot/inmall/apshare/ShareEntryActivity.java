/*
 * An empty subclass whose behaviour comes entirely from the share library's callback activity.
 */
package loot.inmall.apshare;

import com.umeng.socialize.media.ShareCallbackActivity;

public class ShareEntryActivity extends ShareCallbackActivity {
}
