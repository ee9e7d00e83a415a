/*
 * A plain ImageView subtype with no added members, kept by @Keep from shrinker removal or
 * renaming.
 */
package com.jz.ad.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.Keep

@Keep
class AdCloseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {
}
