/*
 * Builds a fresh JSON shell configuration on each call, adding keys only for the current lock
 * state and market channel.
 */
package com.velvidex.config

import com.velvidex.app.R
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.utlis.ChannelUtils

import org.json.JSONObject

/**
 * 壳子配置
 */
object ShellConfig {
    fun shellInfo(): JSONObject {
        val json = JSONObject()
        //锁定状态下复选框默认不选中
        if (AppCache.Lock.isLock()) {
            json.put("checkBoxIsSelected", false)
        }
        //隐私协议、用户协议链接颜色
        json.put("PRIVACY_DIALOG_URL_LINK_COLOR_ID", R.color.privacy_link)
        //获取 VIVO 渠道 vivo渠道强制使用游戏背景
        if (ChannelUtils.isMarketViVo) {
            json.put("FORCE_USE_GAME_BG", true)
        }
        //vivo渠道 隐私协议、用户协议地址
        if (ChannelUtils.isMarketViVo && AppCache.Lock.isLock()) {
            json.put(
                "custom_privacy",
                "https://privacy.example/app/privacy/g10qtgm/g10qtgm-vivo-privacy.html"
            )
            json.put(
                "custom_agreement",
                "https://privacy.example/app/privacy/g10qtgm/g10qtgm-vivo-agreement.html"
            )
            json.put("about_company_name", "Sample Corp")
        }
        // When unlocked on another channel, only the link color key is returned.
        return json
    }
}
