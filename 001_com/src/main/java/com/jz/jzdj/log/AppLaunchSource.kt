package com.jz.jzdj.log

/**
 * 来源枚举
 */
enum class AppLaunchSource {
    /**
     * The lowercase name becomes app_from, so renaming changes reported values.
     */
    NORMAL, // 普通点击 (默认)
    PUSH,   // 推送
    WIDGET, // 桌面组件
    EXPORT
}
