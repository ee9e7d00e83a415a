/*
 * Types of permission explanation, each keyed by a string used as a lookup key.
 */
package com.jz.jzdj.ui.dialog.permission

enum class PermissonType(val type: String) {
    /**
     * 日历
     */
    PERMISSON_CALENDAR("permisson_calendar"),

    /**
     * 拍照
     */
    PERMISSON_CAMEAR("permisson_camera"),

    /**
     * 存储
     */
    PERMISSON_STORAGE("permisson_storage")
}
