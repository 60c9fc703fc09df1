/*
 * Shows the build parameters from BuildConfig.JENKINS_PARAMS as a vertical key/value list on a
 * debug page. initView inflates the list layout and attaches a LinearLayoutManager and an
 * InfoAdapter. getData feeds that adapter: it re-decodes the string, parses it as JSON and turns
 * each key into one row.
 */
package com.velvidex.base.debug.page.tabs.info

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvidex.base.BuildConfig
import com.velvidex.base.R
import com.velvidex.base.debug.page.base.BaseView
import com.velvidex.base.library.tool.MScreen
import com.velvidex.base.library.tool.log.MLog

import java.lang.ref.WeakReference

import org.json.JSONObject

class JenkinsParamView(weakActivity: WeakReference<Activity>) : BaseView(weakActivity) {

    override fun initView() {
        // Nothing is built if the activity has already been collected, which leaves mRootView
        // unset.
        weakActivity.get()?.let { context ->
            mRootView = LayoutInflater.from(context).inflate(
                R.layout.debug_plugin_list,
                null
            ) as ViewGroup
            val rvList = mRootView?.findViewById<RecyclerView>(R.id.debug_plugin_list_layout)
            val lm = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rvList?.layoutManager = lm
            val infoAdapter = InfoAdapter(context)
            infoAdapter.setKeyMinWidth(MScreen.dp2px(110))
            infoAdapter.updateData(getData())
            rvList?.adapter = infoAdapter
        }
    }

    override fun release() {

    }

    private fun getData(): ArrayList<InfoData> {
        val strData = BuildConfig.JENKINS_PARAMS
        MLog.d("JenkinsParamView", "Jenkins打包参数: $strData")
        var jsonObject = JSONObject()
        try {

            // Undoes UTF-8 bytes that were read as Latin-1: "Ã©" maps back to the bytes C3 A9,
            // which decode to "é".
            val byteArrayStr: ByteArray = strData.toByteArray(Charsets.ISO_8859_1)
            val str: String = String(byteArrayStr, Charsets.UTF_8)
            MLog.d("JenkinsParamView","转码后Jenkins打包参数: $strData")
            jsonObject = JSONObject(str)
        } catch (e: Exception) {
            MLog.e("JenkinsParamView", "Jenkins参数异常, " + e.message)
        }
        val arrayList = arrayListOf<InfoData>()
        val iterator: MutableIterator<String> = jsonObject.keys()
        while (iterator.hasNext()) {
            val next = iterator.next()
            // optString turns nested objects and arrays into their JSON text.
            val string = jsonObject.optString(next)
            arrayList.add(InfoData(next, string, 1))
        }
        return arrayList
    }
}
