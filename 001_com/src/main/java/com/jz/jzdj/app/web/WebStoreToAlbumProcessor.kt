/*
 * Handles a web page's request to save a base64 image into the photo album and sends the result
 * back as JSON through the bridge handler. The work runs in a coroutine on the main scope. It
 * first checks the permission. If the permission is refused quickly, it shows a dialog that offers
 * the system settings, waits for the page to leave and come back to the foreground, and checks
 * again. The image is decoded and stored only after the permission is granted.
 */
package com.jz.jzdj.app.web

import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.http.getMainScope
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.xydj.R
import com.lib.base_module.util.BitmapUtils
import com.lib.base_module.util.ImageUtils
import com.lib.base_module.util.permisson.PermissionCompat
import com.lib.base_module.util.permisson.PermissionHelper
import com.lib.common.awaitBackgroundWithTimeout
import com.lib.common.awaitFront
import com.lib.common.ext.showStyledToast
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import kotlin.coroutines.resume

/**
 * 用于Web页Js调用存储图片到相册接口时的逻辑处理
 */
class WebStoreToAlbumProcessor {

    fun store(act: BaseActivity<*, *>, msg: Any, handler: CompletionHandler<String>?) {
        // imageData:图片数据base64编码,fileName:文件名称
        val json = JSONObject(msg.toString())
        // optString returns an empty string instead of throwing when either key is missing.
        val imageWithBase64Data = json.optString("imageData")
        val fileName = json.optString("fileName")

        getMainScope().launch {
            // 尝试申请权限
            val ct = System.currentTimeMillis()
            // The call is timed so that a refusal that returns quickly can be told apart from one
            // that took 1000 ms or more.
            var isSuccess = act.checkPermissions(arrayOf(PermissionCompat.albumImagePermission))
            val dt = System.currentTimeMillis() - ct
            if (!isSuccess) {
                if (dt >= 1000) {
                    // 申请权限时间大于等于1000ms, 直接提示权限拒绝并回调失败
                    act.getString(R.string.store_image_without_permission_tip).showStyledToast()
                    // Every permission failure in this method replies with code 301 and "album".
                    handler?.complete(JSBean.fail(301, "album"))
                    return@launch
                }
                // 申请权限时间小于1000ms, 可能为已点击拒绝且不再提醒.引导去设置中手动授权
                var isNeedResume = false
                // Suspends until the dialog is dismissed. Both buttons dismiss it, and the dismiss
                // listener resumes the coroutine. isNeedResume records which button was pressed,
                // and any other way of dismissing the dialog leaves it false.
                suspendCancellableCoroutine<Unit> { cont ->
                    CommonDialog.create {
                        title = act.getString(R.string.store_permission_request_title)
                        message = act.getString(R.string.store_permission_request_desc)
                        cancelButton = act.getString(R.string.common_cancel_text) to { dialog: CommonDialog? ->
                            isNeedResume = false
                            dialog?.dismiss()
                        }
                        confirmButton = act.getString(R.string.common_go_setting_text) to { dialog: CommonDialog? ->
                            isNeedResume = true
                            PermissionHelper.goSysPermissionSettingCompat(act)
                            dialog?.dismiss()
                        }
                    }.apply {
                        dismissListener = {
                            cont.resume(Unit)
                        }
                    }.show(act.supportFragmentManager, "go_setting_with_permission")
                }
                if (!isNeedResume) {
                    act.getString(R.string.permission_denied_and_go_setting).showStyledToast()
                    handler?.complete(JSBean.fail(301, "album"))
                    return@launch
                } else {
                    // 等待页面从设置页回到前台后, 再次检查权限
                    awaitBackgroundWithTimeout()
                    awaitFront()
                    isSuccess = act.checkPermissions(arrayOf(PermissionCompat.albumImagePermission))
                }
            }
            if (isSuccess) {
                // Only these two exception types become a failure reply; any other exception from
                // decoding or storing propagates out of the coroutine.
                try {
                    // 将base64图片转换成bitmap
                    val bitmap = BitmapUtils.decodeToBitmap(imageWithBase64Data)
                    // 将bitmap存到相册
                    ImageUtils.storeToAlbum(act, bitmap, fileName)
                    // 提示文件存储到相册成功！
                    act.getString(R.string.store_image_to_album_success_tip).showStyledToast()

                    handler?.complete(JSBean.success())
                } catch (e: ArrayIndexOutOfBoundsException) {
                    e.printStackTrace()
                    handler?.complete(JSBean.fail())
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    handler?.complete(JSBean.fail())
                }
            } else {
                act.getString(R.string.store_image_without_permission_tip).showStyledToast()
                // Reached only when the second check, made after returning from settings, still
                // finds no permission.
                handler?.complete(JSBean.fail(301, "album"))
            }
        }
    }
}
