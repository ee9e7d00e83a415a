package adapter

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.ui.setBold

object TextBindingAdapters {
    @JvmStatic
    @BindingAdapter("textBoldBinding")
    fun setTextBold(textView: TextView, isBold: Boolean) {
        textView.setBold(isBold)
    }

    @JvmStatic
    @BindingAdapter("textColorDrawableRes")
    fun setTextColorRes(textView: TextView, @ColorRes colorRes: Int) {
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
