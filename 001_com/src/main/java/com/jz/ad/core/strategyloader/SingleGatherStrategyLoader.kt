/*
 * Serves each load for a scene by creating a new SingleGatherLoaderTask, giving it the params,
 * callback and preload flag, and starting it. An exception thrown while starting becomes
 * onLoadFail. The cleanup, preload and activity-destroy hooks do nothing.
 */
package com.jz.ad.core.strategyloader

import android.app.Activity
import android.content.Context
import com.jz.ad.core.LoadParams
import com.jz.ad.core.utils.AdLog

/**
 * 单聚合策略加载器
 */
class SingleGatherStrategyLoader(adScene: String) : BaseStrategyLoader(adScene, true) {


    private fun loadAdInnerNew(context: Context?, loadParams: LoadParams? = null, callback: IAdStrategyLoadCallback?, preload: Boolean = false) {
        AdLog.print(adScene, "使用SingleGatherStrategyLoader 单聚合请求策略 preload=$preload")
        // A fresh task per call starts with cleared once-only flags and its own request id.
        val loaderTask = SingleGatherLoaderTask(adScene, strategyParser)
        loaderTask.loadParams = loadParams
        loaderTask.callback = callback
        loaderTask.preload = preload
        loaderTask.loadAd(context)
    }

    override fun load(context: Context?, params: LoadParams?, callback: IAdStrategyLoadCallback?) {
        // Only exceptions thrown synchronously during start are caught; results delivered later
        // come through the task's callbacks.
        try {
            loadAdInnerNew(context, params, callback)
        } catch (e: Exception) {
            AdLog.print(adScene, "广告加载异常 e=$e")
            callback?.onLoadFail()
        }
    }

    override fun cleanAd() {

    }

    override fun preload(context: Context?) {

    }

    override fun onActivityDestroy(activity: Activity) {

    }
}
