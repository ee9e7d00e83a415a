/*
 * Describes one episode's play URL and turns it into a direct source for the video engine.
 */
package com.jz.jzdj.data.response

import telmetec.GsonBean
import app.common.RuntimeTypeMarker
import player.createDirectSource
import com.ss.ttvideoengine.source.DirectUrlSource

@GsonBean
@RuntimeTypeMarker
class PlayUrlBean {
    /**
     * 短剧ID
     */
    var theaterParentId = 0
    var theaterId = 0

    /**
     * 第几集
     */
    var theaterNum = 0
    var videoUrl: String? = ""

    /**
     * 该集视频地址的过期时间，单位秒[s]
     */
    var videoExpiryTime = 0L
    /**
     * Passes the identifiers and expiry time to createDirectSource; a null videoUrl is sent as an
     * empty string.
     */
    fun generalSourceByBean(): DirectUrlSource? {
        return createDirectSource(theaterParentId, theaterId, theaterNum, videoUrl ?: "", videoExpiryTime)
    }
}
