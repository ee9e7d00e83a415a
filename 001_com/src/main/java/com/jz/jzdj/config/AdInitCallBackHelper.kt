/*
 * Initializes and starts the ad SDK, then hands one registered callback the finished signal,
 * whether the callback is set before or after init.
 */
package com.jz.jzdj.config

import android.app.Application
import com.jz.jzdj.http.mainScope
import i6.AdSdkLoader
import kotlinx.coroutines.launch

object AdInitCallBackHelper {
    private var isInitYlh = false;
    private var initCallback: InitCallback? = null;

    /**
     * Runs on mainScope, reports true and clears the callback so it is not called twice.
     */
    fun consumeCallBack() {
        mainScope.launch {
            if (initCallback != null) {
                initCallback!!.onInitFinished(true);
                initCallback = null
            }
        }
    }

    fun init(context: Application) {
        with(AdSdkLoader) {
            initSdk(context)
            startSdk(context)
        }
        isInitYlh = true;
        consumeCallBack()
    }

    fun setInitCallback(callback: InitCallback?) {
        mainScope.launch {
            // A new callback replaces any one not yet delivered.
            initCallback = callback
            if (isInitYlh) consumeCallBack()
        }
    }

    /**
     * Callback notified once ad initialization has finished.
     */
    interface InitCallback {
        fun onInitFinished(isFinish: Boolean)
    }
}
