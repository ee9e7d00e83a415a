/*
 * Click handler for the next-recommendation action that opens WelfareWebActivity through the
 * common startActivity extension.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.app.Activity
import com.jz.jzdj.ui.activity.WelfareWebActivity
import com.lib.common.ext.startActivity

object RecommendNextClickAction : (Activity?) -> Unit {
    override fun invoke(activity: Activity?) {
        startActivity(WelfareWebActivity::class.java)
    }
}
