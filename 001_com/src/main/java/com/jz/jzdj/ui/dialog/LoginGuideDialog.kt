/*
 * Shows a centred, full-width login prompt that back press and outside touches cannot cancel. Its
 * two buttons only forward to the GuideActionListener given at construction. The login button
 * records a click statistic before forwarding, and each show() records a view statistic after the
 * window is displayed.
 */
package com.jz.jzdj.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import callback.GuideCallback
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.databinding.DialogLoginGuideBinding
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.xydj.R
import com.lib.common.ext.click as setOnSafeClickListener

class LoginGuideDialog(
    activity: MainActivity,
    guideCallback: GuideCallback
) : Dialog(activity, R.style.MyDialog) {

    private lateinit var binding: DialogLoginGuideBinding
    interface GuideActionListener {
        fun onLoginClick(view: View)
        fun onCloseClick()
    }
    /**
     * The constructor's callback is stored as a GuideActionListener, so whatever is passed must
     * implement that interface. The dialog never calls dismiss itself, so closing it is left to
     * these callbacks.
     */
    private var listener: GuideActionListener? = guideCallback // 持有接口引用


    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_login_guide, null, false
        )
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.setAttributes(params)
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding.ivClose.setOnClickListener { listener?.onCloseClick() }
        binding.tvGo.setOnSafeClickListener {
            StatPresent.reportClick("pop_guide_login_click_login", "pop_guide_login", null)
            listener?.onLoginClick(it)
        }
    }

    override fun show() {
        super.show()
        StatPresent.reportShow("pop_guide_login_view", "pop_guide_login", null)
    }
}
