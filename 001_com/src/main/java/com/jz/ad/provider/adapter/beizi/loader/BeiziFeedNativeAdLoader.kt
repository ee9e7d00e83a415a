/*
 * Requests one native feed ad from the Beizi SDK and, once it loads, builds the ad card itself
 * from the returned title, description and either a video view or a downloaded image. loadAd works
 * out the width and height, creates the NativeUnifiedAd with a listener and starts the request.
 * The listener sends loaded responses to handleUnifiedView and load errors to onLoadAdFail.
 * handleUnifiedView inflates the card layout, places the SDK's view container inside it, gives the
 * card to the wrapper's adContainer, reports success with the card and then registers the visible
 * parts as clickable. mWrapper, set by getWrapper, is the shared link through which show, click
 * and close events reach the wrapper, so getWrapper must run before those events for them to be
 * forwarded.
 */
package com.jz.ad.provider.adapter.beizi.loader

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.beizi.fusion.NativeUnifiedAd
import com.beizi.fusion.NativeUnifiedAdListener
import com.beizi.fusion.NativeUnifiedAdResponse
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.core.widget.AdActionButton
import com.jz.ad.core.widget.AdCloseView
import com.jz.ad.core.widget.AdContainerLayout
import com.jz.ad.core.widget.AdDescriptionView
import com.jz.ad.core.widget.AdTitleView
import com.jz.ad.provider.adapter.beizi.R
import com.jz.ad.provider.adapter.beizi.wrapper.BeiziFeedNativeAdWrapper

/**
 * beizi的feed广告
 */
class BeiziFeedNativeAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<NativeUnifiedAd> (adStrategy){

    /**
     * SDK request object, assigned before loadAd is called; listener callbacks read it for the
     * eCPM and to report success.
     */
    private var mNativeAd: NativeUnifiedAd? = null
    /**
     * Last wrapper returned by getWrapper; every ?. call on it skips forwarding while it is still
     * null.
     */
    private var mWrapper: BeiziFeedNativeAdWrapper? = null

    /**
     * Creates a new wrapper on each call and keeps it, so the listener and close button reach only
     * the most recently created wrapper.
     */
    override fun getWrapper(): AbstractAd<NativeUnifiedAd> =
        BeiziFeedNativeAdWrapper().also {
            mWrapper = it
        }

    /**
     * Load ad.
     *
     * @param context
     */
    override fun loadAd(context: Context) {

        // Width falls back to the screen width in dp; a caller width is used only when strictly
        // between 375 and 10000, so 360 keeps the screen width and 400 replaces it.
        var acceptedAdWidthDp = UIUtils.getScreenWidthDp(context)
        // Replaced only by a caller height strictly between 0 and 10000; handleUnifiedView later
        // uses it as the video view's height.
        var acceptedAdHeightDp = 0F //默认不传高度
        loadParams?.let {
            acceptedAdWidthDp =
                if (it.acceptedAdWidthDp > 375f && it.acceptedAdWidthDp < 10000f) it.acceptedAdWidthDp
                else acceptedAdWidthDp
            acceptedAdHeightDp =
                if (it.acceptedAdHeightDp > 0f && it.acceptedAdHeightDp < 10000f) it.acceptedAdHeightDp
                else acceptedAdHeightDp
        }

        // Captured before the request so onAdLoaded can log how many milliseconds the load took.
        val start = System.currentTimeMillis()
        mNativeAd = NativeUnifiedAd(context,
            adStrategy.addi,
            object : NativeUnifiedAdListener {
                override fun onAdClick() {
                    AdLog.print(adStrategy.adScene, "beizi FeedNative onAdClick")
                    mWrapper?.callAdClickCallback()
                }

                // The SDK failure code is passed on unchanged, paired with the generic
                // unknown-error message.
                override fun onAdFailed(code: Int) {
                    AdLog.print(adStrategy.adScene, "beizi FeedNative onAdFailed code:$code")
                    onLoadAdFail(code, AdErrors.ErrorUnknown.msg)
                }

                override fun onAdLoaded(respons: NativeUnifiedAdResponse) {
                    AdLog.print(
                        adStrategy.adScene,
                        "beizi FeedNative onAdLoaded ecpm:${mNativeAd?.getECPM()};" +
                                " 耗时：${System.currentTimeMillis() - start}"
                    )
                    // Success is not reported here; handleUnifiedView reports it after building
                    // the view, or reports failure when no image can be shown.
                    handleUnifiedView(context, respons, acceptedAdWidthDp, acceptedAdHeightDp)

                }

                override fun onAdShown() {
                    AdLog.print(adStrategy.adScene, "beizi FeedNative onAdShown")
                    mWrapper?.callAdShowCallback()
                }
            },
            /**
             * 设置最大请求广告时间，单位为ms
             **/
            5000, 1
        )

        // Starts the request; results arrive only through the listener above.
        mNativeAd?.loadAd()

    }

    /**
     * The eCPM is read straight from the SDK object, not from the response.
     */
    override fun getEcpm(wrapper: AbstractAd<NativeUnifiedAd>, data: NativeUnifiedAd): Int {
        return data.getECPM()
    }


    /**
     * Builds the card from the response and ends the load with onLoadSuccess or onLoadAdFail.
     * Video ads finish at once, while image ads finish in the image callback, so their success is
     * reported later.
     */
    private fun handleUnifiedView(
        context: Context,
        response: NativeUnifiedAdResponse,
        acceptedWidth: Float,
        acceptedHeight: Float
    ) {
        val adView = LayoutInflater.from(context).inflate(R.layout.item_native_unified_ad_view, null)
        val unifiedContainer: AdContainerLayout=adView.findViewById(R.id.layout_ad_content)
        val downloadBtn = adView.findViewById<AdActionButton>(R.id.btn_card_down_load)
        val nameText = adView.findViewById<AdTitleView>(R.id.tv_card_ad_title)
        val closeView = adView.findViewById<AdCloseView>(R.id.ad_close)
        val descriptionText = adView.findViewById<AdDescriptionView>(R.id.tv_card_ad_desc)
        // Close clicks go to the wrapper along with the clicked view; no SDK callback here reports
        // a close.
        closeView.setOnClickListener {
            AdLog.print(adStrategy.adScene, "beizi FeedNative adClose Click")
            mWrapper?.callAdClose(it)
        }
        AdLog.print(adStrategy.adScene, "beizi FeedNative handleUnifiedView response：" +
                "response imageUrl:" + response.imageUrl + "\n" +
                ";IconUrl:" + response.iconUrl + "\n" +
                ";getTitle:" + response.title + "\n" +
                ";getDescription:" + response.description + "\n" +
                ";getActionText:" + response.actionText + "\n" +
                ";getMaterialType:" + response.materialType + "\n" +
                ";isVideo:" + response.isVideo
        )
        // SDK-owned container that hosts the media and is registered for clicks; it is resized to
        // full width and wrap-content height, and emptied, only when it is a FrameLayout.
        val mContainer = response.viewContainer
        if (mContainer is FrameLayout) {
            mContainer.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            mContainer.removeAllViews()
        }
        // Title and description are hidden when null or empty; their visibility also decides below
        // whether they join the click list.
        if(TextUtils.isEmpty(response.title)){
            nameText.visibility=View.GONE
        }else{
            nameText.visibility=View.VISIBLE
            nameText.text=response.title
        }
        if(TextUtils.isEmpty(response.description)){
            descriptionText.visibility=View.GONE
        }else{
            descriptionText.visibility=View.VISIBLE
            descriptionText.text=response.description
        }
        // The SDK's video view fills the width, centred, with a height of acceptedHeight truncated
        // to Int, so 250.7 becomes 250 and the default 0 gives a height of 0.
        if (response.isVideo) {
            //获取返回数据中视频播放view
            val mVideoView = response.videoView
            (mContainer as FrameLayout).addView(
                mVideoView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    acceptedHeight.toInt(),
                    Gravity.CENTER
                )
            )
            // The media container goes into the card before the card is handed over, and the card
            // replaces anything the wrapper's adContainer already held.
            unifiedContainer.addView(mContainer)
            mWrapper?.apply {
                adContainer?.removeAllViews()
                adContainer?.addView(adView)
            }
            // Reports the SDK object as the single ad with the card as its view; a null mNativeAd
            // reports an unknown error instead.
            mNativeAd?.let {
                onLoadSuccess(mutableListOf(it), adView)
            } ?: onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
            // The media container is always clickable; the download button, title and description
            // join only if visible, and the button's visibility is whatever the inflated layout
            // set.
            val clickViews: MutableList<View> = ArrayList()
            clickViews.add(mContainer)
            if (downloadBtn.visibility == View.VISIBLE) clickViews.add(downloadBtn)
            if (nameText.visibility == View.VISIBLE) clickViews.add(nameText)
            if (descriptionText.visibility == View.VISIBLE) clickViews.add(descriptionText)
            // Registration runs after onLoadSuccess, so clicks are wired only once success has
            // been reported.
            response.registerViewForInteraction(clickViews)
        } else {
            // Full-width ImageView, stretched with FIT_XY, that shows the downloaded picture.
            val adIcon = ImageView(context)
            adIcon.scaleType = ImageView.ScaleType.FIT_XY
            adIcon.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            //开发者自己渲染，自行请求图片资源进行渲染
            if (!TextUtils.isEmpty(response.imageUrl)) {
                // The bitmap is fetched asynchronously from the image URL; building and reporting
                // happen in the callback.
                ImageManager.with(context).getBitmap(
                    response.imageUrl, object : ImageManager.BitmapLoadedListener {
                        override fun onBitmapLoaded(bitmap: Bitmap?) {
                            // A null bitmap still adds the empty ImageView and reports success;
                            // only onBitmapLoadFailed reports failure.
                            if (bitmap != null) {
                                adIcon?.setImageBitmap(bitmap)
                            }
                            (mContainer as FrameLayout).addView(
                                adIcon, FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.WRAP_CONTENT
                                )
                            )
                            unifiedContainer.addView(mContainer)
                            mWrapper?.apply {
                                adContainer?.removeAllViews()
                                adContainer?.addView(adView)
                            }
                            // Same order as the video branch: attach the card, report success,
                            // then register the click views.
                            mNativeAd?.let {
                                onLoadSuccess(mutableListOf(it), adView)
                            } ?: onLoadAdFail(
                                AdErrors.ErrorUnknown.code,
                                AdErrors.ErrorUnknown.msg
                            )

                            val clickViews: MutableList<View> = ArrayList()
                            clickViews.add(mContainer)
                            //可响应点击事件的View列表
                            if (downloadBtn.visibility == View.VISIBLE) {
                                clickViews.add(downloadBtn)
                            }
                            if (nameText.visibility == View.VISIBLE) {
                                clickViews.add(nameText)
                            }
                            if (descriptionText.visibility == View.VISIBLE) {
                                clickViews.add(descriptionText)
                            }
                            response.registerViewForInteraction(clickViews)
                        }

                        // A failed image download fails the whole load with the generic unknown
                        // error.
                        override fun onBitmapLoadFailed() {
                            AdLog.print(adStrategy.adScene, "beizi FeedNative onBitmapLoadFailed")
                            onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
                        }
                    })
            } else {
                // With no image URL there is nothing to render, so the load fails.
                onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
            }
        }
    }

    /**
     * Converts pixels to dp by adding 0.5 before truncating: 301 px at density 2 gives 150.5 + 0.5
     * = 151.
     */
    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * Screen width in dp, with a non-positive density treated as 1; the 0.5 is added but nothing
     * is truncated, so 1080 px at density 3 returns 360.5.
     */
    fun getScreenWidthDp(context: Context): Float {
        val density = context.resources.displayMetrics.density
        return context.resources.displayMetrics.widthPixels / (if (density <= 0) 1f else density) + 0.5f
    }
}
