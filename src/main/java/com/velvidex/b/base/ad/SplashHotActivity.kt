/*
 * Hot-start splash page. start() launches it from the given activity and does nothing when that
 * activity is null; onCreate finishes it at once, so the caller's screen comes straight back.
 */
package com.velvidex.b.base.ad

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * 热启动开屏. The splash ad belongs to the ad-service stand-in (AdManager), so the page closes
 * itself.
 */
class SplashHotActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }

    companion object {
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, SplashHotActivity::class.java))
        }
    }
}
