/*
 * Carries one share's link, texts, picture and thumbnail, and tags the link with a channel query
 * parameter for each platform.
 */
package com.jz.jzdj.share

import com.jz.jzdj.share.model.ShareOtherData

data class ShareDataBean(
    val link: String?,
    val title: String?,
    val desc: String?,
    val picUrl: String?,
    val otherData: ShareOtherData? = null
) {
    /**
     *  分享的缩略图
     */
    internal var thumbData: ByteArray? = null

    fun buildLink(platform: SharePlatform): String {
        return buildString {
            append(link.orEmpty())
            // Null or non-http links are returned as they are (null as an empty string), with no
            // channel added.
            if (link?.startsWith("http") != true) return@buildString
            when (platform) {
                SharePlatform.WEI_XIN -> {
                    append(if (contains("?")) "&channel=wechat" else "?channel=wechat")
                }

                SharePlatform.WEI_XIN_PYQ -> {
                    append(if (contains("?")) "&channel=wechat" else "?channel=wechat")
                }

                else -> {
                    append(if (contains("?")) "&channel=unknown" else "?channel=unknown")
                }
            }
        }
    }
}
