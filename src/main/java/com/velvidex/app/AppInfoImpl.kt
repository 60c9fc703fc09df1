/*
 * Answers the IAppInfo queries for this app. Most methods return fixed identity and config
 * strings. The rest delegate to MStore, MDevice, AppCache, ChannelUtils, ShellConfig and MParams,
 * so their results follow stored state at the moment of each call. showGuestLoginButton combines
 * the debug flag, the flavor and group checks and the shell config.
 */
package com.velvidex.app

import com.velvidex.b.base.MParams
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.business.utlis.FlavorUtils
import com.velvidex.base.business.utlis.GroupUtils
import com.velvidex.base.library.tool.MDevice
import com.velvidex.base.library.tool.MStore
import com.velvidex.config.ShellConfig

import org.json.JSONObject

class AppInfoImpl : IAppInfo {
    override fun appName(): String {
        return "日薪月亿"
    }

    override fun product(): String {
        return "rxyy"
    }

    override fun applicationId(): String {
        return "com.yyxh.rxyy"
    }

    override fun appId(): String {
        return "1652"
    }

    override fun pkgId(): String {
        return "1257"
    }

    override fun buglyId(): String {
        return "YOUR_BUGLY_APP_ID"
    }

    override fun publicKeyG1(): String {
        return ""
    }

    override fun jsKeyG10(): String {
        return "YOUR_JS_KEY"
    }

    override fun companyName(): String {
        return "Example Corp"
    }

    /**
     * A value saved under the debug key replaces the built-in version; otherwise the default is
     * returned.
     */
    override fun appVersion(): String {
        return MStore.getString("key_debug_app_version_name", "1.1.1")
    }

    override fun appVersionCode(): Int {
        return MStore.getInt("key_debug_app_version_code", 111)
    }

    override fun adSdkVersion(): String {
        return "2.0.6.2.2.4"
    }

    override fun channel(): String {
        return ChannelUtils.getChannel()
    }

    override fun isDebug(): Boolean {
        return false
    }

    override fun keFuId(): String {
        // isBlank also treats a whitespace-only id as missing, so "  " falls through to the fixed
        // fallback.
        if (!AppCache.Group.data.customerId.isBlank()) {
            return AppCache.Group.data.customerId
        }
        return "000000000"
    }

    override fun wxAppId(): String {
        return "YOUR_WX_APP_ID"
    }

    override fun os(): String {
        return "android"
    }

    override fun oaid(): String {
        return MDevice.oaid
    }

    /**
     * The device id is the same value as oaid, not a separate identifier.
     */
    override fun deviceId(): String {
        return MDevice.oaid
    }

    override fun androidId(): String {
        return MDevice.androidId
    }

    override fun isLogin(): Boolean {
        return AppCache.User.isLogin()
    }

    override fun isLockOne(): Boolean {
        return AppCache.Lock.lockOne
    }

    override fun isLockTwo(): Boolean {
        return AppCache.Lock.lockTwo
    }

    override fun isLock(): Boolean {
        return AppCache.Lock.isLock()
    }

    override fun flavor(): String {
        return "toufang"
    }

    override fun gameType(): String {
        return "cocos"
    }

    override fun group(): String {
        return "g10"
    }

    override fun marketChannelUi(): String {
        return "default"
    }

    override fun showPrivacyConfirm(): Boolean {
        return false
    }

    override fun containA(): Boolean {
        return false
    }

    /**
     * Each call builds a new object, so keys that depend on lock state reflect the lock at call
     * time.
     */
    override fun getAppShellConfig(): JSONObject {
        return ShellConfig.shellInfo()
    }

    /**
     * A new params object filled with defaults is built on every call.
     */
    override fun getJsPrams(): JSONObject {
        return MParams.with().putDefault().params
    }

    override fun showGuestLoginButton(): Boolean {
        // Debug builds always show the button, before any other check.
        if (BaseApp.isDebug()) {
            return true
        }
        // Any one condition is enough. When getAppInfo returns this class, the last term reads
        // ShellConfig.shellInfo, which never sets showGuestBtn, so that term falls back to false.
        if (FlavorUtils.isShenHeApp() ||
            (GroupUtils.isG5() && FlavorUtils.isClipApp()) ||
            BaseApp.getAppInfo().getAppShellConfig().optBoolean("showGuestBtn", false)
        ) {
            return true
        }
        return false
    }

    override fun getOppoKey(): String {
        return "0"
    }

    override fun getOppoSecret(): String {
        return "0"
    }

}
