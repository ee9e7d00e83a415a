/*
 * A plain TextView subtype with no added members; @Keep stops code shrinkers from removing or
 * renaming it.
 */
package com.jz.ad.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.Keep

@Keep
class AdAttachTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {
}
