/*
 * Shows a frameless dialog pinned to the top of the window, fills it from a Bundle built by
 * newInstance, and closes it by itself five seconds after its view is created. onCreateDialog sets
 * the window's gravity and animation, and onCreateView inflates the binding. onViewCreated then
 * runs initView, which sets up the timer and the click and dismiss hooks, and then bindArguments,
 * which fills in texts and images; both need binding to be set already. onStart makes the window
 * full-width, transparent and non-modal without dimming. Exposure is reported from show and taps
 * from the root click, each tagged with theater and user-group values taken from the arguments.
 */
package com.jz.jzdj.ui.dialog.member.expire

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.dialog.base.setWidthMatchParent
import app.ui.setThrottledClickListener
import com.lib.common.ext.loadImage
import com.jz.jzdj.databinding.DialogMemberExpireBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.xydj.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MemberExpireDialog : BaseDialogFragment() {

    /**
     * Set in onCreateView; since it is lateinit, reading it before then throws.
     */
    lateinit var binding: DialogMemberExpireBinding

    /**
     * Called after the click is reported; the dialog does not dismiss itself on a click, so the
     * caller decides what happens next.
     */
    var clickCallback: (() -> Unit)? = null
    /**
     * Reached through the base class's dismissListener, which initView sets.
     */
    var dismissCallback: (() -> Unit)? = null

    fun initView() {
         // The coroutine is tied to the fragment's lifecycle, so it is cancelled if the fragment
         // is destroyed before the five seconds pass.
         lifecycleScope.launch {
             delay(5000L)
             // A plain dismiss throws once state has been saved, for example when the app went to
             // the background during the wait, so the state-loss variant is used then.
             if (isStateSaved.not()) {
                 dismiss()
             } else {
                 dismissAllowingStateLoss()
             }
        }

        dismissListener = {
            dismissCallback?.invoke()
        }
        // The whole root view is the tap target, not only the pay button or image.
        binding.root.setThrottledClickListener {
            ActionLogger.reportClick("pop_drama_detail_click", PageSourceManager.getPageSourceOrDefault("")) {
                set("action", "click")
                // getInt returns 0 for a missing key, so a theater id is sent only when a value
                // above zero was passed.
                this@MemberExpireDialog.arguments?.let { it1 ->
                    val theaterId = it1.getInt("key_theater_id")
                    if (theaterId > 0) set("theater_id", theaterId)
                }
                this@MemberExpireDialog.arguments?.let { it1 ->
                    val userGroup = it1.getInt("key_user_group")
                    // A missing key also reads as 0 and is sent; only -1 marks a user group to
                    // leave out.
                    if (userGroup != -1) set("user_group", userGroup)
                }
            }
            clickCallback?.invoke()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullscreenDialogAnimationFromTop)
        // 获取 Dialog 实例
        val dialog = super.onCreateDialog(savedInstanceState)
        // 设置点击外部可取消
        dialog.setCanceledOnTouchOutside(true)
        setCancelable(true)
        dialog.window?.let { window ->
            val layoutParams = window.attributes
            // 设置 Dialog 的重力方向为顶部
            layoutParams.gravity = Gravity.TOP
            // 设置动画
            layoutParams.windowAnimations = R.style.FullscreenDialogAnimationFromTop
            // 应用 layoutParams
            window.attributes = layoutParams
        }
        return dialog
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DialogMemberExpireBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setWidthMatchParent()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // With NOT_TOUCH_MODAL, touches outside the dialog go to the window behind it, and
        // clearing DIM_BEHIND leaves that content undimmed.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        bindArguments()
    }

    fun bindArguments() {
        // A null title or tip keeps the text from the layout.
        arguments?.getString("key_title")?.let {
            binding.vipExpireTitle.text = it
        }
        arguments?.getString("key_tip")?.let {
            binding.vipExpireTip.text = it
        }
        arguments?.getString("key_icon_url")?.let {
            // An empty icon URL leaves the layout's image unchanged.
            if (it.isNotEmpty()) {
                binding.icon.loadImage(it)
            }
        }
        val btnUrl = arguments?.getString("key_btn_url")
        // A null or empty button URL shows the plain pay button; any other value hides that button
        // and loads the URL into payImg instead.
        if (btnUrl.isNullOrEmpty()) {
            binding.payBtn.visibility = View.VISIBLE
            binding.payImg.visibility = View.GONE
        } else {
            binding.payBtn.visibility = View.GONE
            binding.payImg.visibility = View.VISIBLE
            binding.payImg.loadImage(btnUrl)
        }
    }



    override fun show(manager: FragmentManager, tag: String?) {
        // Reads only the arguments, which newInstance set before show, because the view may not
        // exist yet when this runs.
        super.show(manager, tag)
        // 上报曝光
        ActionLogger.reportShow("pop_drama_detail_show", PageSourceManager.getPageSourceOrDefault("")) {
            set("action", "show")
            this@MemberExpireDialog.arguments?.let { it1 ->
                val theaterId = it1.getInt("key_theater_id")
                if (theaterId > 0) set("theater_id", theaterId)
            }
            this@MemberExpireDialog.arguments?.let { it1 ->
                val userGroup = it1.getInt("key_user_group")
                if (userGroup != -1) set("user_group", userGroup)
            }
        }
    }
    companion object {
        fun newInstance(
            title: String?,
            tip: String?,
            iconUrl: String?,
            btnUrl: String?,
            userGroup: Int,
            theaterId: Int
        ): MemberExpireDialog {
            // Both ints are always written, so the 0 and -1 checks in the reports depend only on
            // what the caller passes.
            val dialog = MemberExpireDialog()
            val bundle = Bundle().apply {
                putString("key_title", title)
                putString("key_tip", tip)
                putString("key_icon_url", iconUrl)
                putString("key_btn_url", btnUrl)
                putInt("key_user_group", userGroup)
                putInt("key_theater_id", theaterId)
            }
            dialog.arguments = bundle
            return dialog
        }
    }
}
