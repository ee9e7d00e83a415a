/*
 * Outcome listener for a loader; only success and failure must be implemented.
 */
package com.jz.ad.core.loader

import com.jz.ad.core.model.AbstractAd

interface IAdLoaderCallback {
    fun onAdLoadPolicyTag(type:String) {}
    fun onSuccess(result: MutableList<AbstractAd<*>>)
    fun onTimeOut(){}
    fun onFail(code: Int, msg: String?)
}
