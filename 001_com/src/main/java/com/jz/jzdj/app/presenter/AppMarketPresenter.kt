/*
 * Asks the server through AppRepository.fetchAppMarketShow whether to show a rating prompt for a
 * scene and viewing time. If the reply's isPop is set, it shows AppMarketDialog on the given
 * activity or the top activity. Each dialog button runs an optional listener, then acts: it opens
 * the store page, opens the feedback web page, or just closes. It then reports the choice in
 * mainScope with reportAppMarket codes 2, 3 or 1. The suspend variants turn the fetch into a
 * Boolean, and failed fetches are printed and count as no prompt.
 */
package com.jz.jzdj.app.presenter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.data.repository.AppRepository
import app.common.AppContextUtils
import com.blankj.utilcode.util.AppUtils
import com.jz.jzdj.http.mainScope
import com.jz.jzdj.ui.dialog.AppMarketDialog
import com.lib.base_module.api.ConstantChange
import com.lib.common.ext.showToast
import com.lib.dsbridge.ui.WebActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object AppMarketPresenter {

    var appMarketShown = false

    /**
     * 上报应用市场弹窗操作
     * @param action 操作类型：1-关闭 2-去评价 3-反馈
     */
    suspend fun reportAppMarket(action: Int) {
        try {
            // Exceptions from await are caught here, so a failed report never cancels the
            // coroutine that launched it.
            AppRepository.reportScoringPop(action).await()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs the fetch in the activity's lifecycleScope while the caller waits on the continuation.
     * It resumes with true as soon as the dialog is shown, without waiting for the user's choice.
     */
    suspend fun shouldShowAppMarket(
        activity: ComponentActivity,
        scene: Int,
        watchTheaterTime: Int?
    ): Boolean = suspendCancellableCoroutine { continuation ->
        activity.lifecycleScope.launch {
            try {
                val bean =
                    AppRepository.fetchAppMarketShow(scene = scene, watchTheaterTime).await()
                if (bean.isPop) {
                    showAppMarket(activity)
                    continuation.resume(true)
                } else {
                    continuation.resume(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure, in the fetch or in showing the dialog, resumes with false, so the
                // caller is never left with an exception.
                continuation.resume(false)
            }
        }
    }

    /**
     * 上报应用市场场景并判断是否需要显示弹窗
     * @param scene 场景
     * @param watchTheaterTime 剧场观看时长
     */
    fun shouldShowAppMarket(scene: Int, watchTheaterTime: Int) {
        // Fire-and-forget: the caller gets no result, and the dialog goes to whatever activity is
        // on top when the reply arrives.
        mainScope.launch {
            try {
                // 调用接口上报并获取响应数据
                val bean =
                    AppRepository.fetchAppMarketShow(scene = scene, watchTheaterTime).await()

                // 根据 isPop 字段判断是否需要显示应用市场弹窗
                if (bean.isPop) {
                    // 弹窗提醒用户去应用市场好评
                    showAppMarket()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The default activity is looked up at each call. When it is null, no dialog appears and
     * listener is never invoked.
     */
    fun showAppMarket(
        activity: Activity? = AppContextUtils.getTopActivity(),
        listener: (() -> Unit)? = null,
    ) {
        activity?.also {
            val dialog = AppMarketDialog(it)
            dialog.listener = object : AppMarketDialog.ActionListener {
                override fun onClose() {
                    listener?.invoke()
                    // 上报关闭操作
                    mainScope.launch {
                        reportAppMarket(action = 1)
                    }
                }

                override fun onToMarket() {
                    // The listener runs before the store launch is attempted, so it fires even
                    // when no store app opens.
                    listener?.invoke()
                    try {
                        //Market跳转
                        val uri = Uri.parse("market://details?id=${AppUtils.getAppPackageName()}")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        "您的手机没有安装Android应用市场".showToast()
                        e.printStackTrace()
                    }
                    // 上报去评价操作
                    mainScope.launch {
                        reportAppMarket(action = 2)
                    }
                }

                override fun onFeedback() {
                    listener?.invoke()
                    // 去反馈（跳转到webview 显示意见反馈页）
                    val intent = Intent(activity, WebActivity::class.java)
                    // WebActivity receives the feedback page address under the "url" extra.
                    intent.putExtra("url", ConstantChange.URL_PRIVACY_FEEDBACK)
                    activity.startActivity(intent)
                    // 上报反馈操作
                    mainScope.launch {
                        reportAppMarket(action = 3)
                    }
                }
            }
            dialog.show()
        }
    }

    /**
     * Unlike the first shouldShowAppMarket, this waits for a button press before returning true.
     * It returns false right away when no prompt is needed or the fetch fails.
     */
    suspend fun tryShowAppMarket(
        activity: ComponentActivity,
        scene: Int,
        watchTheaterTime: Int?
    ): Boolean = suspendCancellableCoroutine { continuation ->
        activity.lifecycleScope.launch {
            try {
                val bean =
                    AppRepository.fetchAppMarketShow(scene = scene, watchTheaterTime).await()
                if (bean.isPop) {
                    showAppMarket(activity) {
                        // Resumes with true only after the close, go-to-market or feedback
                        // button is clicked, since those callbacks invoke this listener.
                        continuation.resumeWith(Result.success(true))
                    }
                } else {
                    continuation.resume(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                continuation.resume(false)
            }
        }
    }
}
