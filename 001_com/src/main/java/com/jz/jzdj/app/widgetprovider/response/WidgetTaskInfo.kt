/*
 * Holds whether a task is shown, its coin value and whether it is completed, with value equality
 * over all three fields.
 */
package com.jz.jzdj.app.widgetprovider.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
class WidgetTaskInfo(val isShow: Boolean, val coinVal: Int, val isCompleted: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetTaskInfo) return false
        if (isShow != other.isShow) return false
        if (coinVal != other.coinVal) return false
        if (isCompleted != other.isCompleted) return false
        return true
    }

    /**
     * Folds the fields with a factor of 31, e.g. isShow true, coinVal 5, isCompleted false gives
     * (1*31+5)*31+0 = 1116.
     */
    override fun hashCode(): Int {
        var result = if (isShow) 1 else 0
        result = 31 * result + coinVal.hashCode()
        result = 31 * result + (if (isCompleted) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "WidgetTaskInfo(isShow=$isShow, coinVal=$coinVal, isCompleted=$isCompleted)"
    }

}
