/*
 * Shows a centered, full-width prompt that the user cannot dismiss by tapping outside or pressing
 * back, and that leads the user to notification permission. Each call to show() reports an
 * exposure event. Every one of the three buttons reports its own click event with the current page
 * source and then dismisses the dialog. Only the open button then asks the activity to check
 * notification permission.
 */
package com.jz.jzdj.ui.dialog

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.common.setOnSingleClickListener
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.DialogAddFavBinding
import com.jz.xydj.R
import kotlinx.coroutines.launch

/**
 * Needs a BaseActivity, not just a Context, because the open button calls checkNotificationPermission on
 * it inside the activity's lifecycleScope.
 */
class AddFavDialog(val activity: BaseActivity<*, *>) :
    Dialog(activity, R.style.MyDialog) {

    /**
     * Assigned only in onCreate, so any access before the dialog is first shown throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : DialogAddFavBinding

    override fun show() {
        // The exposure event is reported on every show() call, not only on the first one.
        super.show()
        ActionLogger.reportShow("pop_push_permission_guide_view",
            PageSourceManager.getPageSourceOrDefault("")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflator = LayoutInflater.from(context)
        // Inflated with no parent and not attached, so the root is attached by setContentView
        // below.
        binding = DataBindingUtil.inflate<DialogAddFavBinding>(
            inflator,
            R.layout.dialog_add_fav,
            null, false
        )
        setContentView(binding!!.root)
        window?.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Writing the attributes back through the window setter is what applies the MATCH_PARENT
        // width.
        window?.attributes = params
        //非取消显示
        setCanceledOnTouchOutside(false)
        //非取消按钮
        setCancelable(false)
        binding.ivClose.setOnSingleClickListener {
            ActionLogger.reportClick("pop_push_permission_guide_click_cancle",
                PageSourceManager.getPageSourceOrDefault("")
            )
            dismiss()
        }
        binding.tvCancel.setOnSingleClickListener {
            ActionLogger.reportClick("pop_push_permission_guide_click_later",
                PageSourceManager.getPageSourceOrDefault("")
            )
            dismiss()
        }
        binding.tvNotice.setOnSingleClickListener {
            ActionLogger.reportClick("pop_push_permission_guide_click_open",
                PageSourceManager.getPageSourceOrDefault("")
            )
            // The dialog is dismissed first, and the coroutine runs in the activity's
            // lifecycleScope, so it outlives the dialog and is cancelled only when the activity is
            // destroyed.
            dismiss()
            activity.lifecycleScope.launch {
                activity.checkNotificationPermission(true)
            }
        }
    }
}
