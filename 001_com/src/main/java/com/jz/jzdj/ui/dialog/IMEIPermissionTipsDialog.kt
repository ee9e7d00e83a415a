/*
 * Asks for READ_PHONE_STATE as soon as the fragment's view exists. On grant, it reads the IMEI
 * through ImeiPermissionHelper, stores it and reports it with the user id and device UUID. A
 * scheme in the reply is routed to, unless it targets the theater or collection already playing.
 * On denial, it raises the reject count; while that count is 0 the explanatory layout is shown
 * behind the system prompt, otherwise an empty view. The companion's tryShow decides whether to
 * show the dialog and records that it was shown, and suspendTryShow suspends until the dialog is
 * dismissed.
 */
package com.jz.jzdj.ui.dialog

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import com.jz.jzdj.app.util.ImeiPermissionHelper
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.ui.activity.shortvideo.PlayerEngine
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.LogUtil
import com.jz.jzdj.http.mainScope
import com.lib.common.util.DeviceUuid
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class IMEIPermissionTipsDialog : BaseDialogFragment() {
    /**
     * Registered in onCreate because registerForActivityResult has to run before the fragment
     * reaches STARTED; it is launched later in onViewCreated.
     */
    private var permissionLauncher: ActivityResultLauncher<String>? =
        null // 用于权限请求的 launcher

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                if (isGranted) {
                    // 获取Imei信息
                    var deviceImei = ImeiPermissionHelper.resolveImei(requireContext())
                    // 如果imei码存在 调用归因接口
                    requestImeiAttribution(deviceImei)
                    // The report launched just above has already captured deviceImei, so storing
                    // it here does not change what is sent.
                    ImeiPermissionHelper.setDeviceImei(deviceImei)
                } else {
                    ImeiPermissionHelper.increaseImeiRejectCount()
                }
                // Both grant and denial end here, which is what ends the suspension in
                // suspendTryShow once the dismiss listener runs.
                dismiss()

            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val setDialog = super.onCreateDialog(savedInstanceState)
        isCancelable = false
        setDialog.setCanceledOnTouchOutside(false)
        return setDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog!!.window

        window!!.decorView.setPadding(0, 0, 0, 0)
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = layoutParams
        // For example, the first denial raises the count from 0 to 1, and on later shows only a
        // bare FrameLayout sits behind the system permission prompt.
        return if (ImeiPermissionHelper.getImeiRejectCount() == 0) {
            inflater.inflate(R.layout.dialog_imei_permission_tips, container, false)
        } else {
            FrameLayout(inflater.context)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        permissionLauncher?.launch(Manifest.permission.READ_PHONE_STATE)

    }

    /**
     * 上报已获取的IMEI码到服务器 成功后返回归因
     *
     * @param deviceImei 设备IMEI码
     */
    private fun requestImeiAttribution(deviceImei: String?) {
        // With a null IMEI no request is made at all.
        if (deviceImei != null) {
            mainScope.launch {
                try {
                    // A missing user is reported as user id "0".
                    val response = UserRepository.reportImei(
                        User.get()?.user_id ?: "0",
                        DeviceUuid.getUuid(),
                        deviceImei
                    ).await()
                    LogUtil.log("imeiAttribution scheme=" + response?.scheme, "IMEIUtils")
                    if (response != null && !TextUtils.isEmpty(response.scheme)) {
                        val scheme = response.scheme
                        val uri = Uri.parse(scheme)
                        val theaterId = uri.getQueryParameter("theater_id")
                        val collectionId = uri.getQueryParameter("collection_id")
                        val currentTheaterId = PlayerEngine.currentTheaterId()
                        val currentCollectionId = PlayerEngine.currentCollectionId()
                        LogUtil.log(
                            "scheme=" + scheme + "， uri.path=" + uri.path,
                            "IMEIUtils"
                        )
                        // Example: if the scheme's path is the theater detail route with
                        // theater_id=12 and PlayerEngine.currentTheaterId() is "12", nothing
                        // happens; with "13", the else branch routes to the scheme.
                        when {
                            uri.path?.let { RouterJump.isTheaterDetailRouter(it) } == true && !TextUtils.isEmpty(theaterId) && TextUtils.equals(
                                theaterId,
                                currentTheaterId
                            ) -> {
                                // 已在播放同一剧集，不再跳转
                            }

                            uri.path?.let { RouterJump.isTheaterCollectionDetailRouter(it) } == true && !TextUtils.isEmpty(
                                collectionId
                            ) && TextUtils.equals(
                                collectionId, currentCollectionId
                            ) -> {
                                // 已在播放同一合集，不再跳转
                            }

                            else -> {
                                routerBy(scheme)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    companion object {
        /**
         * 尝试弹窗
         */
        fun tryShow(
            context: Context,
            fm: FragmentManager,
            loginPage: Boolean,
            dismiss: (() -> Unit)?
        ): Boolean {
            LogUtil.log("tryShow", "IMEIUtils")
            return try {
                // Each early return leaves the show flags unmarked.
                if (!ImeiPermissionHelper.canRequestImei(context)) {
                    return false
                }
                if (loginPage && ImeiPermissionHelper.isImeiShownInLogin()) {
                    return false
                }
                // After the state is saved, show() would throw, so the dialog is refused up front.
                if (fm.isStateSaved) {
                    return false
                }
                val instance = IMEIPermissionTipsDialog()
                // The caller's callback is handed to BaseDialogFragment as dismissListener; a null
                // callback becomes a no-op.
                instance.dismissListener = { dismiss?.invoke() }

                instance.show(fm, "imei_permission")
                if (loginPage) {
                    ImeiPermissionHelper.markImeiShownInLogin()
                }
                // The flags are marked only after show() returns without throwing.
                ImeiPermissionHelper.markImeiNotFirst()

                true
            } catch (_: Throwable) {
                // Any throwable from the checks or from show() is reported as not shown, rather
                // than being passed to the caller.
                false
            }
        }

        /**
         * Resumes with false at once when tryShow refuses, or with true later, when the dialog's
         * dismiss listener runs.
         */
        suspend fun suspendTryShow(
            context: Context,
            fm: FragmentManager,
            loginPage: Boolean = false
        ): Boolean =
            suspendCancellableCoroutine { con ->
                val result = tryShow(context, fm, loginPage) {
                    con.resume(true)
                }
                if (!result) {
                    con.resume(result)
                }
            }
    }
}
