/*
 * A plain TextView subclass with no behaviour of its own; the three constructors only chain to the
 * TextView constructor.
 */
package com.jz.ad.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class AdTitleView : TextView {
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
