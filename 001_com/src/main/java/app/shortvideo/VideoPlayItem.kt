package app.shortvideo

import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.ss.ttvideoengine.source.DirectUrlSource
import adapter.ItemTypeProvider

/**
 * itemType defaults to 0. The source and url stay mutable for reuse.
 */
class VideoPlayItem(
    var source: DirectUrlSource?,
    var url: String,
    override var itemType: Int = 0,
) : ItemTypeProvider {
    companion object {
        const val VIDEO = 0
        const val FEED_AD = 1
        const val BANNER_AD = 2
        const val BRANCH_CARD2 = 4
    }

    /**
     * Null until assigned after construction.
     */
    var feedAd: TTFeedAd? = null
    var recommendVideo: RecommendVideoBean? = null
    var theaterItem: TheaterDetailItemBean? = null

    var ad: AbstractAd<*>? = null
    var fallbackAd: AbstractAd<*>? = null

    /** Set once the ad slot has asked for its ad; cleared when the page is released. */
    var adRequested: Boolean = false
    var paused: Boolean = false
    var muted: Boolean = false

    /**
     * True only for item types 1 and 2.
     */
    fun isTypeOneOrTwo() = itemType == 1 || itemType == 2

    /**
     * The episode's key "parent_id:id:num" from recommendVideo, else theaterItem; without either,
     * the type prefix ("video:" for 0, "ad:" for 1 and 2).
     */
    fun getPlayKey(): String {
        val prefix = when (itemType) {
            0 -> "video:"
            1, 2 -> "ad:"
            else -> ""
        }
        return recommendVideo?.let { "${it.parent_id}:${it.id}:${it.num}" }
            ?: theaterItem?.let { "${it.parent_id}:${it.id}:${it.num}" }
            ?: prefix
    }
}
