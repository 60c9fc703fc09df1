/*
 * Checks the hot-start splash rule end to end. A DebugActivity is sent to the background, the main
 * looper is advanced to fake time away, and the activity is brought back. A check passes when
 * SplashHotActivity was the next activity started. The hotTime and showAd values and lockTwo
 * decide the outcome.
 */
package com.velvidex.b.base.ad

import android.os.Looper

import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.debug.page.DebugActivity

import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotStartTest {
    private val controller = Robolectric.buildActivity(DebugActivity::class.java).setup()

    private fun splashAfterBackground(ms: Long): Boolean {
        // Stopping the only activity sets BaseApp's background timestamp.
        controller.pause().stop()
        // Advancing the looper clock moves elapsedRealtime forward by ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        // The restart takes the started count from 0 to 1, which fires the hot-start hook.
        controller.restart().resume()
        // Reading the next started activity also removes it, so each call sees only its own
        // launch.
        val next = shadowOf(controller.get()).nextStartedActivity
        return next?.component?.className == SplashHotActivity::class.java.name
    }

    @Test
    fun splashOnlyAfterLongStayWithOpensOverCountAndLockTwoOff() {
        // This run is the app's first open, so the stored open count is 1.
        AppCache.Group.data = AppCache.GroupData(hotTime = 30_000, showAd = 0)
        AppCache.Lock.lockTwo = false
        assertEquals(true, splashAfterBackground(31_000))
        assertEquals(false, splashAfterBackground(29_000))
        AppCache.Group.data.showAd = 1
        assertEquals(false, splashAfterBackground(31_000))
        AppCache.Group.data.showAd = 0
        AppCache.Lock.lockTwo = true
        assertEquals(false, splashAfterBackground(31_000))
    }
}
