/*
 * Builds a JSON object of common request parameters. with() returns a fresh, empty instance, and
 * putDefault() fills it from BaseApp's app info and returns the same instance for chaining, so
 * BaseApp.onCreate must already have run.
 */
package com.velvidex.b.base

import com.velvidex.base.business.base.BaseApp

import org.json.JSONObject

class MParams private constructor() {
    val params = JSONObject()

    fun putDefault(): MParams {
        val info = BaseApp.getAppInfo()
        params.put("appId", info.appId())
        params.put("appVersion", info.appVersion())
        params.put("appVersionCode", info.appVersionCode())
        params.put("channel", info.channel())
        params.put("os", info.os())
        return this
    }

    companion object {
        fun with(): MParams {
            return MParams()
        }
    }
}
