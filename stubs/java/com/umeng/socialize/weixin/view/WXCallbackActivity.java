// Stand-in for Umeng share (com.umeng.socialize.weixin.view.WXCallbackActivity): the WeChat callback screen,
// subclassed by the app's wxapi.WXEntryActivity, which overrides what it handles. A plain Activity.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
    }
}
