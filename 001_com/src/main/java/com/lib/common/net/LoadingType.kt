/*
 * Source-retained IntDef that lets lint restrict an Int to the four loading modes in its
 * companion, numbered 0 to 3; nothing of it remains at runtime.
 */
package com.lib.common.net

import androidx.annotation.IntDef

/**
 * 加载类型
 *  0，不显示加载
 *  1，弹窗加载
 *  2，XML加载
 *  3，自定义加载
 */
@IntDef(
    LoadingType.LOADING_NULL,
    LoadingType.LOADING_DIALOG,
    LoadingType.LOADING_XML,
    LoadingType.LOADING_CUSTOM
)
@Retention(AnnotationRetention.SOURCE)
annotation class LoadingType {
    companion object {
        const val LOADING_NULL = 0
        const val LOADING_DIALOG = 1
        const val LOADING_XML = 2
        const val LOADING_CUSTOM = 3
    }
}
