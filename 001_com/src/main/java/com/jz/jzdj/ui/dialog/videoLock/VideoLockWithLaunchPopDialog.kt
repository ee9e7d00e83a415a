/*
 * Shows a top-anchored, non-modal popup that closes itself and reports show and click events.
 * newInstance packs every display value into the arguments. After the view exists, initView starts
 * the close timer and wires the tap, then bindArguments fills the views. The host reacts through
 * clickListener and dismissCallback, which should be set before the popup can close.
 */
package com.jz.jzdj.ui.dialog.videoLock

import app.log.PageSourceManager
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.databinding.DialogMemberExpireBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.xydj.R
import com.lib.common.ext.loadImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.jz.jzdj.ui.dialog.base.setWidthMatchParent
import app.ui.setThrottledClickListener

/**
 *  开屏弹窗，5 秒后自动关闭
 */
class VideoLockWithLaunchPopDialog : BaseDialogFragment() {
    /**
     * Runs with the root view as receiver when the popup is tapped, before it closes.
     */
    var clickListener: (View.() -> Unit)? = null
    /**
     * Invoked through the base class's dismissListener, which initView sets.
     */
    var dismissCallback: (() -> Unit)? = null
    companion object {
        fun newInstance(
            title: String?,
            tip: String?,
            iconUrl: String?,
            btnUrl: String?,
            theaterId: Int,
                userGroup: Int?,
        ): VideoLockWithLaunchPopDialog {
            val dialog = VideoLockWithLaunchPopDialog()
            // userGroup is stored as a string, so a missing group stays null. theaterId is always
            // stored, even when it is zero or negative.
            val bundle = bundleOf(
                "key_title" to title,
                "key_tip" to tip,
                "key_icon_url" to iconUrl,
                "key_btn_url" to btnUrl,
                "key_theater_id" to theaterId,
                "key_user_group" to userGroup?.toString(),
            )
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Set in onCreateView; initView and bindArguments read it, so they must run after that.
     */
    lateinit var binding: DialogMemberExpireBinding

    fun initView() {
        // The coroutine is bound to the fragment's lifecycle, so the timer is cancelled if the
        // fragment is destroyed first.
        lifecycleScope.launch {
            delay(5000)
            // Once state is saved, a plain dismiss would throw, so the loss-allowing variant is
            // used.
            if (isStateSaved){
                dismissAllowingStateLoss()
            }else{
                dismiss()
            }
        }
        dismissListener = {
            dismissCallback?.invoke()
        }
        binding.root.setThrottledClickListener {
            ActionLogger.reportClick("pop_vip_page_ad_click", PageSourceManager.getPageSourceOrDefault("")) {
                putAny("action", "click")
                putAny("page", "vip_page_play")
                // getInt gives 0 for a missing key, and only positive ids are logged; for example,
                // theaterId 0 adds no element_id.
                arguments?.getInt("key_theater_id")?.let {
                    if (it > 0) {
                        putAny("element_id", it)
                    }
                }
                arguments?.getString("key_user_group")?.let {
                    putAny("user_group", it)
                }
            }
            clickListener?.invoke(binding.root)
            // A tap always closes the popup, even after state has been saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super so the created dialog uses it.
        setStyle(STYLE_NO_FRAME, R.style.FullscreenDialogAnimationFromTop)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        isCancelable = true
        dialog.window?.let { window ->
            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.TOP
            layoutParams.windowAnimations = R.style.FullscreenDialogAnimationFromTop
            window.attributes = layoutParams
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMemberExpireBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, after the window exists, so width, background and flags are applied
        // every time the popup becomes visible.
        setWidthMatchParent()
        dialog?.window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialog?.window?.run {
            // Touches outside the popup pass through to the screen below, and clearing the dim
            // leaves that screen undarkened.
            addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        }
        dialog?.window?.run {
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        bindArguments()
    }

    fun bindArguments(){
        arguments?.getString("key_title")?.let {
            binding.vipExpireTitle.text = it
        }
        arguments?.getString("key_tip")?.let {
            binding.vipExpireTip.text = it
        }
        arguments?.getString("key_icon_url")?.let {
            // An empty URL is skipped, leaving the layout's default icon.
            if (it.isNotEmpty()){
                binding.icon.loadImage(it)
            }
        }
        val btnUrl = arguments?.getString("key_btn_url")
        // A non-empty image URL replaces the plain pay button with the image. Null or empty shows
        // the plain button instead.
        if (!btnUrl.isNullOrEmpty()) {
            binding.payBtn.visibility = View.GONE
            binding.payImg.visibility = View.VISIBLE
            binding.payImg.loadImage(btnUrl)
        }else{
            binding.payBtn.visibility = View.VISIBLE
            binding.payImg.visibility = View.GONE
        }
    }


    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Reported right after the show is requested, with the same element_id and user_group
        // rules as the click event.
        ActionLogger.reportShow("pop_vip_page_ad_show", PageSourceManager.getPageSourceOrDefault("")) {
            putAny("action", "show")
            putAny("page", "vip_page_play")
            arguments?.getInt("key_theater_id")?.let {
                if (it > 0) {
                    putAny("element_id", it)
                }
            }
            arguments?.getString("key_user_group")?.let {
                putAny("user_group", it)
            }
        }
    }

}
