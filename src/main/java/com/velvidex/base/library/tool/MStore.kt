/*
 * Thin wrapper over the private MStore preferences file. It looks the file up through BaseApp.app
 * on every call, so it works only after BaseApp.onCreate. putInt writes in the background with
 * apply.
 */
package com.velvidex.base.library.tool

import android.content.Context

import com.velvidex.base.business.base.BaseApp

object MStore {
    private val sp
        get() = BaseApp.app.getSharedPreferences("MStore", Context.MODE_PRIVATE)

    fun getInt(key: String, default: Int = 0): Int {
        return sp.getInt(key, default)
    }

    fun putInt(key: String, value: Int) {
        sp.edit().putInt(key, value).apply()
    }

    fun getString(key: String, default: String): String {
        // A stored null also comes back as the given default.
        return sp.getString(key, default) ?: default
    }
}
