/*
 * Key/value row for the debug list; InfoAdapter shows key and value and ignores type.
 */
package com.velvidex.base.debug.page.tabs.info

class InfoData(val key: String, val value: String, val type: Int)
