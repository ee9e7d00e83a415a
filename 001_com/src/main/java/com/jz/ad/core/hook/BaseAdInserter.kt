/*
 * Per-activity inserter base whose lifecycle hooks default to no-ops for subclasses to override.
 */
package com.jz.ad.core.hook

import android.app.Activity

abstract class BaseAdInserter(var activity:Activity) {
    var adScene:String?=null
    open fun onDestroyed() {
    }

    open fun onPaused() {
    }

    open fun onResumed(){
    }

    open fun onSdkCallAdShow(){
    }
}
