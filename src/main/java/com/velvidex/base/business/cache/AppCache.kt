/*
 * Process-wide, in-memory holders for group config, login state and two lock flags; nothing here
 * saves them, so they reset with the process.
 */
package com.velvidex.base.business.cache

object AppCache {
    object Group {
        /**
         * Either replaced whole or changed in place; readers always get the current object.
         */
        var data = GroupData()
    }

    object User {
        var login = false

        fun isLogin(): Boolean {
            return login
        }
    }

    object Lock {
        var lockOne = false
        var lockTwo = false

        fun isLock(): Boolean {
            return lockOne || lockTwo
        }
    }

    /** hotTime 毫秒 */
    class GroupData(var hotTime: Long = 0, var customerId: String = "", var showAd: Int = 0) {
        /**
         * Returns the raw Int, not a Boolean; the hot-start test treats 1 as holding back the
         * splash.
         */
        fun isShowAd(): Int {
            return showAd
        }
    }
}
