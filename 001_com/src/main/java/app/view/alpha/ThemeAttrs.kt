package app.view.alpha

import android.content.Context
import android.util.TypedValue

object ThemeAttrs {
    /** The theme's float value of [attr], or 0 when the theme does not set it. */
    fun resolveFloat(context: Context, attr: Int): Float {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_FLOAT) value.float else 0f
    }
}
