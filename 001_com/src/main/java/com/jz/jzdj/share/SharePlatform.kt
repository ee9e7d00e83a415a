package com.jz.jzdj.share

/**
 * Where a share goes: a WeChat chat or the WeChat moments (朋友圈).
 */
enum class SharePlatform {
    WEI_XIN,
    WEI_XIN_PYQ,
}
