/*
 * Holds one process-wide flag: init() sets it, adSdkIsValid() reports it, and nothing clears it
 * again.
 */
package com.velvidex.b.base.ad

/**
 * Stand-in for the ad SDKs, which are ad services and are not rebuilt here: init() only marks
 * them as set up.
 */
object AdManager {
    private var valid = false

    fun init() {
        valid = true
    }

    fun adSdkIsValid(): Boolean {
        return valid
    }
}
