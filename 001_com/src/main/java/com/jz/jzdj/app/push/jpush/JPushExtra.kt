/*
 * Holds push extra fields parsed by Gson; keys absent from the JSON stay empty strings.
 */
package com.jz.jzdj.app.push.jpush

data class JPushExtra(
    val ext_data: String = "",
    val extra: String = "",
    val large_icon: String = "",
    val scheme: String = "", // 用于 Android
    val scheme_ios: String = "" // 用于 iOS
)
