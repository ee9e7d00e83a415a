/*
 * A non-cancelable Dialog, centered at full width, that asks the user to confirm after a
 * permission refusal. title and content are read in onCreate, so they must be set before the first
 * show. The cancel button only dismisses; the confirm button runs onConfirmClick and then
 * dismisses, so an owner's dismiss listener sees both choices.
 */
package com.lib.base_module.permission

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lib.base_module.R
import com.lib.base_module.databinding.DialogCommonPermisstionRejectBinding
import app.ui.setThrottledClickListener

class CommonPermissionRejectDialog(context: Context) :
    Dialog(context, R.style.common_permission_reject_dialog) {

    //拒绝后用户主动触发的事件
    var onConfirmClick: (() -> Unit)? = null
    var title: String? = null

    //弹出提示文案
    var content: String? = null

    private lateinit var binding: DialogCommonPermisstionRejectBinding

    init {
        // Inflated in init, so binding exists before onCreate and the first show.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_common_permisstion_reject,
            null,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window?.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params
        //点击外部不消失
        setCanceledOnTouchOutside(false)
        // 设置是否可以取消
        setCancelable(false)
        binding.apply {
            tvTip.text = content.orEmpty()
            tvTitle.text = title.orEmpty()
            tvCancel.setThrottledClickListener {
                dismiss()
            }
            tvOk.setThrottledClickListener {
                onConfirmClick?.invoke()
                dismiss()
            }
        }
    }

    override fun show() {
        // Skips showing over an Activity that is already destroyed.
        if (this.context is Activity && (this.context as Activity).isDestroyed) {
            return
        }
        super.show()
    }
}
