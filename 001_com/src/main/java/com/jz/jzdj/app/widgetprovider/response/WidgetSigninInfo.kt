/*
 * Carries a single sign-in flag that defaults to false; equality compares only that flag, and the
 * hash is 1 for true and 0 for false.
 */
package com.jz.jzdj.app.widgetprovider.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
class WidgetSigninInfo(val isSign: Boolean = false) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetSigninInfo) return false
        return isSign == other.isSign
    }

    override fun hashCode(): Int {
        return if (isSign) 1 else 0
    }

    override fun toString(): String {
        return "WidgetSigninInfo(isSign=$isSign)"
    }
}
