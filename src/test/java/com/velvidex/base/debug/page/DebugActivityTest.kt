/*
 * Launches DebugActivity on a tall screen and checks its list: fourteen rows, chosen key and value
 * cells in order, and a 110 dp minimum width on every key cell.
 */
package com.velvidex.base.debug.page

import android.content.res.Resources
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velvidex.base.R

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DebugActivityTest {
    @Test
    @Config(qualifiers = "h1000dp")
    fun showsJenkinsParametersInOrder() {
        val activity = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.debug_plugin_list_layout)!!
        // Each row is read as a ViewGroup whose child 0 is the key and child 1 the value.
        val rows = (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }
        fun text(row: Int, column: Int) = (rows[row].getChildAt(column) as TextView).text.toString()
        assertEquals(14, rows.size)
        assertEquals(listOf("init_ks_sdk_when_lock", "0"), listOf(text(0, 0), text(0, 1)))
        assertEquals(listOf("CHANNELS", "-ALIYUN_MAN_CHANNEL"), listOf(text(6, 0), text(6, 1)))
        assertEquals(listOf("version_name", "1.1.1"), listOf(text(8, 0), text(8, 1)))
        assertEquals(listOf("BUILD_NUMBER", "663"), listOf(text(10, 0), text(10, 1)))
        // Same formula as MScreen.dp2px, so the expected value matches what the adapter was given
        // in px.
        val minWidth = (110 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        rows.forEach { assertEquals(minWidth, (it.getChildAt(0) as TextView).minWidth) }
    }
}
