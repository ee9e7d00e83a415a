/*
 * Hands a pending ad-behaviour callback to an inserter for the next activity whose class name
 * matches one of a fixed list of third-party ad activities. The activity lifecycle calls drive it.
 * onActivityCreate builds an inserter, or stores null when nothing matches. Pause, resume and SDK
 * show calls are forwarded to the stored inserter. onActivityDestroyed tells it to clean up and
 * drops it. The callback must be set before the matching activity is created, and it is used at
 * most once.
 */
package com.jz.ad.core.hook

import android.app.Activity
import com.jz.ad.core.hook.inserter.ISdkAdBehaviorCallback
import com.jz.ad.core.hook.inserter.SdkAdBehaviorInserter

class AdHook private constructor() {

    companion object {
        /**
         * Built on first access under a lock, so every caller shares one instance.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AdHook()
        }
    }

    private var mBaseAdInserter: BaseAdInserter?=null
    private var mAdBehaviorInserter: BaseAdInserter? = null

    /**
     * Matching is by exact runtime class name, so a subclass or any other class of the same SDK
     * does not match.
     */
    private val mSdkAdActivity = mutableListOf(
        "com.baidu.mobads.sdk.api.MobRewardVideoActivity",//百度
        "com.qq.e.ads.PortraitADActivity",
        "com.kwad.sdk.api.proxy.app.KsRewardVideoActivity",//快手
        "com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity",//头条
        "com.ixtavio.mobad.activity.VideoActivity",//oppo
        "com.mcto.sspsdk.ssp.activity.QyTrueViewActivity",//奇异果
        "com.zm.wfsdk.core.activity.WfRewardActivity",
        "com.beizi.ad.v2.activity.BeiZiNewRewardVideoActivity"//呗字
    )
    var sdkAdBehaviorCallback:ISdkAdBehaviorCallback? = null
    var adScene:String?=null

   /**
    * Both conditions are needed: a matching activity with no pending callback gets no inserter at
    * all.
    */
   private fun createSdkAdBehaviorInserter(activity: Activity):BaseAdInserter?{
        return if (isSdkAdActivity(activity) && sdkAdBehaviorCallback!=null){
            SdkAdBehaviorInserter(activity).apply {
                callback = sdkAdBehaviorCallback
                // Cleared after the handover, so a second matching activity gets no inserter until
                // a new callback is set.
                sdkAdBehaviorCallback = null
            }
        } else {
            null
        }
    }

    private fun isSdkAdActivity(activity: Activity) = mSdkAdActivity.contains(activity::class.java.name)


    ////////////////「广告行为」监听start////////////////

    fun onActivityCreate(activity: Activity) {
        // Any created activity replaces the stored inserter, with null when it does not qualify.
        mAdBehaviorInserter = createSdkAdBehaviorInserter(activity)

    }

    /**
     * The activity argument is not compared, so any activity's destruction ends the current
     * inserter.
     */
    fun onActivityDestroyed(activity: Activity) {
        mAdBehaviorInserter?.onDestroyed()
        mAdBehaviorInserter = null
    }

    fun onActivityPaused(activity: Activity) {
        mAdBehaviorInserter?.onPaused()
    }

    fun onActivityResumed(activity: Activity) {
        mAdBehaviorInserter?.onResumed()
    }

    fun onSdkCallAdShow() {
        mAdBehaviorInserter?.onSdkCallAdShow()
    }
    ////////////////「广告行为」监听end////////////////
}
