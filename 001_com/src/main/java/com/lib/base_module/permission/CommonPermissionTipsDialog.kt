/*
 * A dialog fragment showing a permission title and description, which CommonPermissionDialog fills
 * in and adds as a child fragment next to its system request. The texts are copied into the
 * binding in onViewCreated. On each onStart the window is resized to the screen width and the app
 * screen height. Unlike the reject dialog, it closes on an outside touch or on back.
 */
package com.lib.base_module.permission

import com.blankj.utilcode.util.ScreenUtils

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.lib.base_module.R
import com.lib.base_module.databinding.DialogCommonPermissionTipsBinding

class CommonPermissionTipsDialog : AppCompatDialogFragment() {

    //提示框标题
    var title: String? = null
    // 提示框描述
    var describe: String? = null

    lateinit var binding: DialogCommonPermissionTipsBinding


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle comes before super.onCreateDialog, which reads the theme set here.
        setStyle(STYLE_NO_FRAME, R.style.common_permission_tips_dialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        //点击外部消失
        dialog.setCanceledOnTouchOutside(true)
        //可取消
        this.isCancelable = true
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in the lateinit field for onViewCreated; attachToParent is false
        // because the fragment manager adds the root itself.
        return DialogCommonPermissionTipsBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        val params: WindowManager.LayoutParams? = window?.attributes
        if (params == null) {
            return
        }
        // Applied in onStart, once the dialog window exists. Width and height come from ScreenUtils.
        params.width = ScreenUtils.getScreenWidth()
        params.height = ScreenUtils.getAppScreenHeight()
        dialog?.window?.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            title.text = this@CommonPermissionTipsDialog.title
            tip.text = this@CommonPermissionTipsDialog.describe
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // These are the same guards as in CommonPermissionDialog.show: showing is skipped when
        // already added, when the host activity is destroyed, or when the manager can no longer
        // commit.
        if (this.isAdded) {
            return
        }
        if (this.context is Activity && (this.context as Activity).isDestroyed) {
            return
        }
        if (manager.isDestroyed || manager.isStateSaved) {
            return
        }
        super.show(manager, tag)
    }
}
