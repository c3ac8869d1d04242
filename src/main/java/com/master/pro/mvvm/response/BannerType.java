/*
 * Maps each banner click action to a fixed lowercase string key returned by getValue. The keys are
 * separate from the constant names, so renaming a constant leaves its key unchanged. Keep holds
 * the enum through code shrinking so its constants survive by name.
 */
package com.master.pro.mvvm.response;

import androidx.annotation.Keep;

@Keep
public enum BannerType {
    /**
     * 不做跳转
     */
    NO_GOTO_CLICK("no_goto_click"),
    /**
     * 内部跳转WebView
     */
    GOTO_INNER_WEB("inner_web"),
    /**
     * 外部跳转
     */
    GOTO_OUTER_WEB("outer_web"),
    /**
     * 跳转应用市场
     */
    GOTO_APP_STORE("app_store"),
    /**
     * 下载安装应用
     */
    GOTO_APP_INSTALL("app_download_and_install"),
    /**
     * 内部跳转应用页面
     */
    GOTO_INNER_APP_PAGE("inner_app_page"),
    /**
     * 跳转微信小程序
     */
    GOTO_WX_MINI_PROGRAM("wx_mini_program"),
    /**
     * 加QQ群聊
     */
    GOTO_QQ_GROUP("join_qq_group"),
    /**
     * 跳转提示信息
     */
    GOTO_TOAST("goto_toast");
    private final String value;

    BannerType(String value) {
        this.value = value;

    }

    public final String getValue() {
        return value;
    }
}
