package com.jz.jzdj.mine.view

import android.Manifest
import androidx.fragment.app.FragmentManager
import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.dialog.permission.BasePermissionDialog
import com.jz.jzdj.ui.dialog.permission.CommonPermissionAlertDialog
import com.jz.jzdj.ui.dialog.permission.PermissonType
import com.lib.base_module.util.permisson.PermissionHelper
import com.lib.common.ext.showToast
import com.qq.e.R

/**
 * Asks for the camera before a photo is taken (avatar, web file choosers): the rationale pops from
 * the top while the system asks; a lasting refusal offers the system settings.
 */
class CameraPermissionDialog : BasePermissionDialog() {
    @JvmField
    val permissions = arrayOf(Manifest.permission.CAMERA)

    @JvmField
    var grantedCallback: (() -> Unit)? = null
    @JvmField
    var refusedCallback: ((Boolean) -> Unit)? = null

    fun setGrantedCallback(callback: (() -> Unit)?) {
        this.grantedCallback = callback
    }

    fun setRefusedCallback(callback: ((Boolean) -> Unit)?) {
        this.refusedCallback = callback
    }

    override fun closeAlertPop() {
        val fragment =
            childFragmentManager.findFragmentByTag(PermissonType.PERMISSON_CAMEAR.type) as? CommonPermissionAlertDialog
        fragment?.dismiss()
        tryDismiss()
    }

    override fun grantRefused(isNotAsk: Boolean, close: (() -> Unit)?) {
        if (isNotAsk) {
            val tipsDialog = CommonDialog.create {
                title = "相机权限申请"
                message =
                    "请前往「手机系统-设置-${getString(R.string.app_name)}-权限」中开启相机权限，以正常使用相关功能"
                cancelButton = "取消" to {
                    it?.dismiss()
                }
                confirmButton = "去设置" to {
                    it?.dismiss()
                    context?.let {
                        PermissionHelper.goSysPermissionSettingCompat(it)
                    }
                }
            }
            tipsDialog.dismissListener = {
                close?.invoke()
            }
            tipsDialog.showListener = {
                ActionLogger.reportShow("pop_permission_apply_set_view", PageSourceManager.getPageSourceOrDefault("")) {
                    putAny("element_type", "camera")
                }
            }
            tipsDialog.show(childFragmentManager, "go_setting_dialog")
        }
        refusedCallback?.invoke(isNotAsk)
    }

    override fun granted(first: Boolean) {
        if (first) {
            "已允许相机权限，请开始拍摄".showToast()
        }
        grantedCallback?.invoke()
    }

    override fun showAlertPop() {
        val type = PermissonType.PERMISSON_CAMEAR
        val dialog = CommonPermissionAlertDialog.newInstance(type)
        dialog.onDismissListener = {
            ActionLogger.reportShow("pop_permission_apply_show_view", PageSourceManager.getPageSourceOrDefault("")) {
                putAny("element_type", "camera")
            }
        }
        dialog.show(childFragmentManager, type.type)
    }

    fun tryDismiss() {
        if (dialog?.isShowing == true) {
            dismiss()
        }
    }

    fun tryShow(manager: FragmentManager) {
        // With the permission already held, the granted callback runs at once and nothing shows.
        if (checkSelfPermissionResult(permissions)) {
            grantedCallback?.invoke()
            return
        }
        show(manager, "camera_permission_request")
    }

    override fun onStart() {
        super.onStart()
        checkSelfPermission(permissions)
    }
}
