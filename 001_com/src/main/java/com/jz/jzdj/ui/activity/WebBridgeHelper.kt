/*
 * Adapts CommonWebActivity to WebviewJSBindHelper by handing it the activity as lifecycle owner,
 * along with its URL, view model and picture helper, and by copying page title changes into the
 * activity's toolbar.
 */
package com.jz.jzdj.ui.activity

import androidx.lifecycle.LifecycleOwner

import com.jz.jzdj.app.presenter.ChoosePicHelper
import com.jz.jzdj.ui.viewmodel.WelfareWebViewModel
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView

class WebBridgeHelper(private val activity: CommonWebActivity, view: DWebView) : WebviewJSBindHelper(view) {

    override val lifecycleOwner: LifecycleOwner
        get() = activity

    /**
     * Read from the activity on every access, so it returns whatever targetUrl holds at that
     * moment, including a URL set by initData.
     */
    override val pageUrl: String
        get() = activity.targetUrl


    override val welfareModel: WelfareWebViewModel
        get() = activity.viewModel

    override val webTag: String
        get() = "CommonWebActivity"

    override fun getPicHelper(): ChoosePicHelper {
        return activity.picHelper
    }

    /**
     * Null or blank titles are ignored, so the current toolbar title stays.
     */
    override fun onTitleChanged(title: String?) {
        if (title.isNullOrBlank().not()) {
            activity.mToolbar.setCenterTitle(title!!)
        }
    }
}
