/*
 * Enumerates logged event kinds, each carrying its lowercase wire string.
 */
package com.jz.jzdj.log

enum class ActionType(val type: String) {
    EVENT_TYPE_CLICK("click"),
    EVENT_TYPE_SHOW("show"),
    EVENT_TYPE_ACTION("action");
}
