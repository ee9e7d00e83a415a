/*
 * An AdActionButton subtype that adds nothing, so it inherits the release callback and text-fix
 * attribute; @Keep preserves it.
 */
package com.jz.ad.core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep

@Keep
class AdCardActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AdActionButton(context, attrs, defStyleAttr) {
}
