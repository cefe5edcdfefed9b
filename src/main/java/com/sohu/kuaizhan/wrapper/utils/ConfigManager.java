/*
 * Process-wide settings holder, built once on first use; its WeChat app id is read from string
 * resources through the running KZApplication.
 */
package com.sohu.kuaizhan.wrapper.utils;

import com.sohu.kuaizhan.wrapper.KZApplication;
import com.sohu.kuaizhan.z9660896616.R;

public class ConfigManager {

    private static final ConfigManager sInstance = new ConfigManager();

    public Config mConfig = new Config();

    public static ConfigManager getInstance() {
        return sInstance;
    }

    public static class Config {
        public ShareConfig shareConfig = new ShareConfig();
    }

    public static class ShareConfig {
        /**
         * Throws a NullPointerException if KZApplication.onCreate has not yet set the instance.
         */
        public String weiXinId = KZApplication.getInstance().getString(R.string.weixin_id);
    }
}
