/*
 * Receives WeChat SDK callback intents, keeps any SendAuth response on the KZApplication
 * singleton, then closes itself. Both onCreate and onNewIntent pass their intent to handleWXResp,
 * which calls finish on every path.
 */
package com.sohu.kuaizhan.z9660896616.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;

import com.sohu.kuaizhan.wrapper.KZApplication;
import com.sohu.kuaizhan.wrapper.utils.ConfigManager;
import com.sohu.kuaizhan.z9660896616.R;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and setContentView so the short-lived window is translucent.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx);
        handleWXResp(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so later getIntent calls return this newer intent, not the launching one.
        setIntent(intent);
        handleWXResp(intent);
    }

    private void handleWXResp(Intent intent) {

        String weixinId = ConfigManager.getInstance().mConfig.shareConfig.weiXinId;
        // With an empty WeChat id the intent is left unhandled, yet the activity still finishes
        // below.
        if (!TextUtils.isEmpty(weixinId)) {
            KZApplication.getInstance().mWxApi.handleIntent(intent, new IWXAPIEventHandler() {
                @Override
                public void onReq(BaseReq req) {}

                @Override
                public void onResp(BaseResp resp) {
                    // Only SendAuth login responses are stored; other response types are dropped.
                    if (resp instanceof SendAuth.Resp) {
                        KZApplication.getInstance().mWxResp = (SendAuth.Resp) resp;
                    }
                }
            });
        }

        finish();
    }
}
