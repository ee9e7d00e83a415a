/*
 * Base for per-scene loaders holding a regular strategy parser and a first-refresh parser; when
 * isSingle is true, both fields refer to the same regular parser. Every loading hook defaults to a
 * no-op.
 */
package com.jz.ad.core.strategyloader

import android.app.Activity
import android.content.Context
import com.jz.ad.core.LoadParams
import com.jz.ad.core.strategy.StrategyParser

abstract class BaseStrategyLoader(var adScene: String, val isSingle: Boolean) {
    var strategyParser = StrategyParser(adScene, false) //广告策略
    //首刷策略
    var firstStrategyParser: StrategyParser = if(!isSingle) StrategyParser(adScene, true) else strategyParser
    open fun load(context: Context?, loadParams: LoadParams? = null, callback: IAdStrategyLoadCallback?) {}
    open fun cleanAd() {}
    open fun preload(context: Context?){}
    open fun onActivityDestroy(activity: Activity){}
}
