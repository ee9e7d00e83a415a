/*
 * Runs one ad request for one strategy. Subclasses start the SDK call in loadAd and must finish it
 * through onLoadSuccess or onLoadAdFail. load assigns a fresh requestId, reports the request and
 * records the start time. It then calls loadAd and arms a timeout countdown. Success and failure
 * both mark the response, cancel the countdown and release the callback and loadParams. The
 * timeout also releases them. Whichever outcome comes first therefore reaches the callback, and
 * any later outcome only reports events.
 */
package com.jz.ad.core.loader

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import com.jz.ad.core.AdErrors
import com.jz.ad.core.LoadParams
import com.jz.ad.core.event.EventParams
import com.jz.ad.core.event.EventReportHelper
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.IdGenerator
import com.jz.ad.core.utils.Sync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import java.lang.ref.WeakReference

/**
 * @des 每个广告形式都会有自己的广告数据处理
 */
abstract class BaseAdLoader<T : Any>(var adStrategy: AdConfigBean.AdStrategy) {

    /** 原始的requestId */
    var originalRequestId: String? = null

    /** 以每次loadAd为单位创建一个requestId*/
    var requestId: String? = null

    /**
     * Held weakly so the loader does not keep a view hierarchy alive.
     */
    private var weakAdContainer: WeakReference<ViewGroup?>? = null

    /**广告view可能需要展示的容器 */
    var adContainer: ViewGroup?
        get() = weakAdContainer?.get()
        set(value) {
            weakAdContainer = WeakReference(value)
        }

    var loadParams: LoadParams? = null

    /** 请求超时时长 */
    var timeout: Long = 0

    var callback: IAdLoaderCallback? = null

    /**
     * Weak, and handed as-is to every wrapper built on success.
     */
    private var mContext: WeakReference<Context>? = null

    /** 是否超时任务中，超时时对外回调 */
    var needCountDown = true

    /**是否已经有回调结果了。true: 要么是成功、要么是失败、要么是超时失败*/
    private var mAlreadyResponse: Boolean = false

    private var mJob: Job? = null

    private var onFinish:(()->Unit)? = null

    /** 本次请求耗时起点 */
    private var mStartTime: Long = 0

    /** 确保释放资源 */
    private fun release() {
        loadParams = null
        callback = null
    }

    abstract fun loadAd(context: Context)

    abstract fun getEcpm(ad: AbstractAd<T>, it: T): Int

    open fun updateInfo(wrapper: AbstractAd<T>, data: T) {
    }

    /**
     * 返回当前实现类的广告包装对象
     */
    abstract fun getWrapper():AbstractAd<T>

    /**
     * 请求成功后处理本次得到的广告，在IO线程中执行
     */
    open fun materialCapture(result: MutableList<AbstractAd<T>>) {
    }

    /**
     * Non-bidding ads keep whatever ecpm the wrapper already had; getEcpm is never asked for them.
     */
    private fun setEcpm(ad: AbstractAd<T>, it: T) {
        if (ad.isBiddingAd) {
            ad.ecpm = getEcpm(ad, it)
            AdLog.print(adStrategy.adScene, "addi=${adStrategy.addi}, ecpm=${ad.ecpm}")
        }
    }

    /** 启动，加载广告 */
    fun load(context: Context, callback: IAdLoaderCallback?) {
        // Runs before the new requestId and callback are assigned, so it cannot see them.
        doBeforeLoadAd(context)
        adStrategy.requestTime = System.currentTimeMillis()
        // A new id on every load; originalRequestId is never changed here and must be set by the
        // caller.
        requestId = IdGenerator.nextRequestId()
        this.callback = callback
        mContext = WeakReference(context)
        EventReportHelper.reportAdCodeRequest(EventParams.build(adStrategy).apply {
            this.requestId = this@BaseAdLoader.requestId
            this.originalRequestId = this@BaseAdLoader.originalRequestId
            this.ext = loadParams?.reportExt
        })
        // All reported durations and the wrappers' fill time are measured from this point.
        mStartTime = SystemClock.elapsedRealtime()
        mAlreadyResponse = false
        // An exception from loadAd is only logged: startCountDown is skipped and the callback
        // hears nothing.
        try {
            loadAd(context)
            // Started after loadAd so a synchronous response is already visible through
            // mAlreadyResponse.
            startCountDown()
        } catch (e: Exception) {
            AdLog.print(adStrategy.adScene, e)
        }
    }

    open fun doBeforeLoadAd(context: Context) {
    }

    private fun startCountDown() {
        // For example, timeout = 0 or needCountDown = false means no timer, so only the SDK's own
        // answer ends the request.
        if (!needCountDown || timeout <= 0|| mAlreadyResponse) return
        AdLog.print(adStrategy.adScene, "开始倒计时 timeout=$timeout $adStrategy ")
        onFinish = {
            if (AdLog.debug) AdLog.print(adStrategy.adScene, "倒计时结束 $adStrategy ")
            callback?.onTimeOut()
            release()
        }
        // The lambda is passed by value, so later setting onFinish to null does not disarm the
        // timer; only mJob.cancel() does. It fires on the IO dispatcher.
        mJob = Sync.runCoroutinesCountDown(
            millisInFuture = timeout,
            dispatcher = Dispatchers.IO,
            onFinish = onFinish
        )
    }


    /**
     * After release the callback is null, so late tags are dropped.
     */
    fun setGromoreAdLoadPolicyTag(adLoad:String){
        callback?.onAdLoadPolicyTag(adLoad)
    }

    /** 广告请求失败 */
    fun onLoadAdFail(errors: AdErrors) {
        onLoadAdFail(errors.code, errors.msg)
    }

    /** 广告请求失败 */
    fun onLoadAdFail(code: Int, msg: String?) {
        // Marked first so a countdown not yet started will not start.
        mAlreadyResponse = true
        mJob?.cancel()
        onFinish = null
        AdLog.print(adStrategy.adScene, "请求失败 $adStrategy code=$code, msg=$msg ")
        EventReportHelper.reportAdCodeResponseFail(EventParams.build(adStrategy).apply {
            this.requestId = this@BaseAdLoader.requestId
            this.errorCode = code
            this.originalRequestId = this@BaseAdLoader.originalRequestId
            this.duration = SystemClock.elapsedRealtime() - mStartTime
            this.ext = loadParams?.reportExt
            this.msg = msg
        })
        callback?.onFail(code, msg)
        release()
    }

    /**
     * Each material gets its own wrapper from getWrapper. All wrappers share the same adContainer
     * view. For example, 3 materials give wrappers with listIndex 0, 1 and 2, three success events
     * and one onSuccess call with 3 items; an empty list gives onSuccess with an empty list.
     */
    fun onLoadSuccess(list: List<T>, adContainer: View? = null) {
        try {
            mAlreadyResponse = true
            mJob?.cancel()
            onFinish = null
            AdLog.print(adStrategy.adScene, "请求成功 $adStrategy ")
            val result: MutableList<AbstractAd<*>> = mutableListOf()
            list.forEachIndexed { index, it ->
                AdLog.print(adStrategy.adScene, "it=$it")
                val ad = getWrapper().also { wrapper ->
                    wrapper.listIndex = index
                    wrapper.fillInfo(adStrategy, time = mStartTime)
                    wrapper.loadParams = loadParams
                    wrapper.contextWeak = mContext
                    updateRequestId(wrapper)
                    wrapper.material = it
                    wrapper.adView = adContainer
                    wrapper.adnSubSrc = wrapper.getSubSrc(it)
                    // Runs after fillInfo and material assignment, so getEcpm can read both.
                    setEcpm(wrapper, it)
                    try {
                        // A failure here is only logged; the wrapper is still delivered.
                        updateInfo(wrapper, it)
                    } catch (e: Exception) {
                        AdLog.print(adStrategy.adScene, e)
                    }
                }
                result.add(ad)
                EventReportHelper.reportAdCodeResponseSuccess(
                    EventParams.build(ad)
                        .apply { duration = SystemClock.elapsedRealtime() - mStartTime }
                )
            }

            callback?.onSuccess(result)
            // Happens when a timeout or an earlier outcome has already released the callback.
            if (callback == null) AdLog.print(adStrategy.adScene, "onSuccess 未能执行，callback被置为null了")
            @Suppress("UNCHECKED_CAST")
            Sync.runCoroutines(dispatcher = Dispatchers.IO) {
                materialCapture(result as MutableList<AbstractAd<T>>)
            }
            release()
        } catch (e: Exception) {
            AdLog.print(adStrategy.adScene,"请求出现了异常")
            AdLog.print(e)
        }
    }

    /**
     * 将本次请求的requestId和原始requestId写入广告对象
     */
    fun updateRequestId(wrapper: AbstractAd<*>) {
        // Copies the ids so events reported from the ad can be tied back to this request.
        wrapper.requestId = requestId
        wrapper.originalRequestId = originalRequestId
    }
}
