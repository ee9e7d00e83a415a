/*
 * Models one row in a multi-type video feed, holding either a playable URL source with drama
 * metadata or up to two ads.
 */
package app.player

import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.ss.ttvideoengine.source.DirectUrlSource
import com.chad.library.adapter.base.entity.MultiItemEntity
import player.isSourceExpired

class VideoFeedItem(
    var source: DirectUrlSource?,
    val key: String?,
    override val itemType: Int
) : MultiItemEntity {
    companion object {
    }

    var recommendVideo: RecommendVideoBean? = null
    var theaterDetailItem: TheaterDetailItemBean? = null
    var primaryAd: AbstractAd<*>? = null
    var secondaryAd: AbstractAd<*>? = null
    fun hasAd(): Boolean {
        return primaryAd != null || secondaryAd != null
    }
    var playing = false
    var visible = false

    fun isAdItem(): Boolean {
        // Item types 1 and 2 are ads; 0 is a plain video.
        return itemType == 1 || itemType == 2
    }

    var progress = 0

    fun isSourcePlayable(): Boolean {
        // A null source counts as not playable.
        return source?.let { !it.isSourceExpired() } ?: false
    }

    /**
     * The type prefix is only a fallback: a theater item replaces it, and a recommended video,
     * checked last, wins when both are set. An item type other than 0, 1 or 2, with neither bean
     * set, yields an empty key.
     */
    fun buildKey(): String {
        var key = ""
        when (itemType) {
            0 -> {
                key = "video:"
            }

            1, 2 -> {
                key = "ad:"
            }
        }
        theaterDetailItem?.let {
            key = "${it.parent_id}:${it.id}:${it.num}"
        }
        recommendVideo?.let {
            key = "${it.parent_id}:${it.id}:${it.num}"
        }
        return key
    }
}
