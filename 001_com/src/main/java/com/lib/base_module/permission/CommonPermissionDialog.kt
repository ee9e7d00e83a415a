/*
 * Runs one runtime permission request as a dialog fragment configured by a Builder. When the
 * permissions are not yet held, tryShow adds the fragment. onStart then finds the missing
 * permissions, shows CommonPermissionTipsDialog as a child fragment and launches the system
 * request for just those. On the result, success goes to onGrantedCallback. A permission denied
 * without a rationale opens CommonPermissionRejectDialog, and its dismissal closes the tips dialog
 * and this fragment. The Builder is attached only through build, so a fragment made with the bare
 * constructor has no permissions or callbacks.
 */
package com.lib.base_module.permission

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.lib.base_module.R
import com.lib.base_module.util.permisson.PermissionHelper

class CommonPermissionDialog : AppCompatDialogFragment() {
    private var dialogBuilder: Builder? = null
    private val TAG = "CommonPermissionDialog"

    companion object {
        /**
         * Applies the caller's lambda to a fresh Builder and stores it on the new fragment before
         * it can be shown.
         */
        fun build(builder: Builder.() -> Unit): CommonPermissionDialog {
            val dialog = CommonPermissionDialog()
            Builder().apply(builder).also {
                dialog.dialogBuilder = it
            }
            return dialog
        }
    }

    /**
     * 动态请求权限result
     */
    private val requestMultiplePermissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            // The map has one entry per requested permission; only when every value is true does
            // onGrantedCallback receive true. Registering in a property initializer happens before
            // the fragment is created, as the Activity Result API requires.
            if (!it.containsValue(false)) {
                closeAlertPop()
                granted(true)
            } else {
                for (wrap in it.entries) {
                    val permission = wrap.key
                    val grant = wrap.value
                    if (!grant) {
                        // shouldShowRequestPermissionRationale()如果是false,说明用户勾选了不再提醒
                        val refused =
                            !shouldShowRequestPermissionRationale(
                                permission
                            )
                        // If any denied permission returns false here, the reject dialog is shown
                        // and the loop stops; the tips dialog and this fragment close only when
                        // that dialog is dismissed.
                        if (refused) {
                            grantRefused(true) {
                                //隐藏弹窗tips
                                closeAlertPop()
                            }
                            return@registerForActivityResult
                        }
                    }
                }
                //隐藏弹窗tips
                closeAlertPop()
                // Every denial still allowed a rationale: both dialogs close, grantRefused with
                // showPop false shows nothing, and onGrantedCallback is not called on this path.
                grantRefused(false, null)
            }
        }

    private fun closeAlertPop() {
        val tipsDialog =
            childFragmentManager.findFragmentByTag(TAG) as? CommonPermissionTipsDialog
        tipsDialog?.dismiss()
        // Removes the child tips dialog found by TAG, if present, then this fragment, but only
        // when its dialog is showing.
        tryDismiss()
    }

    private fun granted(grant: Boolean) {
        dialogBuilder?.onGrantedCallback?.invoke(grant)
    }


    /**
     * 显示权限提示弹窗
     */
    private fun showAlertPop() {
        CommonPermissionTipsDialog().apply {
            title = dialogBuilder?.permissionTitle
            describe = dialogBuilder?.permissionDescribe
            show(this@CommonPermissionDialog.childFragmentManager, TAG)
        }
    }

    private fun tryDismiss() {
        val dialog = this.dialog
        if (dialog != null && dialog.isShowing) {
            dismiss()
        }
    }

    /**
     * 权限检查，如果没拿到需要的权限，申请权限
     *
     * @param permissions 权限
     */
    fun checkSelfPermission(permissions: Array<String>) {
        //没授权的权限
        val permission_failed_arr = ArrayList<String>()
        // Each permission is checked on its own so only the missing ones are requested; with
        // [CAMERA, RECORD_AUDIO] and CAMERA already granted, only [RECORD_AUDIO] is launched.
        for (s in permissions) {
            val isPermissionGranted = checkSelfPermissionResult(arrayOf(s))
            if (!isPermissionGranted) {
                permission_failed_arr.add(s)
            }
        }
        if (permission_failed_arr.isNotEmpty()) {
            // 显示权限提示弹窗
            showAlertPop()
            // 系统弹出授权窗口
            requestMultiplePermissionsLauncher.launch(permission_failed_arr.toTypedArray())
        } else {
            //隐藏弹窗tips
            closeAlertPop()
            // Everything is already held: nothing is requested and onGrantedCallback gets false,
            // the same value tryShow passes when it skips showing.
            granted(false)
        }
    }

    /**
     * 检查权限结果
     *
     * @param permissions 权限
     */
    fun checkSelfPermissionResult(permissions: Array<String>): Boolean {
        // Without an attached context every permission counts as not granted; for an empty array
        // all returns true.
        val context = this.context ?: return false
        val result = permissions.map { p ->
            //允许返回0 拒绝返回-1
            ContextCompat.checkSelfPermission(context, p)
        }
        //检查权限数组是否全部授权通过
        return result.all {
            it == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * 当用户拒绝授权后显示
     *
     */
    fun grantRefused(showPop: Boolean, onRefused: (() -> Unit)?) {
        // With showPop false nothing happens and onRefused is not called; with no context the
        // reject dialog is skipped and onRefused runs at once.
        if (showPop) {
            context?.also {
                val dialog = CommonPermissionRejectDialog(it).apply {
                    title = dialogBuilder?.permissionRejectTitle
                    content = dialogBuilder?.permissionRejectDescribe
                    // Here dismiss resolves to the reject dialog, and it is the context handed to
                    // PermissionHelper.goSysPermissionSettingCompat.
                    onConfirmClick = {
                        dismiss()
                        PermissionHelper.goSysPermissionSettingCompat(it)
                    }
                    // onRefused runs on every dismissal, whether it comes from the confirm or the
                    // cancel button.
                    setOnDismissListener {
                        onRefused?.invoke()
                    }
                    setOnShowListener {
                        dialogBuilder?.onPermissionRejectShowCallback?.invoke()
                    }
                }
                dialog.show()
            } ?: onRefused?.invoke()
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must come before super.onCreateDialog, which builds the dialog with the theme
        // set here.
        setStyle(
            STYLE_NO_FRAME, R.style.common_permission_dialog
        )
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                dialogBuilder?.onPermissionShowCallback?.invoke()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @CallSuper
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires for every dismissal of this fragment, including the ones made by closeAlertPop.
        dialogBuilder?.onDismiss?.invoke(dialog)
    }

    override fun onStart() {
        super.onStart()
        // The check runs on each onStart, so a fragment that is stopped and started again while
        // added checks and may request again.
        dialogBuilder?.permissions?.also {
            checkSelfPermission(it)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Showing is skipped when already added, when the host activity is destroyed, or when the
        // manager is destroyed or has saved its state, since committing the transaction then would
        // throw.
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

    fun tryShow(manager: FragmentManager) {
        dialogBuilder?.apply {
            // Nothing happens when the Builder is missing or lists no permissions.
            if (this.permissions.isNullOrEmpty()) {
                return
            }
            // This reads the fragment's context, which is null until the fragment is added, so
            // before then it returns false and show is called; onStart then finds what is actually
            // missing.
            if (checkSelfPermissionResult(this.permissions!!)) {
                onGrantedCallback?.invoke(false)
            } else {
                show(manager, "camera_permission_request")
            }
        }
    }

}
