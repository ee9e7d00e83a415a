/*
 * Keeps at most one cached feed ad for the "homepgdraw" placement. load2 either preloads into
 * cachedAd or loads an ad and shows it in a VideoPlayItem. show uses the cached ad if it is valid
 * and falls back to a load-and-show. showAd attaches FeedAdClickListener, displays the ad, empties
 * the cache and starts the next preload. DrawFeedAdListener writes cachedAd, loading and loadCount
 * back from its callbacks.
 */
package ads

import android.app.Activity
import android.widget.FrameLayout
import app.shortvideo.VideoPlayItem
import com.jz.ad.JzAGGAds
import com.jz.ad.core.LoadParams
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.app.presenter.DrawFeedAdPreloadTrack
import com.jz.xydj.R

class FeedAdLoader {

    /**
     * Set only by DrawFeedAdListener in preload mode; cleared by showAd and by show.
     */
    var cachedAd: AbstractAd<*>? = null
    /**
     * Blocks overlapping preloads; load-and-show requests ignore it.
     */
    var loading = false
    /**
     * Counts load2 requests since the last success and limits automatic retries in
     * DrawFeedAdListener.
     */
    var loadCount = 0
    /**
     * Passed by showAd to the follow-up preload.
     */
    var activity : Activity?= null

    // Reads the SDK's internal click counter via reflection, walking up the class hierarchy
    fun getClickCount(ad : AbstractAd<*>):Int
    {
        // Starts at the runtime class and checks each superclass in turn. The first class that
        // declares mClickCallbackCount supplies the value; if no class does, the loop ends at a
        // null superclass and returns 0.
        return try {
            var clazz: Class<*>? = ad.javaClass
            var count = 0
            while (clazz != null)
            {
                try {
                    val field = clazz.getDeclaredField("mClickCallbackCount")
                    field.isAccessible = true
                    count = field.getInt(ad)
                    break
                }catch(e:Exception)
                {
                    clazz= clazz.superclass
                }


            }
            count
        }catch(e:Exception)
        {
            0
        }
    }

     fun load2(
         container: FrameLayout? = null,
         activity: Activity? = null,
         feedAdHolder: VideoPlayItem? = null,
         loadAndShow: Boolean = false,
         onShowCallback: Function0<Unit>? = null,
         onFailCallback: Function0<Unit>? = null,
         onClickCallback: Function0<Unit>? = null
     ) {
        // A preload is skipped while another load runs; load-and-show continues regardless.
        if (loading && !loadAndShow) {
            return
        }
        // With a cached ad, load-and-show displays it directly, while a preload returns because
        // the cache is already full.
        val tempAd = cachedAd
        if (tempAd != null) {
            if (loadAndShow) {
                showAd(
                    container,
                    tempAd,
                    feedAdHolder,
                    onShowCallback,
                    onFailCallback,
                    onClickCallback
                )
            }
            return
        }
        loadCount++
        this.loading = true
        val drawTrack = DrawFeedAdPreloadTrack("recommend")

        val loadParams = LoadParams.newBuilder()
            .nativeRenderLayoutId(R.layout.layout_recommend_video_ad_view)
            .nativeLiveRenderLayoutId(R.layout.layout_recommend_live_ad_view)
            .loadAndShow(loadAndShow)
            .build()
        val listener = DrawFeedAdListener(
            drawTrack,
            this,
            loadAndShow,
            feedAdHolder,
            onFailCallback,
            container,
            activity,
            onShowCallback,
            onClickCallback
        )
        // A container takes precedence; otherwise the load is bound to the activity argument.
        if (container != null) {
            JzAGGAds.getInstance().load("homepgdraw", container, loadParams, listener)
        } else {
            JzAGGAds.getInstance().load("homepgdraw", activity, loadParams, listener)
        }

    }
    fun showWithCallbacks(
        container: FrameLayout?,
        feedAdHolder: VideoPlayItem?,
        onShowCallback: Function0<Unit>?,
        onFailCallback: Function0<Unit>?
    ){
        // Same as show with no click callback.
        show(
            container,
            feedAdHolder,
            onShowCallback,
            onFailCallback,
            null
        )

    }
    fun show(
        container: FrameLayout?,
        feedAdHolder: VideoPlayItem?,
        onShowCallback: Function0<Unit>?,
        onFailCallback: Function0<Unit>?,
        onClickCallback: Function0<Unit>?
    ) {
        if (feedAdHolder == null) return
        val ad = cachedAd
        // Only a cached ad that reports itself valid is shown; otherwise the code below replaces
        // it.
        if (ad != null && ad.isValidAd()) {
            showAd(container, cachedAd, feedAdHolder, onShowCallback, onFailCallback, onClickCallback)
            return
        }
        // A missing or invalid cached ad is destroyed and dropped so load2 loads and shows a fresh one.
        cachedAd?.destroyAd()
        cachedAd = null
        load2(
            container = container,
            feedAdHolder = feedAdHolder,
            loadAndShow = true,
            onShowCallback = onShowCallback,
            onFailCallback = onFailCallback,
            onClickCallback = onClickCallback
        )
    }

    private fun showAd(
        container: FrameLayout?,
        ad: AbstractAd<*>?,
        feedAdHolder: VideoPlayItem?,
        onShowCallback: Function0<Unit>?,
        onDismissCallback: Function0<Unit>?,
        onClickCallback: Function0<Unit>?
    ) {
        // The holder's old ad is destroyed. The holder receives the cachedAd field, which matches
        // ad for both callers. The caller's fail callback arrives here as onDismissCallback.
        feedAdHolder?.ad?.destroyAd()
        feedAdHolder?.ad = cachedAd
        ad?.setAdListener(
            FeedAdClickListener(
                container,
                feedAdHolder,
                onShowCallback,
                onClickCallback,
                this,
                onDismissCallback
            )
        )
        ad?.show(container)
        // The cache is cleared before load2 so that load2 does not return early on the ad just
        // shown.
        cachedAd = null
        // The preload passes no container, so it goes through the activity overload.
        load2(activity = activity, feedAdHolder = feedAdHolder)
    }


}
