/*
 * Wraps a mediation-SDK feed ad (TTFeedAd) so the rest of the ad layer can read its text, images,
 * type codes and compliance data, and receive its show, click, video and close events.
 * registerViewForInteraction is the entry point: it installs the render, video and download
 * listeners and the dislike callback, then returns early for template (express) ads or binds the
 * app's own layout for native ads. For express ads, renderExpress stores a callback that the
 * render listener later calls with the SDK-built view. mRenderResult, mWidgets and
 * adInteractionListener hold state between these calls, and onDestroy releases the material and
 * clears them.
 */
package com.jz.ad.provider.adapter.gromore.wrapper

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.jz.ad.core.AGGInner
import com.jz.ad.core.model.AdComplianceInfo
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.AdWidgetHelper
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.gromore.GromoreEcpmHelper
import com.jz.ad.provider.adapter.gromore.R

class GromoreFeedNativeAdWrapper : GromoreBaseAdWrapper<TTFeedAd>() {

    /**
     * Built in registerViewForInteraction and passed to the SDK only on the self-rendered path.
     */
    private var adInteractionListener: TTNativeAd.AdInteractionListener? = null
    /**
     * Set by renderExpress and invoked from onRenderSuccess, so renderExpress must run after
     * setAdListener has installed the express listener.
     */
    private var mRenderResult: ((View?) -> Unit)? = null
    /**
     * Kept so the later onAdShow callback can read the current logo style and swap in the
     * network's logo.
     */
    private var mWidgets: AdWidgetHelper? = null

    private fun bindDislike(context: Context) {
        // The SDK dislike dialog needs an Activity, so any other context silently skips dislike
        // support.
        if (context !is Activity) return
        getMaterial().setDislikeCallback(context, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {}

            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                //用户选择不喜欢原因后，移除广告展示
                callAdClose()
            }

            override fun onCancel() {}
        })
    }

    private fun callBackAdLoadTagToGromore() {
        // Works only when the interceptor reports tag "1"; any other value, including null,
        // returns at once.
        val adLoadTag = AGGInner.getInstance().interceptor.getADLoadTag()
        if ("1" != adLoadTag) return
        contextWeak?.get()?.let { context ->
            var width = 640
            var height = 320
            loadParams?.let {
                if (it.acceptedAdWidthDp > 0 && UIUtils.dp2px(context, it.acceptedAdWidthDp) < 10000) {
                    width = UIUtils.dp2px(context, it.acceptedAdWidthDp)
                }
            }
            loadParams?.let {
                if (it.acceptedAdHeightDp > 0 && UIUtils.dp2px(context, it.acceptedAdHeightDp) < 10000) {
                    height = UIUtils.dp2px(context, it.acceptedAdHeightDp)
                }
            }
            val extraInfo = hashMapOf("adLoad" to adLoadTag)
            AdSlot.Builder()
                .setCodeId(addi)
                .setImageAcceptedSize(width, height)
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setExtraObject("usePolicy", extraInfo)
                        .build()
                ).build()
        }
    }

    private fun isExpressFeedAd(): Boolean {
        // mediationManager不为空 且 为模板渲染
        return getMaterial().mediationManager?.isExpress == true
    }

    /**
     * Template ads get a render listener that reports render and show results; native ads have it
     * explicitly cleared so they rely on adInteractionListener instead.
     */
    private fun setAdListener() {
        if (isExpressFeedAd()) {
            getMaterial().setExpressRenderListener(object : MediationExpressRenderListener {
                override fun onRenderSuccess(
                    view: View?,
                    width: Float,
                    height: Float,
                    isExpress: Boolean
                ) {
                    callAdRenderSuccess()
                    // The callback receives the material's adView rather than the view argument,
                    // and it is skipped when adView is null even though render success was already
                    // reported.
                    getMaterial().adView?.let { itView ->
                        mRenderResult?.invoke(itView)
                    }
                }

                override fun onRenderFail(view: View?, msg: String?, code: Int) {
                    callAdRenderFail(code, msg)
                }

                override fun onAdShow() {
                    setGromoreSubSrc()
                    AdLog.print(
                        "${getAdScene()} onAdShow回调获取到的 adnSubSrc = ${
                            getAdnSubSrc()
                        }"
                    )
                    // 如果之前没有获取到，这里在尝试设置是否获取到了
                    if (TextUtils.isEmpty(adnAdRequestId)) {
                        // The request id is filled only if still empty, so an earlier value is
                        // kept; the slot id below is overwritten on every show.
                        adnAdRequestId = material.mediationManager?.showEcpm?.requestId ?: ""
                    }
                    AdLog.print("${getAdScene()} onAdShow回调获取到的 adnAdRequestId = ${adnAdRequestId}")
                    adnSubCodeId = material.mediationManager?.showEcpm?.slotId ?: ""
                    callAdShowCallback(
                        GromoreEcpmHelper.getGromoreMaterialEcpm(
                            material.mediationManager?.showEcpm
                        )
                    )
                }

                override fun onAdClick() {
                    callAdClickCallback()
                }
            })
        } else {
            getMaterial().setExpressRenderListener(null)
        }
    }

    /**
     * Only interactionType 4, which the comment marks as download ads, receives the shared
     * download listener.
     */
    private fun setDownloadListener() {
        // 此类型广告为下载类广告，可添加下载监听器
        if (material.interactionType == 4) {
            getMaterial().setDownloadListener(mDownloadListener)
        }
    }

    private fun setVideoAdListener() {
        // The video listener is attached only for imageMode 5 or 15; other modes receive no video
        // events.
        if (getMaterial().imageMode == 5
            || getMaterial().imageMode == 15
        ) {
            getMaterial().setVideoAdListener(object : TTFeedAd.VideoAdListener {
                override fun onVideoLoad(ad: TTFeedAd?) {
                    callAdVideoLoad()
                }

                override fun onVideoError(errorCode: Int, extraCode: Int) {
                    // The SDK's extraCode is dropped and an empty message is passed on.
                    callAdVideoLoadError(errorCode, "")
                }

                override fun onVideoAdStartPlay(ad: TTFeedAd?) {
                    callAdVideoPlayStart()
                }

                override fun onVideoAdContinuePlay(ad: TTFeedAd?) {
                    callAdVideoPlayContinue()
                }

                override fun onVideoAdPaused(ad: TTFeedAd?) {
                    callAdVideoPlayPause()
                }

                override fun onVideoAdComplete(ad: TTFeedAd?) {
                    callAdVideoPlayComplete()
                }

                override fun onProgressUpdate(current: Long, duration: Long) {
                    callAdVideoProcessUpdate(current, duration)
                }
            })
        }
    }

    override val description: String?
        get() = getMaterial().description

    override val iconUrl: String?
        get() {
            // The icon URL is preferred. Otherwise the first image URL is used, and null is
            // returned when the list is empty or null or reading it throws.
            getMaterial().icon?.let { return it.imageUrl }
            return try {
                this.imageList?.let {
                    if (it.isNotEmpty()) return it[0]
                    null
                }
            } catch (e: Exception) {
                AdLog.print(e)
                null
            }
        }

    override val imageList: List<String>?
        get() = getMaterial().imageList?.let {
            val result = mutableListOf<String>()
            it.forEach { image ->
                result.add(image.imageUrl)
            }
            result
        } ?: super.imageList

    override val interactionType: Int
        get() = when (getMaterial().interactionType) {
            4 -> 1
            else -> 0
        }

    override val adPatternType: Int
        get() = when (getMaterial().imageMode) {
            2 -> 110
            3 -> 111
            4 -> 112
            5 -> 114
            15 -> 115
            16 -> 113
            166 -> 116
            else -> super.adPatternType
        }

    override fun isRegisterBeforeAd(): Boolean = true

    override val adComplianceInfo: AdComplianceInfo?
        get() = if (isDownloadAd()) {
            val complianceInfo = material.complianceInfo
            if (complianceInfo == null) super.adComplianceInfo else {
                AdComplianceInfo(
                    complianceInfo.appName,
                    complianceInfo.appVersion,
                    complianceInfo.developerName,
                    complianceInfo.privacyUrl,
                    complianceInfo.permissionUrl,
                    complianceInfo.functionDescUrl,
                    complianceInfo.permissionsMap,
                )
            }
        } else super.adComplianceInfo

    override val adSource: String?
        get() = ""
    override val adRenderType: Int
        get() = when {
            getMaterial().mediationManager == null -> 0
            isExpressFeedAd() -> 2
            else -> 1
        }
    override val title: String?
        get() = getMaterial().title

    override fun getAdView(context: Context): View? = null

    fun getGromoreAdLogo(context: Context, style: Int): Drawable? {
        // Once show-time eCPM data exists, the logo comes from the winning network's name, using
        // customSdkName when non-empty and sdkName otherwise. Before that, style 0 gives the
        // colour logo, 2 the alpha-gray one and any other style the gray one.
        val showEcpm = getMaterial().mediationManager?.showEcpm
        showEcpm?.let{
            AdLog.print("${getAdScene()} getAdLogo 获取的customSdkName = ${it.customSdkName} ,sdkName = ${it.sdkName}" )
            return getGromoreADNAdLogo(context,style,if(TextUtils.isEmpty(it.customSdkName))it.sdkName else it.customSdkName)
        }
        return when (style) {
            0 -> ContextCompat.getDrawable(
                context,
                R.mipmap.ad_icon_csj_logo
            )
            2 -> ContextCompat.getDrawable(
                context,
                R.mipmap.ad_icon_csj_logo_alpha_gray
            )
            else -> ContextCompat.getDrawable(
                context,
                R.mipmap.ad_icon_csj_logo_gray
            )
        }
    }

    override fun onDestroy() {
        // The material is destroyed before its listeners are detached, and the local references
        // are cleared so callbacks can no longer reach the render result or widgets.
        getMaterial().destroy()
        mRenderResult = null
        adInteractionListener = null
        mWidgets = null

        getMaterial().setExpressRenderListener(null)
        getMaterial().setVideoAdListener(null)
        getMaterial().setDownloadListener(null)
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
        widgets: AdWidgetHelper?
    ) {
        // Listeners are installed before any binding, so show, click and video events raised
        // during registration are not missed.
        setAdListener()
        setVideoAdListener()
        setDownloadListener()

        val context = container.context
        bindDislike(context)

        mWidgets = widgets

        adInteractionListener = object : TTNativeAd.AdInteractionListener {
            override fun onAdClicked(p0: View?, nativeAd: TTNativeAd?) {
                callAdClickCallback(null)
            }

            override fun onAdCreativeClick(p0: View?, nativeAd: TTNativeAd?) {
                callAdClickCallback(null)
            }

            override fun onAdShow(nativeAd: TTNativeAd?) {
                setGromoreSubSrc()
                AdLog.print(
                    "${getAdScene()} onAdShow回调获取到的 adnSubSrc = ${
                        getAdnSubSrc()
                    }"
                )
                // Style defaults to 0 when no widgets were supplied, and the logo view is updated
                // only if a drawable is found.
                val logo = getGromoreAdLogo(container.context, mWidgets?.logoCurrentStyle ?: 0)
                if (logo != null) {
                    // 更新广告logo
                    mWidgets?.updateLogoView(logo)
                }
                if (TextUtils.isEmpty(adnAdRequestId)) {
                    adnAdRequestId = material.mediationManager?.showEcpm?.requestId ?: ""
                }
                AdLog.print("${getAdScene()} onAdShow回调获取到的 adnAdRequestId = ${adnAdRequestId}")
                adnSubCodeId = material.mediationManager?.showEcpm?.slotId ?: ""
                callAdShowCallback(
                    GromoreEcpmHelper.getGromoreMaterialEcpm(
                        material.mediationManager?.showEcpm
                    )
                )
            }
        }

        // 回传广告加载的标志
        callBackAdLoadTagToGromore()

        // Template ads are fully handled by the render listener, so no view binding is done for
        // them.
        if (isExpressFeedAd()) return
        // Native binding needs an Activity context and widgets with a root view. widgets.layoutId
        // is then dereferenced with !!, so a widget helper with a root view but no layout id
        // throws here.
        if (container.context !is Activity || widgets?.rootView == null) return

        widgets.layoutId!!.let {
            val mediaViewId = com.jz.ad.core.R.id.layout_ad_content

            val adView = MediationViewBinder.Builder(it)
                .titleId(com.jz.ad.core.R.id.tv_card_ad_title)
                .sourceId(com.jz.ad.core.R.id.tav_tag1)
                .descriptionTextId(com.jz.ad.core.R.id.tv_card_ad_desc)
                .callToActionId(com.jz.ad.core.R.id.btn_card_down_load)
                .logoLayoutId(com.jz.ad.core.R.id.tav_tag1)
                .iconImageId(com.jz.ad.core.R.id.tav_tag1)

                // 视频容器和大图
                .apply {
                    // Image modes 5, 15 and 166 map the content area as a media view; every other
                    // mode maps it as the main image.
                    when (getMaterial().imageMode) {
                        5 -> mediaViewIdId(mediaViewId)
                        15 -> mediaViewIdId(mediaViewId)
                        166 -> mediaViewIdId(mediaViewId)
                        else -> mainImageId(mediaViewId)
                    }
                }.build()

            val itMaterial = material as TTFeedAd
            var binderView: ViewGroup? = null
            // A material whose extra info has "jz_customer_adn" equal to "fusion" is bound to the
            // caller's container; all others, including materials with no extra info, bind to the
            // widgets' root view.
            val isVip = itMaterial?.mediaExtraInfo?.let {
                it["jz_customer_adn"] == "fusion"
            } ?: false
            binderView = if (isVip) {
                container
            } else {
                widgets.rootView
            }
            material.registerViewForInteraction(
                container.context as Activity,
                binderView,
                clickViewList,
                creativeViewList,
                null,
                adInteractionListener,
                adView
            )
        }
    }

    override fun renderExpress(result: ((View?) -> Unit)?) {
        // The callback must be stored before render() is called, since the SDK may report success
        // through the express listener.
        mRenderResult = result
        getMaterial().render()
    }

    fun setGromoreSubSrc(){
        val showEcpm = getMaterial().mediationManager?.showEcpm
        showEcpm?.let{
            AdLog.print("${getAdScene()} setGromoreSubSrc获取的 customSdkName = ${it.customSdkName} sdkName = ${it.sdkName}")
            // The sub-source is derived from customSdkName when non-empty, else sdkName, and is
            // set only if the lookup returns a value; without show-time eCPM data, nothing
            // changes.
            getSubSrcFromGromore(if(TextUtils.isEmpty(it.customSdkName))it.sdkName else it.customSdkName)?.let{
                setAdnSubSrc(it)
            }
        }
    }


}
