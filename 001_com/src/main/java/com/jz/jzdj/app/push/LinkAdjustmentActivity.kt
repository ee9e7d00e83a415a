/*
 * Activity that only forwards its creation to GTServiceManager, passing itself; it sets no content
 * view.
 */
package com.jz.jzdj.app.push

import android.app.Activity
import android.os.Bundle
import com.igexin.sdk.GTServiceManager

class LinkAdjustmentActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GTServiceManager.getInstance().onActivityCreate(this)
    }
}
