/*
 * A base activity that adds permission requests, an optional window background and
 * foreground-return detection on top of BaseViewModelActivity. A caller sets permissionCallback
 * and then launches permissionLauncher, and the result arrives once through onPermissionsResult.
 * Every resume registers the activity with PageSourceManager. Each resume after the first calls
 * onReturnedToForeground, which subclasses can override.
 */
package com.jz.jzdj.app

import android.os.Bundle
import android.view.Choreographer
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import com.jz.jzdj.app.presenter.Describable
import app.log.PageSourceManager
import com.jz.xydj.R
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.baseUI.BaseViewModelActivity

abstract class BaseBasicActivity<VM : BaseViewModel, V : ViewDataBinding> :
    BaseViewModelActivity<VM, V>, Describable {

    constructor(mContentViewResource: Int) : super(mContentViewResource)

    private var isFirstResume: Boolean = true
    var permissionCallback: ((Boolean) -> Unit)? = null
    /**
     * The launcher is registered while the activity is being constructed because AndroidX requires
     * registration before the activity reaches STARTED.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions -> onPermissionsResult(permissions) }

    open fun shouldSetWindowBackground(): Boolean = true

    override fun setViewModelID(): Int {
        return 14
    }

    protected fun applyWindowBackground() {
        window.setBackgroundDrawableResource(R.color.common_window_background)
    }

    // Reports whether every requested permission was granted, then clears the one-shot callback
    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        // all() is true for an empty map, so a result with no entries reports granted.
        val allGranted = permissions.all { it.value }
        permissionCallback?.invoke(allGranted)
        // Clearing the callback means a later result cannot reach a caller that has already been
        // answered.
        permissionCallback = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (shouldSetWindowBackground()) {
            // The background is posted to the next frame, so it is applied after super.onCreate
            // and the content setup have finished.
            Choreographer.getInstance().postFrameCallback { _ -> applyWindowBackground() }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        PageSourceManager.addPageSource(this)
        super.onResume()

        // The first resume follows onCreate; only later ones are returns to the foreground
        if (isFirstResume) {
            isFirstResume = false
        } else {
            onReturnedToForeground()
        }
    }

    open fun onReturnedToForeground() {}

    final override fun describe(): String = "not set"
}
