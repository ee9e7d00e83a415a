/*
 * Wraps a runtime camera or media permission request in a dialog fragment, with [type] choosing
 * the permission set. tryShow skips the dialog and runs grantedCallback when the permissions
 * already pass the base check; otherwise it shows the dialog, and onStart hands the same array to
 * the base class's checkSelfPermission. The overridden hooks show an explanatory alert as a child
 * fragment tagged by type.type, report views, toast on a first grant, and offer system settings
 * after a permanent refusal. grantedCallback and refusedCallback carry the outcome back to the
 * caller.
 */
package com.jz.jzdj.mine.view

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.dialog.permission.BasePermissionDialog
import com.jz.jzdj.ui.dialog.permission.CommonPermissionAlertDialog
import com.jz.jzdj.ui.dialog.permission.PermissonType
import com.lib.base_module.util.permisson.PermissionHelper
import com.lib.common.ext.showToast
import com.qq.e.R

/**
 * Asks for a permission before the album or the camera is used: [type] is the storage (the album,
 * the default) or the camera (a photo for the avatar or a web file chooser).
 */
class StoragePermissionDialog : BasePermissionDialog() {
    @JvmField
    var type = PermissonType.PERMISSON_STORAGE
    /**
     * Only the camera type is matched; any other type value falls through to the media permission
     * set.
     */
    private val isCamera get() = type == PermissonType.PERMISSON_CAMEAR

    // Android 13+ replaced storage access with granular media permissions
    val permissions get() = if (isCamera) {
        arrayOf(Manifest.permission.CAMERA)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.READ_MEDIA_VIDEO)
    } else {
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    override fun closeAlertPop() {
        // Looks the alert up by the tag showAlertPop used, so it finds it only if type is
        // unchanged since then; the safe cast makes a missing alert a no-op before this dialog
        // itself is dismissed.
        val fragment =
            childFragmentManager.findFragmentByTag(type.type) as? CommonPermissionAlertDialog
        fragment?.dismiss()
        tryDismiss()
    }


    /**
     * isNotAsk true means the user can no longer be prompted, so a settings tips dialog is shown.
     * refusedCallback runs with the flag in both cases, right after showing the tips rather than
     * after they close. close is invoked only when the tips dialog is dismissed, so with isNotAsk
     * false it is not called here.
     */
    override fun grantRefused(isNotAsk: Boolean, close: (() -> Unit)?) {
        if (isNotAsk) {
            val tipsDialog = CommonDialog.create {
                title = if (isCamera) "相机权限申请" else "储存权限申请"
                message =
                    "请前往「手机系统-设置-${getString(R.string.app_name)}-权限」中开启${if (isCamera) "相机" else "存储"}权限，以正常使用相关功能"
                cancelButton = "取消" to {
                    it?.dismiss()
                }
                confirmButton = "去设置" to {
                    it?.dismiss()
                    // A null context, once the fragment is detached, skips opening the settings
                    // page.
                    context?.let {
                        PermissionHelper.goSysPermissionSettingCompat(it)
                    }
                }
            }
            tipsDialog.dismissListener = {
                close?.invoke()
            }
            tipsDialog.showListener = {
                ActionLogger.reportShow("pop_permission_apply_set_view", PageSourceManager.getPageSourceOrDefault("")){
                    putAny("element_type", if (isCamera) "camera" else "storage")
                }
            }
            tipsDialog.show(childFragmentManager, "go_setting_dialog")
        }
        refusedCallback?.invoke(isNotAsk)
    }

    override fun granted(first: Boolean) {
        // first only gates the toast; grantedCallback runs on every grant.
        if (first) {
            (if (isCamera) "已允许相机权限，请开始拍摄" else "已允许存储空间权限，请开始选择").showToast()
        }
        grantedCallback?.invoke()
    }

    override fun showAlertPop() {
        val dialog = CommonPermissionAlertDialog.newInstance(type)
        // The show event is logged from the dismiss listener, so it is reported when the alert
        // closes, not when it appears.
        dialog.onDismissListener = {
            ActionLogger.reportShow("pop_permission_apply_show_view", PageSourceManager.getPageSourceOrDefault("")){
                putAny("element_type", if (isCamera) "camera" else "storage")
            }
        }
        dialog.show(childFragmentManager, type.type)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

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


    fun tryDismiss() {
        // Dismisses only when the dialog window exists and is visible, so calls made while it is
        // hidden or never shown do nothing.
        if (dialog?.isShowing == true) {
            dismiss()
        }
    }

    fun tryShow(manager: FragmentManager) {
        if (checkSelfPermissionResult(permissions)) {
            grantedCallback?.invoke()
            return
        }
        // This tag names the camera even for storage requests.
        show(manager, "camera_permission_request")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including the return from system settings, so the base check is
        // repeated then.
        checkSelfPermission(permissions)
    }
}
