/*
 * Shows a full-width, cancelable popup that explains why a permission is being requested.
 * newInstance stores the PermissonType's type string in the arguments, and onViewCreated reads it
 * back to pick a title and body from permissionInfo for the two text views. binding is lateinit,
 * so onCreateView must run before onViewCreated touches it. If the argument is missing or has no
 * entry in the map, the layout's own text is left unchanged.
 */
package com.jz.jzdj.ui.dialog.permission

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.databinding.DialogPermissionAlertBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.xydj.R
import com.jz.jzdj.ui.dialog.base.setWidthMatchParent

class CommonPermissionAlertDialog: BaseDialogFragment() {

    lateinit var binding: DialogPermissionAlertBinding

    companion object {
        /**
         * The type string is stored under the "Permisson_Type" key, which onViewCreated reads back
         * with getString.
         */
        fun newInstance(permissonType: PermissonType): CommonPermissionAlertDialog {
            return CommonPermissionAlertDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("Permisson_Type", permissonType.type)
                }
            }
        }
    }

    var onDismissListener: (() -> Unit)? = null

    /**
     * Keyed by PermissonType.type; each pair's first value is the title and its second is the
     * body. Every current PermissonType entry has a pair here.
     */
    val permissionInfo: Map<String, Pair<String, String>> by lazy {
        mapOf(

            PermissonType.PERMISSON_CALENDAR.type to Pair("日历提醒使用权限说明", "该权限用于在日历中添加或修改福利活动签到等日程提醒。"),
            PermissonType.PERMISSON_CAMEAR.type to Pair("相机使用权限申请", "该权限用于在线客服上、意见反馈、上传/更换头像等，便于用户拍照上传图片。"),
            PermissonType.PERMISSON_STORAGE.type to Pair("存储权限申请", "该权限用户上传头像、意见反馈、在线客服上传图片和视频场景中读取和写入相册和文件内容。")
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_FRAME, R.style.DialogAnimationFromTop)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        setCancelable(true)
        dialog.setOnShowListener {
            onDismissListener?.invoke()
        }
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimationFromTop
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPermissionAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setWidthMatchParent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This key must match the literal used in newInstance, or no text is applied.
        arguments?.getString("Permisson_Type")?.let {
            permissionInfo[it]?.let { pair ->
                binding.primaryText.text = pair.first
                binding.secondaryText.text = pair.second
            }
        }
    }
}
