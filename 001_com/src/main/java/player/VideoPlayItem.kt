/*
 * Models one playback-list entry, either a video or an ad, with its media source, cover, and the
 * content or ad objects behind it. viewType serves as the adapter item type and drives isAd, while
 * hasAd and getPlayKey look at the attached objects instead.
 */
package player

import adapter.ItemTypeProvider
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.ss.ttvideoengine.source.DirectUrlSource

/**
 * 播放列表里的类型【视频播放数据模型】
 */
class VideoPlayItem(
    var mediaModel: DirectUrlSource?,
    var coverUrl: String?,
    var viewType: Int,
) : ItemTypeProvider{
    companion object{
        const val VIDEO = 0
        const val FEED_AD = 1
        const val BANNER_AD = 2
        const val BRANCH_CARD2 = 4
    }

    //当前显示的视频
    var recommendVideo: RecommendVideoBean? = null
    //保存分集
    var theaterDetail: TheaterDetailItemBean? = null
    //信息流广告
    var feedAd: AbstractAd<*>? = null
    //banner广告
    var bannerAd: AbstractAd<*>? = null
    //是否完成过预加载
    var isPreloaded: Boolean = false
    //是否完成过预缓存
    var isCached: Boolean = false

    override val itemType: Int
        get() = viewType

    /**
     * Checks the attached ad objects rather than viewType, so this can be true for an item whose
     * viewType is VIDEO.
     */
    fun hasAd(): Boolean{
        return feedAd != null || bannerAd != null
    }

    fun isAd(): Boolean{
        return viewType == FEED_AD || viewType == BANNER_AD
    }

    /**
     * A null mediaModel counts as not expired.
     */
    fun isSourceExpired(): Boolean{
        return mediaModel?.isSourceExpired() ?: false
    }

    /**
     * The type prefix is returned only when both content objects are null; otherwise the key is
     * parent_id:id:num with no prefix, taken from recommendVideo first, e.g. 5:9:3.
     */
    fun getPlayKey(): String{
        val prefix = when (viewType) {
            VIDEO -> "video:"
            FEED_AD, BANNER_AD -> "ad:"
            else -> ""
        }
        // 优先使用 recommendVideo，其次 theaterDetail，都为空时只返回类型前缀
        return recommendVideo?.let { "${it.parent_id}:${it.id}:${it.num}" }
            ?: theaterDetail?.let { "${it.parent_id}:${it.id}:${it.num}" }
            ?: prefix
    }
}
