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
    var source: DirectUrlSource,
    var url: String,
    override var itemType: Int = 0,
) : ItemTypeProvider {

    /**
     * Null until assigned after construction.
     */
    var feedAd: TTFeedAd? = null
    var recommendVideo: RecommendVideoBean? = null
    var theaterItem: TheaterDetailItemBean? = null

    var ad: AbstractAd<*>? = null
    var fallbackAd: AbstractAd<*>? = null

    var paused: Boolean = false
    var muted: Boolean = false

    /**
     * True only for item types 1 and 2.
     */
    fun isTypeOneOrTwo() = itemType == 1 || itemType == 2
}
