/*
 * Robolectric tests of the app info that App hands to BaseApp. They cover ids, version values that
 * MStore keys can override, channel meta-data, the customer-service id fallback, device ids, login
 * and lock flags, shell-config keys and JS params. Each test instance clears both lock flags.
 * AppCache.User and Group, however, are shared objects that tests change in place.
 */
package com.velvidex.app

import android.provider.Settings

import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.utlis.ChannelUtils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppInfoTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Read at construction, after Robolectric has already created App and run its onCreate.
     */
    private val info = BaseApp.getAppInfo()
    private val lock = AppCache.Lock.apply { lockOne = false; lockTwo = false }

    private fun setChannel(channel: String) {
        // Writes CHANNEL into the package meta-data, which ChannelUtils.getChannel reads again on
        // its next call.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("CHANNEL", channel)
    }

    @Test
    fun startHandsInAppInfo() {
        assertTrue(app is App)
        assertEquals("1652", info.appId())
    }

    @Test
    fun versionDefaultsAndStoredDebugValue() {
        assertEquals("1.1.1" to 111, info.appVersion() to info.appVersionCode())
        // Once both keys are stored, the version name and code come from MStore instead of the
        // defaults.
        app.getSharedPreferences("MStore", 0).edit().putString("key_debug_app_version_name", "2.0")
            .putInt("key_debug_app_version_code", 200).apply()
        assertEquals("2.0" to 200, info.appVersion() to info.appVersionCode())
    }

    @Test
    fun channelAndVivo() {
        assertEquals("default" to false, info.channel() to ChannelUtils.isMarketViVo)
        setChannel("vivo")
        assertEquals("vivo" to true, info.channel() to ChannelUtils.isMarketViVo)
    }

    @Test
    fun keFuIdFromGroupConfigOrFallback() {
        val data = AppCache.Group.data.apply { customerId = "123456" }
        assertEquals("123456", info.keFuId())
        // A blank id, even one made only of spaces, falls back to the fixed id.
        data.customerId = " "
        assertEquals("000000000", info.keFuId())
    }

    @Test
    fun deviceIds() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2")
        assertEquals("a1b2", info.androidId())
        // deviceId mirrors oaid, whatever oaid holds.
        assertEquals(info.oaid(), info.deviceId())
    }

    @Test
    fun loginAndLocks() {
        AppCache.User.login = true
        lock.lockOne = true
        // Expected: login and lockOne on, lockTwo off, and isLock on because one flag is set.
        assertEquals("true true false true", "${info.isLogin()} ${info.isLockOne()} ${info.isLockTwo()} ${info.isLock()}")
        lock.lockOne = false
        lock.lockTwo = true
        assertEquals("false true true", "${info.isLockOne()} ${info.isLockTwo()} ${info.isLock()}")
    }

    @Test
    fun shellConfigByLockAndChannel() {
        // JSON prefix without its closing brace, reused to build the locked and unlocked
        // expectations.
        val link = "{\"PRIVACY_DIALOG_URL_LINK_COLOR_ID\":${R.color.privacy_link}"
        assertEquals("$link}", info.getAppShellConfig().toString())
        lock.lockOne = true
        // With lockOne set, checkBoxIsSelected false comes first and the link color follows.
        assertEquals("{\"checkBoxIsSelected\":false,${link.drop(1)}}", info.getAppShellConfig().toString())
        setChannel("vivo")
        // Locked plus the vivo channel gives six keys; only the count is checked.
        assertEquals(6, info.getAppShellConfig().length())
        lock.lockOne = false
        // Unlocked on vivo adds FORCE_USE_GAME_BG after the link color.
        assertEquals("$link,\"FORCE_USE_GAME_BG\":true}", info.getAppShellConfig().toString())
    }

    @Test
    fun jsParamsAndGuestButton() {
        val params = info.getJsPrams()
        assertEquals("1652" to "1.1.1", params.get("appId") to params.get("appVersion"))
        // The guest login button stays hidden under these test defaults.
        assertFalse(info.showGuestLoginButton())
    }
}
