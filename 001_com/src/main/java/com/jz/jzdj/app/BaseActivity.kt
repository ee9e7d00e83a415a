/*
 * Base activity that times each visible stretch of a page for duration logging, tells the first
 * resume apart from later ones, and wraps runtime permission and notification-settings flows in
 * suspend functions. onResume stores the resume time and onPause turns it into a duration, which
 * is sent through ActionLogger only when a subclass overrides describe().
 * checkNotificationPermission builds on checkPermissions, which goes through the single registered
 * permission launcher and one pending callback slot. When the notification permission looks
 * permanently denied, it opens the system notification settings and resumes the caller only after
 * the activity is resumed again.
 */
package com.jz.jzdj.app

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.Choreographer
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.NotificationUtils
import com.jz.jzdj.app.presenter.AppStartTrack
import com.jz.jzdj.app.presenter.Describable
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.xydj.R
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.baseUI.BaseViewModelActivity
import com.lib.common.awaitBackgroundWithTimeout
import com.lib.common.util.NotificationHelper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

abstract class BaseActivity<VM : BaseViewModel, V : ViewDataBinding>(
    mContentViewResource: Int,
) : BaseViewModelActivity<VM, V>(mContentViewResource), Describable {
    /**
     * Subclasses return false to skip posting the frame callback that sets the window background.
     */
    open fun shouldApplyWindowBackground(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        AppStartTrack.reportFirstActivityCreate(TAG)
        // 在下一帧再设置窗口背景
        if (shouldApplyWindowBackground()) {
            Choreographer.getInstance().postFrameCallback {
                window.setBackgroundDrawableResource(R.color.common_window_background)
            }
        }
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate, so the base class setup is already done when the delegate
        // gets the activity.
        activityDelegate.handleOutLink(this)
    }

    /**
     * While the page is visible this holds the resume timestamp from elapsedRealtime; after
     * onPause it holds the milliseconds of the last visit.
     */
    var stayMillis = 0L
        private set

    /**
     * Resume time truncated to whole seconds, used only for the logged duration.
     */
    private var resumeSeconds = 0L

    override fun onPause() {
        super.onPause()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Example: resumed at 12,300 ms and paused at 15,900 ms leaves stayMillis at 3,600.
        stayMillis = elapsedRealtime - stayMillis
        // The default describe() returns "not set", so pages that don't override it are never
        // reported.
        if (!TextUtils.isEmpty(describe()) && describe() != "not set") {
            // Both times are truncated before subtracting: 12,900 ms to 13,100 ms gives 13 - 12 =
            // 1 second, while 12,100 ms to 12,900 ms gives 0.
            val duration: Int = ((elapsedRealtime / 1000) - resumeSeconds).toInt()
            // Only durations from 1 second up to one day minus a second are logged.
            if (duration in 1..<86400) {
                ActionLogger.reportAction(
                    "action_page_duration", describe()
                ) {
                    this.putAny("action", "page_leave")
                    this.putAny("page", describe())
                    this.putAny("page_duration", duration)
                    this.putAny("action_args-duration", duration)
                }
            }
        }
    }

    override fun onResume() {
        AppStartTrack.reportFirstActivityShow(TAG)
        PageSourceManager.addPageSource(this)
        // Both timing fields are reset on every resume, so each pause measures only the latest
        // visit.
        stayMillis = SystemClock.elapsedRealtime()
        resumeSeconds = stayMillis / 1000
        super.onResume()
        // Only the very first resume is skipped; every later one calls onResumeAgain after
        // super.onResume has run.
        if (firstResume) {
            firstResume = false
        } else {
            onResumeAgain()
        }
    }

    open fun isPageTrackingEnabled(): Boolean = true

    var firstResume = true

    open fun onResumeAgain() {

    }

    /**
     * Resumes the continuation of the one outstanding checkPermissions request; null when none is
     * pending.
     */
    private var permissionCallback: ((Boolean) -> Unit)? = null

    /**
     * 打开通知设置页，等页面回到前台后再返回是否已开启通知权限。
     */
    private suspend fun openNotificationPageResumeResult(
        continuation: CancellableContinuation<Boolean>
    ) {
        NotificationHelper.openNotificationSettings(this)
        awaitBackgroundWithTimeout()
        // Waits until the activity is resumed again, after the user returns from settings, before
        // reading the notification state.
        lifecycleScope.launchWhenResumed {
            if (!NotificationUtils.areNotificationsEnabled()) {
                continuation.resume(false)
            } else {
                continuation.resume(true)
            }
        }
    }

    /**
     * Registered as a field initializer, because AndroidX requires registration before the
     * activity is started. An empty result map, as from a cancelled request, gives false.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        permissionCallback?.invoke(permissions.isNotEmpty() && permissions.all { it.value })
    }

    /**
     * 检测通知权限，必要时请求权限或引导用户到通知设置页。
     */
    suspend fun checkNotificationPermission(
        request: Boolean = true,
        onlyRuntimeRequest: Boolean = false
    ): Boolean = suspendCancellableCoroutine { continuation ->
        when {
            // 已经有通知权限了
            NotificationUtils.areNotificationsEnabled() -> {
                continuation.resume(true)
            }

            // 没有通知权限，不让请求权限
            !request -> {
                continuation.resume(false)
            }

            // 没有通知权限，允许请求
            else -> {
                lifecycleScope.launch {
                    val result: Boolean
                    val canOpenNotificationPage: Boolean
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        result = false
                        // 33 以下没有运行时通知权限，只能引导到设置页
                        canOpenNotificationPage = true
                    } else {
                        // The rationale flag is read before and after the request. On a first-ever
                        // denial it goes from false to true, so settings are not opened. If it
                        // stays false both times, the permission is taken as permanently denied.
                        val showRationaleBefore = shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)
                        result = checkPermissions(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), true)

                        val showRationaleAfter = shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)

                        // 未授权，且请求前后都不需要展示说明，视为用户永久拒绝了
                        canOpenNotificationPage = !result && !showRationaleBefore && !showRationaleAfter
                    }
                    // With onlyRuntimeRequest the caller gets only the system dialog's result,
                    // never the settings page.
                    if (!onlyRuntimeRequest && canOpenNotificationPage) {
                        openNotificationPageResumeResult(continuation)
                    } else {
                        continuation.resume(result)
                    }
                }
            }
        }
    }

    suspend fun checkPermissions(
        permissions: Array<String>,
        request: Boolean = true
    ): Boolean = suspendCancellableCoroutine { continuation ->
        if (permissions.map {
                // An empty permissions array passes all() and resumes true without launching a
                // request.
                ContextCompat.checkSelfPermission(this, it)
            }.all { it == PackageManager.PERMISSION_GRANTED }
        ) {
            continuation.resume(true)
        } else if (request) {
            // The callback clears itself before resuming, so a later result cannot resume this
            // continuation twice. Only one request can be pending: a second call resumes the
            // earlier caller with false and replaces the callback.
            permissionCallback?.invoke(false)
            permissionCallback = {
                permissionCallback = null
                continuation.resume(it)
            }
            permissionLauncher.launch(permissions)
        } else {
            continuation.resume(false)
        }
    }

    /**
     * Created at construction, so it is ready when onCreate passes the activity to handleOutLink.
     */
    val activityDelegate = ActivityDelegate()

    override fun setViewModelID(): Int = 14

    /**
     * Sentinel that onPause checks to skip duration reporting.
     */
    override fun describe(): String = "not set"
}
