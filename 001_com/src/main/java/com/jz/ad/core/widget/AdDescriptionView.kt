package com.jz.ad.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.Keep

/**
 * 广告描述文字view
 */
@Keep
class AdDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {
}
