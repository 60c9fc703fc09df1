/*
 * Application base that publishes global access points and notices when the app returns from the
 * background. onCreate stores the instance, adds one to a persisted open counter, sets the ad flag
 * and registers itself for activity lifecycle callbacks. A count of started activities marks the
 * moment the app leaves the foreground. The next first start then passes the time spent away to
 * the ad info's hot-splash hook.
 */
package com.velvidex.base.business.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock

import com.velvidex.b.base.ad.AdManager
import com.velvidex.base.BuildConfig
import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.library.tool.MStore

import java.lang.ref.WeakReference

open class BaseApp(private val appInfo: IAppInfo, private val adInfo: IAdInfo) : Application(),
    Application.ActivityLifecycleCallbacks {

    /**
     * Number of activities currently between onStart and onStop; 0 means nothing is visible.
     */
    private var startedCount = 0
    /**
     * elapsedRealtime, in ms, when the count last fell to 0; 0 until the app has been backgrounded
     * once.
     */
    private var backgroundSince = 0L

    override fun onCreate() {
        super.onCreate()
        // Set before the next line, because MStore reaches preferences through this instance.
        app = this
        MStore.putInt("key_open_app_times", MStore.getInt("key_open_app_times") + 1)
        AdManager.init()
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        // The post-increment compares the old value, so only the change from 0 to 1 counts, and
        // the 0 check skips the cold start. Example: stopped at 10000 ms and restarted at 41000
        // ms, so the hook gets 31000.
        if (startedCount++ == 0 && backgroundSince > 0) {
            adInfo.showSplashHotActivityAd(SystemClock.elapsedRealtime() - backgroundSince)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Held weakly so the application never keeps a finished activity alive; getTopActivity may
        // therefore return null.
        topActivity = WeakReference(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        // The last visible activity has stopped, so the time away is measured from here.
        if (--startedCount == 0) {
            backgroundSince = SystemClock.elapsedRealtime()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        lateinit var app: BaseApp
            private set
        private var topActivity: WeakReference<Activity>? = null

        fun getAppInfo(): IAppInfo {
            return app.appInfo
        }

        fun getTopActivity(): Activity? {
            return topActivity?.get()
        }

        fun isDebug(): Boolean {
            return BuildConfig.DEBUG
        }
    }
}
