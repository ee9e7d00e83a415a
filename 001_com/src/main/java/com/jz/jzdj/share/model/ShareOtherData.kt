/*
 * Carries two nullable IDs, each defaulting to 0 rather than null.
 */
package com.jz.jzdj.share.model

data class ShareOtherData(
    //剧ID
    val theaterParentId: Int? = 0,

    //剧集ID
    val theaterNum: Int? = 0,
)
