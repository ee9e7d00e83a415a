/*
 * Shows a login-guide dialog with an image, a title that also acts as the login button, and a
 * close button. The binding is inflated at construction, so showWithData can fill the image and
 * text, report the show event and then call show(). onCreate only attaches the view, applies the
 * centered full-width non-cancellable layout and wires the taps to the Listener. Neither tap
 * dismisses the dialog, so the Listener decides whether it closes.
 */
package com.jz.jzdj.ui.dialog

import app.log.PageSourceManager
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.view.anim.pulse
import com.jz.jzdj.data.response.NewLoginContentData
import com.jz.jzdj.databinding.DialogNewLoginGuideBinding
import com.jz.xydj.R
import com.lib.common.ext.loadImage
import com.lib.common.ext.click as throttleClick
import com.jz.jzdj.log.ActionLogger
/**
 * 新登录引导单独封装的弹窗，统一标题 + 按钮
 */
class NewLoginGuideDialog(context: Context, private val listener: Listener) :
    Dialog(context, R.style.MyDialog) {

    interface Listener {
        fun onLogin(dialog: NewLoginGuideDialog)
        fun onClose(dialog: NewLoginGuideDialog)
    }

    private var binding: DialogNewLoginGuideBinding

    /**
     * Inflating here rather than in onCreate lets showWithData write into the views before the
     * first show() triggers onCreate.
     */
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_new_login_guide,
            null,
            false
        )
    }

    fun showWithData(data: NewLoginContentData) {
        binding.ivGuideImage.loadImage(
            url = data.titleImage,
            placeHolder = R.mipmap.icon_new_guide_default
        )
        binding.tvTitle.text = data.text
        ActionLogger.reportShow("pop_guide_login_view", PageSourceManager.getPageSourceOrDefault("")) {
            putAny("action", "show")
            // The page source is sent both as the event's page argument and as the "page" field.
            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            putAny("element_type", "new_user_gift")
        }
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val layoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.tvTitle.pulse()

        // The click is logged under the fixed page "pop_guide_login", not the current page source,
        // and then onLogin receives this dialog.
        binding.tvTitle.throttleClick {
            ActionLogger.reportClick("pop_guide_login_click_login","pop_guide_login") {
                putAny("action", "click")
                putAny("page", "pop_guide_login")
                putAny("block", "new_user_gift")
                putAny("element_type", "get_coin")
            }
            listener.onLogin(this)
        }
        // Close reports its own event with no extra fields and passes the dialog to onClose,
        // leaving dismissal to the listener.
        binding.ivClose.throttleClick {
            ActionLogger.reportClick("pop_guide_login_click_close","pop_guide_login")
            listener.onClose(this)
        }
    }
}
