/*
 * Lists the push channels, pairing each brand name with an optional token prefix; the Xiaomi
 * prefix is prepended to the token handed to Getui.
 */
package com.jz.jzdj.push.model

/**
 * 平台字典
 */
enum class PushPlatformType(val type: String, val prefix: String?) {
    // vivo平台
    PUSH_VIVO("vivo", "VV_"),
    PUSH_OPPO("OPPO", "OP_"),
    PUSH_XIAOMI("Xiaomi", "XM_"),
    PUSH_HUAWEI("HUAWEI", "HW_"),
    PUSH_HONOR("HONOR", "HO_"),
    PUSH_OTHER("other", null),//其他平台
    PUSH_GETUI_ONLINE("getui", null),//个推
    PUSH_JPUSH_ONLINE("jpush", null),//极光
}
