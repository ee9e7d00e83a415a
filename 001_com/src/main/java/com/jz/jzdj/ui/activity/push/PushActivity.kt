/*
 * Handles taps on system push notifications by reading the title, content, scheme and extra
 * extras, on both first launch and redelivery, and passing them to one handler. The handler logs
 * the click, reports it with the scheme and extra, then routes to the young-mode screen or to
 * MiddleActivity with the scheme. It finishes and removes its task afterwards, so it shows no
 * screen of its own.
 */
package com.jz.jzdj.ui.activity.push

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jz.jzdj.push.PushManager
import com.jz.jzdj.ui.activity.MiddleActivity
import com.jz.jzdj.ui.activity.young.YoungModeActivity
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.lib.common.ext.LogUtil

class PushActivity : Activity() {
    val TAG = "Push:PushActivity"
    private fun onSysNoticeOpened(title: String?, content: String?, scheme: String?, extra: String?) {
        LogUtil.log("OfflinePushClick title:$title;content:$content;scheme:$scheme", TAG)
        PushManager.reportClickPush(scheme, extra)

        // When young mode is on, the scheme is not passed along, so the push's target is not
        // opened.
        if (YoungModeHelper.isYoungMode()) {
            startActivity(Intent(this, YoungModeActivity::class.java))
        } else {
            // A null scheme becomes an empty string here.
            MiddleActivity.start(this, scheme.orEmpty(), MiddleActivity.Source.PUSH)
        }
        finishAndRemoveTask()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = getIntent()
        if (intent != null) {
            onSysNoticeOpened(
                intent.getStringExtra("title"),
                intent.getStringExtra("content"),
                intent.getStringExtra("scheme"),
                intent.getStringExtra("extra")
            )
        }
    }

    /**
     * Runs when an existing instance gets a new notification intent; the passed intent is read
     * rather than getIntent().
     */
    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            onSysNoticeOpened(
                intent.getStringExtra("title"),
                intent.getStringExtra("content"),
                intent.getStringExtra("scheme"),
                intent.getStringExtra("extra")
            )
        }
    }
}
