package trace

import app.common.logWarn
import com.bytedance.sdk.openadsdk.TTDrawFeedAd

/** The ad trace log of the play page's draw-ad cache (written from its caller, VideoDetailDrawFeedCacheHelper). */
object AdTrace {
    fun log(msg: String, tag: String) = logWarn(msg, tag)

    /** Notes a loaded draw ad in the trace. */
    fun recordDrawFeedAd(ad: TTDrawFeedAd) = log("详情页draw loadDrawFeedAd onDrawFeedAdLoad $ad", "TMe_GroMore_Info")
}
