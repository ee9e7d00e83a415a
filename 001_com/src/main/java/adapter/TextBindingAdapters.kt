/*
 * TextView binding attributes for a bold toggle, a color taken from a color resource and a color
 * given as a raw int.
 */
package adapter

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.lib.common.ext.setBoldTypeface

object TextBindingAdapters {
    @JvmStatic
    @BindingAdapter("textBoldBinding")
    fun setTextBold(textView: TextView, isBold: Boolean) {
        textView.setBoldTypeface(isBold)
    }

    @JvmStatic
    @BindingAdapter("textColorDrawableRes")
    fun setTextColorRes(textView: TextView, @ColorRes colorRes: Int) {
        // Resolves the resource as a ColorStateList against the view's context, so selector
        // resources keep their per-state colors, unlike textColorInt, which sets one color for
        // every state.
        textView.setTextColor(
            (ContextCompat.getColorStateList(
                textView.context,
                colorRes
            ))
        )
    }

    @JvmStatic
    @BindingAdapter("textColorInt")
    fun setTextColorInt(view: TextView, color: Int) {
        view.setTextColor(color)
    }
}
