package com.lib.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.lib.common.databinding.CustomTitleBarBinding

/**
 * The web pages' title bar (custom_title_bar): a back button, a close button and the page title.
 */
class CustomTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    val binding: CustomTitleBarBinding = CustomTitleBarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: CharSequence?) {
        binding.titleText.text = title
    }

    /** Null removes the listener. */
    fun setLeftClickListener(listener: View.OnClickListener?) {
        binding.leftBtn.setOnClickListener(listener)
    }

    fun setCloseListener(listener: View.OnClickListener?) {
        binding.closeBtn.setOnClickListener(listener)
    }
}
