/*
 * Launches WelfareWebActivity through the library's startActivity helper whenever invoked,
 * whatever Activity is passed in.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.app.Activity
import com.jz.jzdj.ui.activity.WelfareWebActivity
import com.lib.common.ext.startActivity

/**
 * 打开福利页面 Activity。
 */
private object OpenWelfareAction : (Activity?) -> Unit {
    override fun invoke(activity: Activity?) {
        startActivity(WelfareWebActivity::class.java)
    }
}
