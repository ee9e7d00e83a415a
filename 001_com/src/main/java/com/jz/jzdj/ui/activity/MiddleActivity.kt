/*
 * Acts as an invisible trampoline that turns a deep link or launch extras into an in-app route and
 * then finishes. onCreate first reads a VIEW intent whose URI scheme is "xyshortplay". Otherwise
 * it falls back to the MIDDLE_SCHEME and FROM_SOURCE extras, and in each case sets
 * AppLaunchReporter.currentSource. If AppSignatureChecker.isSignatureValid() is false, or neither
 * MainActivity nor SimpleActivity is showing, it restarts the app's launch activity with the same
 * two extras instead of routing. Launcher.start builds the extras path used by callers such as
 * push handling.
 */
package com.jz.jzdj.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jz.jzdj.app.presenter.AppSignatureChecker
import com.jz.jzdj.log.AppLaunchReporter
import com.jz.jzdj.log.AppLaunchSource
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.lib.base_module.router.routerBy
import com.lib.common.ext.LogUtil
import transition.TransitionOptions

class MiddleActivity : AppCompatActivity() {

    /**
     * Values travel as the FROM_SOURCE extra string and are compared by string value, so renaming
     * a value breaks matching with already sent intents.
     */
    enum class Source(val value: String) {
        WIDGET("widget"),
        MEAL_NOTIFICATION("meal_notification"),
        EXPORT("export"),
        PUSH("push"),
    }

    /**
     * Extra names written by Launcher.start and relaunchWithExtras and read back in onCreate; all
     * three must use the same strings.
     */
    enum class Key(val value: String) {
        MIDDLE_SCHEME("middle_scheme"),
        FROM_SOURCE("from_source"),

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtil.log("onCreate MiddleActivity", "anr debug")
        val intent: Intent? = intent

        var middleScheme: String? = null

        var middleSchemeFrom = if (intent?.action == Intent.ACTION_VIEW && getIntent().data != null) {
            val uri: Uri = getIntent().data!!

            val scheme = if (uri.scheme == "xyshortplay") {

                middleScheme = uri.toString()
                Source.EXPORT.value
            } else {
                null
            }
            // Set for every VIEW intent with data, even a non-matching scheme; then middleScheme
            // stays null and the extras branch below overwrites this value.
            AppLaunchReporter.currentSource = AppLaunchSource.EXPORT

            scheme
        } else {
            null
        }

        // Extras path, taken for non-VIEW intents and for VIEW intents whose scheme did not match.
        if (middleScheme.isNullOrBlank()) {
            middleScheme = getIntent().getStringExtra(MiddleActivity.Key.MIDDLE_SCHEME.value)
            val from = getIntent().getStringExtra(MiddleActivity.Key.FROM_SOURCE.value)
            if (from == Source.MEAL_NOTIFICATION.value) {
                ActionLogger.reportClick("notification_food_click", PageSourceManager.getPageSourceOrDefault(""))
            }
            // Example: from "widget" gives WIDGET, "meal_notification" or "push" gives PUSH, and
            // null or anything else gives EXPORT.
            AppLaunchReporter.currentSource = when {
                from == Source.WIDGET.value -> AppLaunchSource.WIDGET
                from == Source.MEAL_NOTIFICATION.value || from == Source.PUSH.value -> AppLaunchSource.PUSH
                else -> AppLaunchSource.EXPORT
            }
            middleSchemeFrom = from
        }

        // On a failed check the app is relaunched with the extras, and super.onCreate must still
        // run before finish and the early return.
        if (!AppSignatureChecker.isSignatureValid()) {
            relaunchWithExtras(middleSchemeFrom, middleScheme)
            super.onCreate(savedInstanceState)

            finish()
            return
        }

        // Routes directly only when an app screen is already active; otherwise the launch activity
        // gets the scheme so it can start cold.
        val isFront = if (MainActivity.activityVisible || SimpleActivity.isActive) {
            routerBy(
                middleScheme,
                loginFromSource = when (middleSchemeFrom) {
                    Source.EXPORT.value -> {
                        27
                    }

                    Source.PUSH.value -> {
                        26
                    }

                    else -> -1
                },
            )
            true
        } else {
            relaunchWithExtras(middleSchemeFrom, middleScheme)
            false
        }
        // isFront records whether the push was handled by direct routing (1) or by relaunch (0).
        if (middleSchemeFrom == Source.PUSH.value) {
            ActionLogger.reportAction("launch_by_push") {
                putAny("app_alive", if (isFront) "1" else "0")
                putAny("scheme", middleScheme.orEmpty())
            }
        }

        // super.onCreate runs only after routing, and finish follows at once, so no layout is ever
        // shown.
        super.onCreate(savedInstanceState)
        finish()
    }

    fun relaunchWithExtras(source: String?, scheme: String?) {

        // Returns null when the package has no launch activity; then apply is skipped and nothing
        // starts.
        val intent = packageManager.getLaunchIntentForPackage(packageName)

        intent?.apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            action = Intent.ACTION_VIEW
            putExtra(Key.FROM_SOURCE.value, source)
            putExtra(Key.MIDDLE_SCHEME.value, scheme)
            val bundle = TransitionOptions.createBundle()
            if (bundle != null) {
                startActivity(this, bundle)
            } else {
                startActivity(this)
            }
        }
    }

    companion object Launcher {
        fun start(context: Context, scheme: String, source: MiddleActivity.Source) {
            val intent = Intent(context, MiddleActivity::class.java)
            LogUtil.log("MiddleActivity start scheme:$scheme", "PushMessageService")
            // A non-Activity context has no task to join, so Android requires
            // FLAG_ACTIVITY_NEW_TASK here.
            if (context !is Activity) {
                LogUtil.log("MiddleActivity start !is Activity scheme:$scheme", "PushMessageService")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra(MiddleActivity.Key.MIDDLE_SCHEME.value, scheme)
            intent.putExtra(MiddleActivity.Key.FROM_SOURCE.value, source.value)
            context.startActivity(intent)

        }
    }

}
