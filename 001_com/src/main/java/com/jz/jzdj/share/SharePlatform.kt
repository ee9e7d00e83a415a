package com.jz.jzdj.share

/** The platforms a share goes to: a WeChat chat or the WeChat moments feed. */
enum class SharePlatform {
    WEI_XIN,
    WEI_XIN_PYQ
}
