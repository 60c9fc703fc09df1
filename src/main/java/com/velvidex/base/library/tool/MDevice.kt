/*
 * Device identifiers. androidId is read from secure settings on every access, and a null result
 * becomes an empty string.
 */
package com.velvidex.base.library.tool

import android.provider.Settings

import com.velvidex.base.business.base.BaseApp

object MDevice {
    /** Filled by the device's OAID service, not rebuilt here: empty where the device gives none. */
    var oaid = ""

    val androidId: String
        get() = Settings.Secure.getString(BaseApp.app.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
