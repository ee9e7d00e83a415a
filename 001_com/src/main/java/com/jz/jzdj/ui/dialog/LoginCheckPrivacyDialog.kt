/*
 * Shows a centered dialog that cannot be cancelled by back or outside taps, with caller-supplied
 * text in which every 《…》 run is colored, and logs show, close and confirm events. The caller must
 * set text and confirmCallback before the dialog is first shown, because onCreate reads text only
 * once. Close only dismisses, while confirm dismisses first and then passes the dialog to
 * confirmCallback.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import com.blankj.utilcode.util.ScreenUtils
import com.jz.jzdj.databinding.DialogLoginCheckPrivacyBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.xydj.R
import com.lib.common.ext.clickWithDebounce
import java.util.regex.Pattern

class LoginCheckPrivacyDialog(context: Context) : Dialog(context, R.style.MyDialog) {

  /**
   * Read only in onCreate; when null, tvContent keeps its layout text, and setting it after
   * creation changes nothing.
   */
  var text: CharSequence? = null
  var confirmCallback: ((dialog: LoginCheckPrivacyDialog) -> Unit)? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = DialogLoginCheckPrivacyBinding.inflate(LayoutInflater.from(context))
    // Lets any clickable spans already in the supplied text respond to taps; the color spans added
    // below are not clickable.
    binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
    text?.also { text ->

      val spannableString = SpannableStringBuilder(text)
      //书名号正则
      val pattern = Pattern.compile("《[\\u4e00-\\u9fa5]*》")
      val matcher = pattern.matcher(text)
      try {
        while (matcher.find()) {
          val start = matcher.start()
          val end = matcher.end()
          val textColorSpan = ForegroundColorSpan(Color.parseColor("#3A83FF"))
          // Exclusive on both ends, so text inserted at a span edge does not take the color.
          spannableString.setSpan(
            textColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
          )
        }
      } catch (e: Exception) {
      }
      //高亮协议
      binding.tvContent.text = spannableString
    }
    binding.ivClose.clickWithDebounce {
      ActionLogger.reportClick(
        "page_one_key_login_popup_close_click",
        PageSourceManager.getPageSourceOrDefault("")
      ) {
        this["action"] = "click"
      }
      dismiss()
    }
    binding.tvConfirm.clickWithDebounce {
      ActionLogger.reportClick(
        "page_one_key_login_popup_submit_click",
        PageSourceManager.getPageSourceOrDefault("")
      ) {
        this["action"] = "click"
      }
      dismiss()
      // Runs after dismiss, so the callback receives a dialog that is already dismissed.
      confirmCallback?.invoke(this)
    }
    setContentView(binding.root)
    window?.setGravity(Gravity.CENTER)
    val attributes = window!!.attributes
    // Width is 0.744 of ScreenUtils.getScreenWidth(); for example 1080 gives 803.
    attributes.width = (ScreenUtils.getScreenWidth() * 0.744f).toInt()
    window?.attributes = attributes
    setCanceledOnTouchOutside(false)
    // With both cancel paths off, the close icon and confirm button are the only ways out.
    setCancelable(false)
    setOnShowListener { reportPageShow(it) }
  }

  private fun reportPageShow(di: DialogInterface) {
    ActionLogger.reportShow(
      "page_one_key_login_popup_show",
      PageSourceManager.getPageSourceOrDefault("")
    ) {
      this["action"] = "page_view"
    }
  }

}
