/*
 * Holds the shared state and event handling for one ad that wraps a network's ad object (material
 * of type T). fillInfo copies strategy fields such as scene, bid type, render type and price, and
 * loadParams brings the request options and report map. show builds a BaseAdRender and falls back
 * to showInner when the render does not handle the display. Subclasses call the callAd* methods as
 * the network reports events; these update counters, flags and mDownloadStatus, forward to
 * adListener (mostly through Sync.checkAndRunOnMain) and report through EventReportHelper.
 * buttonText reads the download status those callbacks keep, and destroyAd releases the render.
 */
package com.jz.ad.core.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.jz.ad.IAdDownloadListener
import com.jz.ad.IAdListener
import com.jz.ad.IRewardAdListener
import com.jz.ad.ISplashAdListener
import com.jz.ad.IVideoAdListener
import com.jz.ad.JzAGGAds
import com.jz.ad.core.C
import com.jz.ad.core.LoadParams
import com.jz.ad.core.event.EventParams
import com.jz.ad.core.event.EventReportHelper
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.render.BaseAdRender
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.AdWidgetHelper
import com.jz.ad.core.utils.ConfigHelper
import com.jz.ad.core.utils.Sync
import java.lang.ref.WeakReference

/**
 * 广告公共抽象类
 */
abstract class AbstractAd<T : Any> {

    /**
     * 被添加的Ad容器
     */
    private var weakAdContainer: WeakReference<ViewGroup?>? = null

    /**
     * The container is held only through a weak reference, so the getter returns null once the
     * view has been collected; assigning null stores a reference to null rather than clearing the
     * field.
     */
    var adContainer: ViewGroup?
        get() = weakAdContainer?.get()
        set(value) {
            // Each assignment wraps the new container in a fresh WeakReference, so this ad never
            // keeps the view hierarchy alive.
            weakAdContainer = WeakReference(value)
        }

    /**
     * 广告唯一请求ID
     */
    var requestId: String? = null

    /**
     * 原始广告唯一请求ID
     */
    var originalRequestId: String? = null


    /**
     * Context弱引用
     */
    var contextWeak: WeakReference<Context>? = null

    /**
     * 获取Context对象
     * @return
     */
    val context: Context?
        get() = contextWeak?.get()


    /**
     * 键值对缓存；方便构造者使用
     */
    val customExt: MutableMap<String, Any?> = linkedMapOf()

    /**
     * 原始广告对象
     */
    lateinit var material: T

    /**
     * 广告对应的View
     */
    var adView: View? = null

    /**
     * 广告监听
     */

    var adListener: IAdListener? = null

    /**
     * 下载状态监听
     */
    var adDownloadListener: IAdDownloadListener? = null
    /**
     * Receives the same download callbacks as adDownloadListener with two differences:
     * callAdDownloadUpdate reaches only the public listener, and callAdDownloadIdle reaches only
     * this one.
     */
    internal var adDownloadListenerInner: IAdDownloadListener? = null

    /**
     * listIndex
     */
    var listIndex: Int = 0

    /* 下载状态 */
    private var mDownloadStatus: Int = 0

    var cacheAd = false

    /**
     * id
     */
    var adPosId: String? = null

    /**
     * 场景id
     */
    var adScene: String? = null

    /**
     * adTypeOfScene
     */
    var adTypeOfScene: String? = null

    /**
     * adSceneSrc
     */
    var adSceneSrc: String? = null

    /**
     * Copied from the strategy in fillInfo and printed by toString.
     */
    var addi: String? = null

    /* 广告类型 */
    var adType: String? = null

    /* 广告请求时间 */
    var requestTime = 0L

    /* 广告ID */
    var adn = 0

    /* 广告来源 */
    var adnSrc: String? = null

    /* 广告子来源 */
    var adnSubSrc: String? = null

    /* 广告子源ID */
    var adnSubCodeId: String? = null

    /* 广告请求ID */
    var adnAdRequestId: String? = null

    /**
     * 广告展示保护时间
     */
    var allowShowDuration = 0L

    /* 请求时ecpm,价格 */
    var ecpm = 0

    /* 渲染类型，1=自渲染 */
    var renderType = 1

    /**
     * 广告请求参数
     * 【注】 setter方法里会自动update reportParams
     */
    var loadParams: LoadParams? = null
        set(value) {
            // Setting loadParams also replaces reportParams, so set it before calling
            // updateReportParams; otherwise earlier updates are dropped.
            field = value
            // reportParams becomes whatever reportExt returns, and becomes null when the params
            // are null; updateReportParams then writes into that map.
            reportParams = value?.reportExt
        }

    /**
     * ads report key-value
     * 原始
     */
    var reportParams: MutableMap<String, Any?>? = null

    /**
     * 1=固定底价（single price）模式，2=竞价（bidding）模式
     */
    var adBidType: Int = 1

    /**
     * 点击刷新广告信息流
     */
    var clickRefresh = false


    /**
     *  广告被索取的时刻；
     */
    val recallTime = SystemClock.elapsedRealtime()

    /**
     * SDK内部的展示回调
     */
    internal var onSdkCallAdShowCallback: (() -> Unit)? = null

    /**
     * 曝光率
     */
    var exposureRatio = 0f

    /**
     * 是否已经调用过 [callAdLoad]
     */
    private var mAlreadyLoad = false

    /**
     * 广告是否已经调用方法 [callAdClose]
     */
    private var mAlreadyCallClose = false


    /**
     * 是否允许在展示回调时直接回调激励
     */
    var allowCallRewardWhenShow = false

    /**
     * 获取底价倍率；默认倍率为1
     */
    var bidFactor = 1f
        get() {
            // A zero or negative factor is stored back as 1, so with a strategy bidFactor of 0 and
            // ecpm 500, bidEcpm is 500.0; with a factor of 1.2 it would be 600.0.
            if (field <= 0f) {
                field = 1f
            }
            return field
        }


    /**
     * 底价倍率乘以ecpm后的价格
     */
    val bidEcpm: Float
        get() = bidFactor * ecpm

    /**
     * 获取广告展示的渲染模式
     */
    val isRenderNative: Boolean
        get() = renderType == 1

    /**
     * 获取广告的竞价方式：固定底价/竞价
     */
    val bidTypeStr: String
        get() = C.convertBidTypeToStr(adBidType)

    /**
     * 广告渲染器
     */
    private var mAdRender: BaseAdRender? = null


    /**
     * 广告点击计数
     */
    private var mClickCount = 0

    /**
     * 广告点击回调计数
     */
    private var mClickCallbackCount = 0

    /**
     * 广告展示计数
     */
    private var mShowCount = 0

    /**
     * 广告展示回调计数
     */
    private var mShowCallbackCount = 0

    /**
     * 广告显示回调时刻
     */
    private var mAdShowCallbackTime = 0L

    /**
     * 广告点击回调次数
     */
    val clickCount: Int
        get() = mClickCallbackCount

    /**
     * 广告展示次数
     */
    val showCount: Int
        get() = mShowCount

    /**
     * 广告展示回调次数
     */
    val showCallbackCount: Int
        get() = mShowCallbackCount

    /**
     * 广告显示回调时刻
     */
    val adShowCallbackTime: Long
        get() = mAdShowCallbackTime

    /**
     * 是否有优惠券
     */
    open val isHasCoupon: Boolean
        get() = liveCouponInfo?.has_coupon ?: false


    /**
     * isHasCoupon reads has_coupon from here and yields false while this is null.
     */
    var liveCouponInfo: LiveCouponInfo? = null

    /**
     * 直播间信息
     */
    var liveAdInfo: LiveAdInfo? = null

    /**
     * 广告是否可以展示
     */
    open fun isCanShowAd(): Boolean = isValidAd()


    /**
     * 按钮文案
     */
    val buttonText: String
        get() = if (getAdPatternType() == 116) {
            "立即打开"
        } else if (isDownloadAd) {
            // The status cached from the callAdDownload* methods takes priority; only when it is 0
            // (never set, idle, or reset) is the subclass asked through getDownloadStatus.
            var status = mDownloadStatus
            if (status == 0) {
                status = getDownloadStatus()
            }

            // Status 0 means no download activity, so the initial text is used, and the default
            // text replaces it when an override returns an empty string.
            if (status == 0) {
                val text = getInitButtonText()
                if (TextUtils.isEmpty(text)) defButtonText else text
            } else {
                // These codes match the values written by the callbacks: 1 active, 2 paused, 16
                // failed, 4 complete, 8 installed (shown as "open"). Any other code falls back to
                // the download prompt.
                when (status) {
                    1 -> {
                        "下载中"
                    }

                    2 -> {
                        "下载暂停"
                    }

                    16 -> {
                        "下载失败"
                    }

                    4 -> {
                        "下载完成"
                    }

                    8 -> {
                        "打开"
                    }

                    else -> {
                        "立即下载"
                    }
                }
            }
        } else {
            // Non-download ads use the initial text, with the same empty-string fallback.
            val text = getInitButtonText()
            if (TextUtils.isEmpty(text)) defButtonText else text
        }

    /**
     * Same wording as the base getInitButtonText; it stays as the fallback when a subclass
     * override returns empty text.
     */
    private val defButtonText: String
        get() = if (isDownloadAd) "立即下载" else "查看详情"

    /**
     * Subclasses can override this to supply the network's own call-to-action text.
     */
    open fun getInitButtonText(): String = if (isDownloadAd) "立即下载" else "查看详情"

    /**
     * 是否为下载类型的广告
     */
    open val isDownloadAd: Boolean
        get() = getInteractionType() == 1

    /**
     * 获取下载状态
     */
    open fun getDownloadStatus(): Int = 0

    /**
     * 是否已经销毁
     */
    private var mHasDestroy = false

    /**
     * 是否已经上报过竞价成功
     */
    private var mAlreadyReportBidSuccess = false

    /**
     * 是否已经上报过竞价失败
     */
    private var mAlreadyReportBidFailure = false

    /**
     * 点击上报时是否已包含“展示时长”
     */
    private var mClickAlreadyReportDuration = false

    /**
     * 广告剩余有效时长，单位毫秒
     */
    val remainExpiredTime
        get() = (recallTime + getValidPeriod() * 60 * 1000) - SystemClock.elapsedRealtime()

    /**
     * 是否在广告状态有效
     */
    open fun isValidAd(): Boolean = recallTime + getValidPeriod() * 60 * 1000 > SystemClock.elapsedRealtime()


    /**
     * 广告是否是固定底价广告
     */
    val isFixAd: Boolean
        get() = adBidType == 1

    /**
     * 广告ECPM数值是否有效；ECPM>0才有效
     */
    val isValidEcpm: Boolean
        get() = ecpm > 0

    /**
     * 是否为竞价机制广告
     */
    val isBiddingAd: Boolean
        get() = adBidType == 2

    /**
     * 广告是否允许参与广告竞价机制：广告有效且ECPM>0
     */
    val isAllowAdBid: Boolean
        get() = isValidAd() && ecpm > 0

    /**
     * 是否使用内置的原声渲染效果
     */
    val isUseBuiltinNativeRender: Boolean
        get() = (loadParams?.nativeRenderLayoutId ?: 0) == 0

    /**
     * 广告是否需要在SDK接入方的Window被DETACH时，移除广告容器
     */
    open fun isNeedInterceptAdContainerFirstDetachedWindow(): Boolean = false

    /**
     * 广告是否需要截断容器从一个Window迁移到另外一个Window时的多次attachOnWindow/DetachOnWindow导致的反复create，destroy的情况
     */
    open fun isNeedInterceptAdContainerMultiLayoutChange(): Boolean = false

    /**
     * 是否需要在宿主销毁时清理掉广告的缓存
     */
    open fun isNeedCleanFromCacheWhenHostDestroy(context: Context?): Boolean = false

    /**
     * 获取有效期，单位分钟
     */
    abstract fun getValidPeriod(): Int

    /**
     * 是否为先注册后展现的广告
     */
    open fun isRegisterBeforeAd(): Boolean = false


    /**
     * 获取广告的标题
     */
    open fun getTitle(): String? = null

    /**
     * 获取广告的描述
     */
    open fun getDescription(): String? = null


    /**
     * 获取单张图片链接
     */
    val singleImage: String?
        get() {
            // Returns the first image, or null for a null or empty list, so callers never index an
            // empty list.
            val list = getImageList()
            if (list.isNullOrEmpty()) return null
            return list[0]
        }


    /**
     * 广告多的图
     */
    open fun getImageList(): List<String>? = null

    /**
     * 获取广告的icon链接
     */
    open fun getIconUrl(): String? = null

    /**
     * 获取广告来源
     */
    open fun getAdSource(): String? = null

    /**
     * 获取 合规信息
     */
    open fun getAdComplianceInfo(): AdComplianceInfo? = null

    /**
     * 渲染类型
     */
    open val adRenderType: Int
        get() = 0

    /**
     * The predicates are tried in order and the first match wins; an unknown or null adType falls
     * back to 110, the same as feed. This mapping never yields 116, so the "open now" text in
     * buttonText comes only from a subclass override.
     */
    open fun getAdPatternType(): Int {
            return when {
                C.isFeedAd(adType) -> 110
                C.isSplashAd(adType) -> 118
                C.isInterstitialAd(adType) -> 119
                C.isFendeLin(adType) -> 117
                C.isBannerAd(adType) -> 120
                else -> 110
            }
        }


    /**
     * 广告的交互类型，1=应用下载
     */
    open fun getInteractionType(): Int = 0


    /**
     * By default no sub-source is derived from the material.
     */
    open fun getSubSrc(ad: T): String? {
        return null
    }

    /**
     * 获取广告素材的View
     */
    open fun getAdView(context: Context): View? {
        // By default the context is ignored and the stored adView is returned, which may be null.
        return adView
    }

    /**
     * 广告是否允许容器里面的view接管点击事件
     */
    open fun allowContainerInterceptClick() = true

    /**
     * 渲染广告
     */
    open fun renderExpress(block: ((View?) -> Unit)?) {
    }

    /**
     * 展示Ad
     */
    fun show(container: ViewGroup?) {
        // The container is stored before showing so the render can read adContainer; a null
        // container gives a null context downstream.
        adContainer = container
        show(container?.context)
    }

    /**
     * All failures inside are caught and logged. The caller gets no exception, and the listener is
     * not told of the failure.
     */
    fun show(context: Context?) {
        try {
            // An expired ad is stopped only when the params say so. If disallowExpiredAdShow is
            // false or loadParams is null, an expired ad is still shown. Example: with a 30-minute
            // valid period the ad expires 1,800,000 ms after recallTime.
            if (isValidAd().not() && loadParams?.disallowExpiredAdShow == true) {
                if (AdLog.debug) {
                    AdLog.print(adScene, "准备展示广告 广告过期，终止展示 $this")
                }
                // The ad is destroyed before the listener hears about the expiry, so the listener
                // gets an ad whose render is already released.
                destroyAd()
                adListener?.onAdExpiredWhenShow(this)
                return
            }

            // Each call creates a new render for this ad and overwrites mAdRender.
            mAdRender = BaseAdRender.createRender(this)
            if (AdLog.debug) {
                AdLog.print(adScene, "准备展示广告 adRender=$mAdRender $this")
            }
            // The render is configured from loadParams and the container before show() is called,
            // because it reads these values when displaying.
            mAdRender?.nativeRenderLayoutId = loadParams?.nativeRenderLayoutId ?: 0
            mAdRender?.nativeLiveRenderLayoutId = loadParams?.nativeLiveRenderLayoutId ?: 0
            mAdRender?.outerAdContainer = adContainer
            mAdRender?.context = context

            // true means the render handled the display; false, or no render at all, falls through
            // to the subclass's showInner.
            if (mAdRender?.show() == true) {
                return
            }

            showInner(context)

        } catch (e: Throwable) {
            AdLog.print(adScene, e)
        }
    }

    /**
     * Subclass hook for showing the ad itself when no render takes over; empty by default.
     */
    open fun showInner(context: Context?) {

    }

    /**
     * 获取展示时长；也就是广告回调showCallback后经过的时间,单位为毫秒
     * @return Long
     */
    val adStayDurationFromShow: Long
        get() = SystemClock.elapsedRealtime() - mAdShowCallbackTime

    /**
     * 注册广告的点击视图和创意视图
     */
    open fun registerViewForInteraction(container: ViewGroup, clickViewList: List<View>, creativeViewList: List<View>) {

    }

    /**
     * 注册广告的点击视图和创意视图
     */
    open fun registerViewForInteraction(container: ViewGroup, clickViewList: List<View>, creativeViewList: List<View>, helper: AdWidgetHelper? = null) {
        // The feed and draw renders register through this form; wrappers that write only the form without the widget
        // helper register there.
        registerViewForInteraction(container, clickViewList, creativeViewList)
    }

    /**
     * 绑定 合规信息
     */
    open fun bindToComplianceView(context: Context, privacyList: List<View>? = null, versionList: List<View>? = null, permissionList: List<View>? = null) {

    }


    /**
     * 广告点击埋点
     */
    fun callAdClick(view: View? = null) {
        // Counts clicks the network reports and sends the click report every time. This count is
        // separate from clickCount, which exposes the callback counter instead.
        mClickCount++
        if (AdLog.debug) {
            AdLog.print(adScene, "callAdClick clickCount=$mClickCount $this")
        }

        // SDK内部上报
        EventReportHelper.reportAdCodeClick(EventParams.build(this))
    }

    /**
     * 广告点击回调
     */
    fun callAdClickCallback(view: View? = null) {
        // This is the counter returned by clickCount.
        mClickCallbackCount++
        if (AdLog.debug) {
            AdLog.print(adScene, "callAdClickCallback clickCount=$mClickCallbackCount $this")
        }

        // 回调
        Sync.checkAndRunOnMain {
            // The listener always gets a null view, whatever view was passed in.
            adListener?.onAdClicked(null, this, false)
        }

        // SDK内部上报
        val eventParams = EventParams.build(this)

        // The stay duration is attached only to the first click callback after a show callback,
        // and the flag is never reset. Example: show callback at 10,000 ms and click at 13,500 ms
        // gives a duration of 3,500; later clicks report none.
        if (mAdShowCallbackTime > 0 && !mClickAlreadyReportDuration) {
            eventParams.duration = SystemClock.elapsedRealtime() - mAdShowCallbackTime
            mClickAlreadyReportDuration = true
        }

        EventReportHelper.reportAdCodeClickCallback(eventParams)

        // When enabled, a click starts a refresh into the same container with the same load params
        // and listener.
        if (clickRefresh) {
            JzAGGAds.instance.clickRefresh(adScene, adContainer, adContainer?.context, loadParams, adListener)
        }
    }

    /**
     * 广告加载完成
     */
    fun callAdLoad() {
        // Only the first call reports the load; later calls log and return.
        if (AdLog.debug) {
            AdLog.print(adScene, "callAdLoad alreadyLoad=$mAlreadyLoad $this")
        }

        if (mAlreadyLoad) {
            return
        }

        mAlreadyLoad = true

        // SDK内部上报
        EventReportHelper.reportAdCodeLoad(EventParams.build(this))
    }

    /**
     * 广告显示回调
     */
    open fun callAdShow() {
        // Unlike callAdShowCallback, this notifies the listener on the calling thread. The show
        // report is sent only when the count is still 0, and the count is raised afterward, so
        // only the first call reports.
        if (AdLog.debug) {
            AdLog.print(adScene, "callAdShow alreadyShow=$mShowCount $this")
        }

        // 回调
        adListener?.onAdShow(this)

        // SDK内部上报
        if (mShowCount == 0) {
            EventReportHelper.reportAdCodeShow(EventParams.build(this))
        }

        mShowCount++
    }

    /**
     * 广告显示回调
     * @param ecpm 展示时的ECPM
     */
    fun callAdShowCallback(ecpm: Int = -1) {
        // An ecpm of -1 (the default) keeps the current price. Any value of 0 or more overwrites
        // it, so a 0 here makes isValidEcpm false.
        if (AdLog.debug) {
            AdLog.print(adScene, "callAdShowCallback alreadyShow=$mShowCallbackCount $this")
        }

        if (ecpm >= 0) {
            this.ecpm = ecpm
        }

        // Refreshed on every show callback, so adStayDurationFromShow and the close duration
        // measure from the latest one.
        mAdShowCallbackTime = SystemClock.elapsedRealtime()

        // 回调
        Sync.checkAndRunOnMain {
            adListener?.onAdShowCallback(this)
        }

        // SDK内部上报
        if (mShowCallbackCount == 0) {
            // Reported only on the first show callback; onSdkCallAdShowCallback below still runs
            // on every call, synchronously, before the counter is raised.
            EventReportHelper.reportAdCodeShowCallback(EventParams.build(this))
        }

        // 回调
        onSdkCallAdShowCallback?.invoke()

        mShowCallbackCount++


        // 允许时在展示回调中直接回调激励
        if (allowCallRewardWhenShow) {
            // When enabled, every show callback grants a reward, so repeated show callbacks
            // deliver repeated rewards.
            callAdReward(true)
        }
    }

    /**
     * 广告显示失败
     */
    fun callAdRenderFail(code: Int, reason: String?) {
        // Failure is only logged and forwarded on the main thread; nothing is reported.
        if (AdLog.debug) {
            AdLog.print(adScene, "callAdRenderFai code=$code, message=$reason $this")
        }
        Sync.checkAndRunOnMain {
            adListener?.onAdRenderFail(this, code, reason)
        }
    }

    /**
     * 广告渲染成功
     */

    fun callAdRenderSuccess(width: Float = 0f, height: Float = 0f) {
        // Success is only logged; the listener is not notified and nothing is reported.
        if (AdLog.debug) {
            AdLog.print(adScene, "callAdRenderSuccess width=$width,height=$height $this")
        }
    }

    /**
     * 广告关闭
     */
    fun callAdClose(view: View? = null, closeType: Int = 0) {
        // Close is handled once per ad; any later close or dislike call only logs.
        if (AdLog.debug) {
            AdLog.print(adScene, "callAdClose closeType=$closeType mAlreadyCallClose=$mAlreadyCallClose $this")
        }

        if (mAlreadyCallClose) {
            return
        }

        mAlreadyCallClose = true

        // The listener and the render are notified together on the main thread. If releaseAd has
        // already cleared the render, only the listener is called.
        Sync.checkAndRunOnMain {
            adListener?.onAdClose(this)
            mAdRender?.onAdClose()
        }

        val eventParams = EventParams.build(this)

        // The stay duration is sent only if a show callback happened; otherwise the close is
        // reported without a duration.
        if (mAdShowCallbackTime > 0) {
            eventParams.duration = SystemClock.elapsedRealtime() - mAdShowCallbackTime
        }

        // SDK内部上报
        EventReportHelper.reportAdCodeClose(eventParams)
    }

    /**
     * 广告不喜欢点击
     */
    fun callAdDislike() {
        // Dislike shares the close path and its once-only flag, so a dislike after a close does
        // nothing.
        callAdClose()
    }

    /**
     * 激励广告有效
     * @param isRewardValid 是否为有效激励
     * @param strictlyComplete  是否为严格的播放完成
     */
    fun callAdReward(isRewardValid: Boolean, strictlyComplete: Boolean = false) {
        // Only listeners that implement IRewardAdListener are told, but the reward report is sent
        // on every call without dedupe.
        if (AdLog.debug) {
            AdLog.print(adScene, "callAdReward isRewardValid=$isRewardValid $this")
        }


        Sync.checkAndRunOnMain {
            (adListener as? IRewardAdListener)?.onRewardArrived(this, isRewardValid)
        }

        // SDK内部上报
        EventReportHelper.reportAdCodeReward(EventParams.build(this))
    }


    /**
     * The install report is sent only on the transition into status 8; afterward buttonText shows
     * the open text.
     */
    fun callAdInstalled() {
        if (AdLog.debug) {
            AdLog.print(adScene, "callAdInstalled $this")
        }
        if (mDownloadStatus != 8) {
            // SDK内部上报
            EventReportHelper.reportAdCodeInstall(EventParams.build(this))
        }
        mDownloadStatus = 8
        adDownloadListener?.onInstalled()
        adDownloadListenerInner?.onInstalled()
    }

    /**
     * A start is reported whenever the previous status was not 1. For example, active, then paused
     * (2), then active again reports two starts.
     */
    fun callAdDownloadActive(totalBytes: Long = 0, currBytes: Long = 0) {
        if (mDownloadStatus != 1) {
            EventReportHelper.reportAdCodeDownloadStart(EventParams.build(this))
        }
        if (AdLog.debug) {
            AdLog.print(adScene, "callAdDownloadActive $this")
        }
        mDownloadStatus = 1
        adDownloadListener?.onDownloadActive(totalBytes, currBytes)
        adDownloadListenerInner?.onDownloadActive(totalBytes, currBytes)
    }

    /**
     * A pause changes the status and notifies both listeners but sends no report.
     */
    fun callAdDownloadPaused(totalBytes: Long = 0, currBytes: Long = 0) {
        if (AdLog.debug) {
            AdLog.print(adScene, "callAdDownloadPaused $this")
        }

        mDownloadStatus = 2
        adDownloadListener?.onDownloadPaused(totalBytes, currBytes)
        adDownloadListenerInner?.onDownloadPaused(totalBytes, currBytes)
    }

    /**
     * Progress goes only to the public listener and does not touch mDownloadStatus.
     */
    fun callAdDownloadUpdate(totalBytes: Long = 0, currBytes: Long = 0, percent: Int) {
        adDownloadListener?.onDownloadUpdate(totalBytes, currBytes, percent)
    }

    /**
     * A failure sets status 16, which buttonText shows as failed; no report is sent.
     */
    fun callAdDownloadFailed(totalBytes: Long = 0, currBytes: Long = 0) {
        if (AdLog.debug) {
            AdLog.print(adScene, "callAdDownloadFailed $this")
        }

        mDownloadStatus = 16
        adDownloadListener?.onDownloadFailed(totalBytes, currBytes)
        adDownloadListenerInner?.onDownloadFailed(totalBytes, currBytes)
    }

    /**
     * Completion is reported once per transition into status 4.
     */
    fun callAdDownloadComplete(totalBytes: Long = 0) {
        if (AdLog.debug) {
            AdLog.print(adScene, "callAdDownloadComplete $this")
        }

        if (mDownloadStatus != 4) {
            EventReportHelper.reportAdCodeDownloadComplete(EventParams.build(this))
        }

        mDownloadStatus = 4
        adDownloadListener?.onDownloadFinished(totalBytes)
        adDownloadListenerInner?.onDownloadFinished(totalBytes)
    }

    /**
     * Resetting to 0 makes buttonText ask getDownloadStatus again; only the internal listener
     * hears about it.
     */
    fun callAdDownloadIdle() {
        mDownloadStatus = 0
        if (AdLog.debug) {
            AdLog.print(adScene, "callAdDownloadIdle $this")
        }
        adDownloadListenerInner?.onIdle()
    }

    /**
     * Only splash listeners are told of the skip, but the skip report is sent for any ad.
     */
    fun callAdSkipped() {
        if (AdLog.debug) {
            AdLog.print(adScene, "callAdSkipped $this")
        }

        Sync.checkAndRunOnMain {
            (adListener as? ISplashAdListener)?.onAdSkipped(this)
        }

        // SDK内部上报
        EventReportHelper.reportAdCodeSkip(EventParams.build(this))
    }

    /**
     * The video callbacks below forward only to listeners of the matching interface, on the main
     * thread, and send no reports.
     */
    fun callAdVideoPlayStart() {
        if (AdLog.debug) {
            AdLog.print(adScene, "callAdVideoPlayStart $this")
        }

        Sync.checkAndRunOnMain {
            (adListener as? IVideoAdListener)?.onVideoAdPlayStart(this)
        }
    }

    /**
     * Only logs.
     */
    fun callAdVideoLoad() {
        if (AdLog.debug) {
            AdLog.print(adScene, "callAdVideoLoad $this")
        }
    }

    /**
     * No logging here, since progress updates may arrive often.
     */
    fun callAdVideoProcessUpdate(currentProcess: Long, totalDuration: Long) {
        Sync.checkAndRunOnMain {
            (adListener as? IVideoAdListener)?.onVideoAdPlayProgressUpdate(currentProcess, totalDuration)
        }
    }

    /**
     * A video skip goes to reward listeners, not IVideoAdListener.
     */
    fun callAdVideoSkipped() {
        if (AdLog.debug) {
            AdLog.print(adScene, "callAdVideoSkipped $this")
        }

        Sync.checkAndRunOnMain {
            (adListener as? IRewardAdListener)?.onSkippedVideo(this)
        }
    }

    /**
     * Only IVideoAdListener implementations hear about completion.
     */
    fun callAdVideoPlayComplete() {
        if (AdLog.debug) {
            AdLog.print(adScene, "callAdVideoPlayComplete $this")
        }

        Sync.checkAndRunOnMain {
            (adListener as? IVideoAdListener)?.onVideoAdPlayComplete(this)
        }
    }

    /**
     * Only logs; the listener is not told of the load error.
     */
    fun callAdVideoLoadError(code: Int = -1, reason: String? = "unknown") {
        if (AdLog.debug) {
            AdLog.print(adScene, "callAdVideoLoadError  $this code=$code, message=$reason")
        }
    }

    /**
     * Only logs.
     */
    fun callAdVideoInit() {
        if (AdLog.debug) {
            AdLog.print(adScene, "callAdVideoInit $this")
        }
    }

    /**
     * Only IVideoAdListener implementations hear about the pause.
     */
    fun callAdVideoPlayPause() {
        if (AdLog.debug) {
            AdLog.print(adScene, "callAdVideoPlayPause $this")
        }

        Sync.checkAndRunOnMain {
            (adListener as? IVideoAdListener)?.onVideoAdPlayPaused(this)
        }
    }

    /**
     * Only IVideoAdListener implementations hear about the resume.
     */
    fun callAdVideoPlayContinue() {
        if (AdLog.debug) {
            AdLog.print(adScene, "callAdVideoPlayContinue $this")
        }

        Sync.checkAndRunOnMain {
            (adListener as? IVideoAdListener)?.onVideoAdPlayContinue(this)
        }
    }

    /**
     * 参加竞价失败时的回调
     * @param errorCode 错误码
     */
    fun onBidFail(errorCode: Int) {
        // Whichever outcome arrives first is reported and the other is then ignored, so a failure
        // after a success is dropped. errorCode is passed on as the price argument of
        // reportBidFailed.
        if (!mAlreadyReportBidSuccess && !mAlreadyReportBidFailure) {
            mAlreadyReportBidFailure = true
            reportBidFailed(errorCode)
        }
    }

    /**
     * 参加竞价成功时的回调
     */
    fun onBidSuccess(effectivePrice: Int) {
        // 竞价成功/失败只上报一次
        if (!mAlreadyReportBidSuccess && !mAlreadyReportBidFailure) {
            // Marked before reporting, so a re-entrant call during reportBidSuccess cannot report
            // twice.
            mAlreadyReportBidSuccess = true
            reportBidSuccess(effectivePrice)
        }
    }

    /**
     * 上报竞价成功
     */
    open fun reportBidSuccess(price: Int) {

    }

    /**
     * 上报竞价失败
     */
    open fun reportBidFailed(winCallbackPrice: Int) {

    }


    /**
     * Host lifecycle hooks with empty defaults for subclasses to override.
     */
    open fun onResume() {

    }

    open fun onPause() {

    }

    open fun onStop() {

    }

    /**
     * Called by destroyAd before the render is released.
     */
    open fun onDestroy() {

    }

    /**
     * Video control hooks; empty unless a subclass plays video.
     */
    open fun onPauseVideo() {

    }

    open fun onResumeVideo() {

    }

    open fun onPlayVideo() {

    }

    open fun onStopVideo() {

    }

    /**
     * Download control hooks; empty by default.
     */
    open fun onPauseDownload() {

    }

    open fun onResumeDownload() {

    }

    /**
     * 返回广告的logo
     */
    open fun getAdLogo(context: Context, position: Int): Drawable? = null

    /**
     * 获取广告请求到返回的耗时
     * @return
     */
    fun getResponseCost(): Long {
        // recallTime is the elapsedRealtime at construction, so the result is meaningful only when
        // fillInfo got a time from the same clock. Example: requestTime 5,000 and recallTime 5,800
        // give 800. Before fillInfo, requestTime is 0 and recallTime is returned as is.
        return recallTime - requestTime
    }

    /**
     * Read from ConfigHelper on each access; the delay is not stored per ad.
     */
    val showAdCouponInfoDelay
        get(): Long = ConfigHelper.showAdCouponInfoDelay


    /**
     * 打印日志
     */
    fun logAdD(message: String?) {
        // A null message returns early and prints nothing.
        AdLog.print(adScene, message ?: return)
    }

    fun destroyAd() {

        try {
            // onDestroy and releaseAd run at most once across successful calls. If onDestroy
            // throws, the catch skips the flag, so a later call tries again.
            if (!mHasDestroy) {
                onDestroy()
                releaseAd()
            }
            mHasDestroy = true
        } catch (e: Throwable) {
            AdLog.print(e)
        }
    }

    /**
     *  释放广告资源
     */
    fun releaseAd() {
        // Clearing the render means a later callAdClose notifies only the listener. This method
        // can also be called directly and repeated without harm, because a null render is skipped.
        try {
            mAdRender?.release()
            mAdRender = null
        } catch (e: Throwable) {
            AdLog.print(e)
        }
    }

    /**
     * 填充信息
     */
    fun fillInfo(adStrategy: AdConfigBean.AdStrategy?, time: Long) {
        // A null strategy leaves every field unchanged.
        val strategy = adStrategy ?: return
        addi = strategy.addi
        // adBidType must be assigned before the isFixAd check below, which reads it.
        adBidType = strategy.bidType
        adScene = strategy.adScene
        adSceneSrc = strategy.adSceneSrc
        adPosId = strategy.adPosId
        adn = strategy.adn
        adnSrc = strategy.adnSrc()
        adType = strategy.adType
        adTypeOfScene = strategy.adTypeOfScene
        exposureRatio = strategy.exposureRatio
        renderType = strategy.renderType
        requestTime = time
        clickRefresh = strategy.clickRefresh
        // Goes through the backing field; the getter turns a stored value of 0 or less into 1 when
        // it is read.
        bidFactor = strategy.bidFactor

        // Only fixed-price ads take their price from the strategy. Bidding ads keep their current
        // ecpm until something else sets it, such as callAdShowCallback.
        if (isFixAd) {
            ecpm = strategy.ecpm
        }
    }

    /**
     * 更新状态
     */
    fun updateDownloadStatus(status: Int) {
        // Sets the status without reports or listeners. For example, setting 1 here means a later
        // callAdDownloadActive will not report a start.
        mDownloadStatus = status
    }


    /**
     * 更新上报参数；
     * @param key String
     * @param value Any
     */
    fun updateReportParams(key: String, value: Any?) {
        // Creates an empty map when loadParams supplied none, so the key can always be stored.
        if (reportParams == null) {
            reportParams = linkedMapOf()
        }

        reportParams!![key] = value
    }

    /**
     * 更新上报参数
     * @param map Map<String, Any?>?
     */
    fun updateReportParams(map: Map<String, Any?>?) {
        // Even a null map leaves reportParams non-null.
        if (reportParams == null) {
            reportParams = linkedMapOf()
        }

        if (map != null) {
            reportParams!!.putAll(map)
        }
    }

    /**
     * Used in every debug log line through $this. It calls isValidAd, remainExpiredTime and
     * getAdPatternType, so those must not log this ad themselves.
     */
    override fun toString(): String {
        return "【ad：" +
                "adScene=$adScene" +
                ", addi=$addi" +
                ", ecmp=$ecpm" +
                ", bidEcpm=$bidEcpm" +
                " ADN=$adnSrc" +
                ", subType=$adnSubSrc" +
                ",bidType=" + adBidType +
                ", renderType=$renderType" +
                ", adType=$adType" +
                ", adPatternTyp=${getAdPatternType()}" +
                ", listIndex=$listIndex" +
                ", originalRequestId=$originalRequestId" +
                ", requestId=$requestId" +
                ", adnRequestId=$adnAdRequestId" +
                ", isValid=${isValidAd()}" +
                "，expireRemain=$remainExpiredTime" +
                " 】"

    }
}
