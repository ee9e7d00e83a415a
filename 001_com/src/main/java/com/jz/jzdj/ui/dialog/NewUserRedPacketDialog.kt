/*
 * Shows the new-user red packet popup and hands its outcome back to a suspended caller. The
 * companion's suspend function checks stored flags and a session flag, then fetches the packet
 * info on the app scope. It then either shows the dialog or resumes at once with (false, null).
 * The dialog keeps the continuation and resumes it with (true, opened) when it is dismissed.
 * Tapping the packet logs the user in if needed, fetches the reward and swaps the closed views for
 * the opened ones; info, fromJs and resultCallback must be set before show.
 */
package com.jz.jzdj.ui.dialog

import app.log.PageSourceManager
import android.content.DialogInterface
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentManager
import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.jz.jzdj.data.response.NewUserRedPacketDialogInfo
import com.jz.jzdj.databinding.DialogNewUserRedPacketBinding
import com.jz.jzdj.http.mainScope
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.appScope
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import com.lib.common.ext.click
import com.lib.common.ext.errorMessage
import app.common.hide
import app.common.show
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.login.OneKeyLoginUtils
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.ui.dialog.base.setWidthPercent

/**
 * 新用户红包弹窗
 *
 * - cash_val 为分, 界面统一展示元
 * - fromJs: 是否由 Web JS 触发
 * - dismiss 时以 Pair(true, opened) 回调: opened=是否已拆开红包
 */
class NewUserRedPacketDialog : BaseDialogFragment() {

    companion object {
        /**
         * In-memory only, so it starts false again in each new process; only dialogs opened with
         * fromJs set it, in onResume.
         */
        private var shownInSession = false

        /** 分 → 元字符串, 整数元时不带小数 */
        private fun formatCents(amountInCents: Int): String {
            val yuan = amountInCents / 100.0
            // For example 150 cents gives 1.5 and prints "1.5", while 200 gives 2.0, whose
            // remainder is 0, so it prints "2".
            return if (yuan % 1 == 0.0) yuan.toInt().toString() else yuan.toString()
        }

        /**
         * 拉取状态并按条件弹出新用户红包弹窗
         * @return 弹窗关闭时为 (true, 是否已拆开), 未弹出时为 (false, null)
         */
        suspend fun showNewUserRedPacketDialogNecessary(fragmentManager: FragmentManager, fromJs: Boolean): Pair<Boolean, Boolean?> {
            // The cant-show flag blocks every caller. The dialog-showed flag blocks only non-JS
            // calls. JS calls are blocked only by the session flag, so the web side can show the
            // dialog again after a restart.
            if (SPUtils.getGlobalValue<Boolean>("new_user_red_packet_cant_show", false)) return false to null
            if (!fromJs && SPUtils.getGlobalValue<Boolean>("new_user_red_packet_dialog_showed", false)) return false to null
            if (fromJs && NewUserRedPacketDialog.shownInSession) return false to null
            // The caller resumes from exactly one of three places: the exception handler when
            // fetching fails, the not-shown branch, or the dialog's onDismiss.
            return suspendCancellableCoroutine { continuation ->
                //拉取红包信息异常时, 返回未处理
                appScope.launch(CoroutineExceptionHandler{_, _ ->
                    continuation.resume(false to null)
                }) {
                    val info = SignInWelfareRepository.fetchNewUserRedPacketInfo().await()
                    if (info.isShow) {
                        OneKeyLoginUtils.reportCashValue(formatCents(info.cashVal))
                        val dialog = NewUserRedPacketDialog()
                        // The caller stays suspended while the dialog is on screen, because only
                        // onDismiss resumes this continuation.
                        dialog.resultCallback = continuation
                        dialog.info = info
                        dialog.fromJs = fromJs
                        dialog.show(fragmentManager, "NewUserRedPacketDialog")
                    } else {
                        // 服务端不再展示时记录, 后续不再请求
                        SPUtils.put("new_user_red_packet_cant_show", true)
                        continuation.resume(false to null)
                    }
                }
            }
        }

    }

    /** 关闭时回调 Pair(true, 是否已拆开红包) */
    var resultCallback: CancellableContinuation<Pair<Boolean, Boolean?>>? = null
    var info: NewUserRedPacketDialogInfo? = null
    private var opened = false
    var fromJs = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These fields are plain properties that are not saved in state, so a dialog recreated by
        // the fragment manager arrives without info and closes at once.
        if (info == null) {
            // 创建时无数据则直接关闭
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            // Neither the back key nor an outside tap cancels the dialog, so it closes through the
            // close or theater buttons.
            this@NewUserRedPacketDialog.isCancelable = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogNewUserRedPacketBinding.inflate(inflater, container, false)
        info?.let { d ->
            d.withdrawDesc?.let { binding.tvDescClose.text = it }
        }

        val breath = AnimationUtils.loadAnimation(context, R.anim.new_user_red_packet_breath_animation)
        binding.ivOpenRedPacket.startAnimation(breath)
        binding.ivOpenRedPacket.isClickable = true  // 每次弹出可点击

        // 拆启红包 = 点击红包图, 未登录先拉登录, 登录成功后执行
        binding.ivOpenRedPacket.click {
            ActionLogger.reportClick("pop_new_user_open_click", PageSourceManager.getPageSourceOrDefault("")) {
                putAny("action", "click")
                putAny("block", "new_user_gift")
            }
            mainScope.launch {
                if (!User.isLogin()) {
                    val success = LoginOneKeyActivity.awaitLogin(33)
                    // If login fails, the packet stays unopened and can be tapped again.
                    if (!success) return@launch
                }
                try {
                    val reward = SignInWelfareRepository.fetchOpenNewUserRedPacket().await()
                    // Set before the views change, so a later dismiss reports the packet as
                    // opened.
                    opened = true
                    binding.groupCloseViews.hide()
                    binding.groupOpenViews.show()
                    // Stops a second tap from sending another open request.
                    binding.ivOpenRedPacket.isClickable = false
                    // The reward arrives in cents and is shown in yuan, with the same formatting
                    // as the reported cash value.
                    binding.tvCoinCount.text = formatCents(reward.cashVal)
                    binding.tvDescOpen.text = reward.desc
                } catch (e: Exception) {
                    // On failure the dialog stays in its closed state, so the user can retry.
                    e.errorMessage().showToast()
                }
            }
        }

        // 去剧场
        binding.ivToTheater.click {
            ActionLogger.reportClick("pop_new_user_play_click", PageSourceManager.getPageSourceOrDefault("")) {
                putAny("action", "click")
                putAny("block", "new_user_gift")
            }
            // Dismissing first resumes the caller with the result before the main activity
            // switches to the theater tab.
            dismiss()
            // 剧场tab
            RouterJump.toMainTab(it.context, MainActivity.MainTab.PAGE_THEATER.type)
        }

        // 关闭
        binding.ivClose.click {
            ActionLogger.reportClick("pop_new_user_close_click", PageSourceManager.getPageSourceOrDefault("")) {
                putAny("action", "click")
                putAny("block", "new_user_gift")
            }
            dismiss()
        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Resumes the suspended showNewUserRedPacketDialogNecessary call; opened is false if the
        // user closed the dialog without opening the packet.
        resultCallback?.resume(true to opened)
    }

    /** 曝光后记录已展示状态 */
    override fun onResume() {
        super.onResume()
        if (fromJs) {
            NewUserRedPacketDialog.shownInSession = true
        }
        // Written even for JS-triggered dialogs, so later non-JS calls skip the popup once it has
        // been seen.
        SPUtils.put("new_user_red_packet_dialog_showed", true)
        ActionLogger.reportShow("pop_new_user_view", PageSourceManager.getPageSourceOrDefault("")) {
            putAny("action", "page_view")
            putAny("block", "new_user_gift")
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied on each start, after super.onStart.
        setWidthPercent(0.7f)
    }
}
