/*
 * Answers a WebView file chooser request with a picked image or video, or a camera photo.
 * onShowFileChooser maps the accept types, stores the page's callback and shows a pick-type or
 * permission dialog. Granted paths launch the content picker or the camera. Results, refusals,
 * cancels and activity destruction all go through executeCallback, which hands over at most one
 * Uri and clears the stored callback. Both launchers are registered while the helper is
 * constructed, so it has to be built before the activity reaches STARTED.
 */
package com.jz.jzdj.app.presenter

import android.Manifest
import android.content.Context
import android.content.Intent
import com.jz.jzdj.ui.dialog.permission.PermissonType
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.common.logWarn
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.mine.view.ChooseImgPickTypeDialog
import com.jz.jzdj.mine.view.StoragePermissionDialog
import com.lib.base_module.util.InBackgroundActionManager
import com.lib.common.ext.showShortToast
import com.lib.common.ext.toJson
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChoosePicHelper(val activity: BaseActivity<*,*>) {

    /**
     * Holds the pending request's callback; it is null once answered, so later results are
     * dropped.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    init {
        // 注册销毁事件 清理回掉
        activity.lifecycle.addObserver(object :DefaultLifecycleObserver{
            override fun onDestroy(owner: LifecycleOwner) {
                // Answers a still-pending request with null, so the page is not left waiting after
                // the activity is gone.
                executeCallback(null)
                super.onDestroy(owner)
            }
        })
    }

    private val pickImageLauncher = activity.registerForActivityResult(object : ActivityResultContracts.GetContent() {
        // The picker takes one type: "image/* video/*" opens it on any type, narrowed to the two.
        override fun createIntent(context: Context, input: String): Intent = input.split(" ").let { types ->
            if (types.size == 1) super.createIntent(context, input)
            else super.createIntent(context, "*/*").putExtra(Intent.EXTRA_MIME_TYPES, types.toTypedArray())
        }
    }) { uri ->
        executeCallback(uri)
    }

    private fun executeCallback(uri: Uri?) {
        try{
            // A null uri passes null rather than an array; otherwise it passes a one-element
            // array.
            filePathCallback?.onReceiveValue(uri?.let { arrayOf(it) })
            filePathCallback = null
        } catch (e: Exception) {
            // If onReceiveValue throws, the clearing line is skipped and the callback stays
            // stored.
            logWarn("Exception:filePathCallback call twice", "executeCallback")
        }
    }

    /**
     * On success the photo was written to the cached file, so its uri is rebuilt and passed on.
     */
    private val takePictureLauncher = activity.registerForActivityResult(ActivityResultContracts.TakePicture()) {
        result ->
        executeCallback(if(result) createPhotoUri() else null)
    }

    /**
     * A single fixed file in cacheDir, so each new photo overwrites the last.
     */
    private val cachePictureFileLazy = lazy {
        File(activity.cacheDir, "sys_take_photo.jpg")
    }

    private fun getCachePictureFile() = cachePictureFileLazy.value

    private fun createPhotoUri(): Uri {
        // getUriForFile throws unless a FileProvider with this authority covers the cache
        // directory.
        return FileProvider.getUriForFile(activity, activity.packageName + ".provider", getCachePictureFile())
    }

    fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        logWarn("ChoosePicHelper fileChooserParams${fileChooserParams?.acceptTypes.toJson()} ", "onShowFileChooser")
        // Without chooser params it returns false without storing the callback.
        val acceptTypes = fileChooserParams?.acceptTypes ?: return false
        val (accessType, view) = when {
            acceptTypes.contains("image/*") && acceptTypes.contains("video/*") -> {
                String.format(
                    "%s %s",
                    "image/*",
                    "video/*"
                ) to 3
            }
            acceptTypes.contains("image/*") -> {
                "image/*" to 1
            }
            acceptTypes.contains("video/*") -> {
                "video/*" to 2
            }
            else -> {
                "" to 0
            }
        }
        when(view) {
            3, 1 -> {
                // 图库 拍摄选择 Dialog
                this.filePathCallback = filePathCallback
                ChooseImgPickTypeDialog().apply {
                    listener = object: ChooseImgPickTypeDialog.PickTypeListener {

                        override fun onPickAlbum() {
                            // 调用权限框
                            StoragePermissionDialog().apply {
                                // The album keeps accessType, so case 3 lets the picker offer both
                                // images and videos.
                                setGrantedCallback { launchPicker(accessType) }
                                setRefusedCallback { executeCallback(null) }
                            }.tryShow(this@ChoosePicHelper.activity.supportFragmentManager)
                        }

                        override fun onTakePhoto() {
                            val dialog = StoragePermissionDialog().apply {
                                // This dialog asks about the camera; takePhoto still checks the
                                // CAMERA permission itself before launching.
                                type = PermissonType.PERMISSON_CAMEAR
                                setGrantedCallback { takePhoto() }
                                setRefusedCallback { executeCallback(null) }
                            }
                            dialog.tryShow(this@ChoosePicHelper.activity.supportFragmentManager)
                        }

                        override fun onCancel() {
                            executeCallback(null)
                        }

                    }
                }.show(activity.supportFragmentManager, "choose_img_pick_type")
                // Returning true means the stored callback will later receive a result or null.
                return true
            }
            2 -> {
                // 读取文件
                this.filePathCallback = filePathCallback
                // 调用权限框
                StoragePermissionDialog().apply {
                    setGrantedCallback { launchPicker(accessType) }
                    setRefusedCallback { executeCallback(null) }
                }.tryShow(activity.supportFragmentManager)
                return true
            }
            else -> {
                return false
            }
        }
    }

    fun launchPicker(accessType: String) {
        InBackgroundActionManager.markBackgroundAction("action_pick_photo")
        pickImageLauncher.launch(accessType)
    }

    fun takePhoto() {
        activity.lifecycleScope.launch {
            // 请求授权
            val r = activity.checkPermissions(listOf(Manifest.permission.CAMERA).toTypedArray())
            // Without camera permission it shows a toast and answers null, so the request still
            // completes.
            if (!r) {
                showShortToast("请授权相机权限")
                executeCallback(null)
                return@launch
            }
            // 提前创建文件
            withContext(Dispatchers.IO) {
                // The file is created off the main thread before the camera gets its uri;
                // createNewFile leaves an existing file as it is.
                getCachePictureFile().createNewFile()
            }
            InBackgroundActionManager.markBackgroundAction("action_take_photo")
            // 打开相机
            takePictureLauncher.launch(createPhotoUri())
        }
    }

    companion object
}
