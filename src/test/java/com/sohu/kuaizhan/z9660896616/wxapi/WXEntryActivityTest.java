/*
 * Feeds WXEntryActivity hand-built WeChat replies and checks what lands in KZApplication.mWxResp:
 * sign-ins replace it, shares leave it, and a blank configured app id closes the screen unread.
 */
package com.sohu.kuaizhan.z9660896616.wxapi;

import static org.junit.Assert.*;

import android.content.Intent;

import com.sohu.kuaizhan.wrapper.KZApplication;
import com.sohu.kuaizhan.wrapper.utils.ConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    // As WeChat sends it; type 1 is a sign-in, 2 a share.
    private static Intent reply(String code, int type) throws Exception {
        // The checksum comes from statically invoking the first declared method of that SDK class
        // with null, 0 and the same "wx" used as the app package.
        return new Intent().putExtra("_wxapi_sendauth_resp_token", code).putExtra("_wxapi_command_type", type)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_appPackage", "wx")
                .putExtra("_mmessage_checksum", (byte[]) Class.forName("com.tencent.mm.sdk.a.a.b")
                        .getDeclaredMethods()[0].invoke(null, null, 0, "wx"));
    }

    @Test
    public void keepsSignInRepliesOnly() throws Exception {
        var screen = Robolectric.buildActivity(WXEntryActivity.class, reply("first", 1)).create();
        var app = KZApplication.getInstance();
        assertEquals("first", app.mWxResp.code);
        screen.newIntent(reply("second", 1));
        // A type-2 share must not overwrite the stored sign-in.
        screen.newIntent(reply("share", 2));
        assertEquals("second", app.mWxResp.code);

        // Blanked last, since the singleton keeps this value and the earlier replies need the real
        // id.
        ConfigManager.getInstance().mConfig.shareConfig.weiXinId = "";
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, reply("unread", 1)).create().get().isFinishing());
        assertEquals("second", app.mWxResp.code);
    }
}
