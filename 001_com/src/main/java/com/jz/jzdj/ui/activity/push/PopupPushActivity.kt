/*
 * Handles a push notification that is opened through the push SDK's popup activity. It logs the
 * scheme from the extras and reports it, passes it to MiddleActivity marked as coming from push,
 * and then closes itself.
 */
package com.jz.jzdj.ui.activity.push

import android.content.Intent
import android.util.Log
import com.alibaba.sdk.android.push.AndroidPopupActivity
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.push.AliPushConfig
import com.jz.jzdj.ui.activity.MiddleActivity

class PopupPushActivity : AndroidPopupActivity() {
    override fun onSysNoticeOpened(title: String?, content: String?, extMap: MutableMap<String, String>?) {
        val scheme = extMap?.get("scheme")
        if (LogSwitch.aliPushLog) {
            Log.d(
                "AliOfflinePushClick", "title:$title;content:$content;extMap:$extMap;scheme:$scheme"
            )
        }
        AliPushConfig.reportLog(scheme)
        // A missing extras map or a missing scheme key becomes an empty string, so the extra is
        // still put on the intent.
        val middleScheme = scheme.orEmpty()
        val fromSource = MiddleActivity.Source.PUSH
        startActivity(Intent(this, MiddleActivity::class.java).apply {
            putExtra(MiddleActivity.Key.MIDDLE_SCHEME.value, middleScheme)
            putExtra(MiddleActivity.Key.FROM_SOURCE.value, fromSource.value)
        })
        // Also removes this short-lived activity's task from recents.
        finishAndRemoveTask()
    }
}
