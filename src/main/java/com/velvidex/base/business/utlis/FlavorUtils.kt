/*
 * Flavor checks by exact, case-sensitive comparison with the app info's flavor string.
 */
package com.velvidex.base.business.utlis

import com.velvidex.base.business.base.BaseApp

object FlavorUtils {
    fun isShenHeApp(): Boolean {
        return BaseApp.getAppInfo().flavor() == "shenhe"
    }

    fun isClipApp(): Boolean {
        return BaseApp.getAppInfo().flavor() == "clip"
    }
}
