/*
 * Supplies fixed ad SDK app ids and ad position numbers for the IAdInfo contract, and decides
 * whether to show the hot-start splash when the app returns from background. Only that splash
 * check reads live state: AppCache.Group.data, MStore, the app info lock flag and AdManager, all
 * read at call time.
 */
package com.velvidex.app

import com.velvidex.b.base.ad.AdManager
import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.library.tool.MStore

class AdInfoImpl : IAdInfo {

    override fun ttAppId(): String {
        return "YOUR_TT_APP_ID"
    }

    override fun gdtAppId(): String {
        return "YOUR_GDT_APP_ID"
    }

    override fun ksAppId(): String {
        return "YOUR_KS_APP_ID"
    }

    override fun adPosBanner(): Int {
        return 1006375
    }

    override fun adPosFixedPosition(): Int {
        return 1006372
    }

    override fun adPosFullscreen(): Int {
        return 0
    }

    override fun adPosInsertScreen(): Int {
        return 1006374
    }

    override fun adPosRewardVideo(): Int {
        return 1006373
    }

    override fun adPosSplash(): Int {
        return 1006370
    }

    override fun adPosStaticImage(): Int {
        return 1006371
    }

    override fun initKsAdSdk(): Boolean {
        return false
    }

    override fun showSplashHotActivityAd(appInBackgroundDuration: Long) {
        //后台停留超过热启动间隔且打开次数达标时展示热启动开屏
        val spHot = appInBackgroundDuration > AppCache.Group.data.hotTime
        val timesShow = MStore.getInt("key_open_app_times") > AppCache.Group.data.isShowAd()
        // Both counters are computed before this check; the lockTwo and SDK checks then
        // short-circuit from left to right.
        if (timesShow && spHot && !BaseApp.getAppInfo().isLockTwo() && AdManager.adSdkIsValid()) {
            SplashHotActivity.start(BaseApp.getTopActivity())
            return
        }
    }

}
