/*
 * An AdImageView subclass with no changes of its own; the constructors only chain to AdImageView,
 * so it clips and reads attributes the same way.
 */
package com.jz.ad.core.widget

import android.content.Context
import android.util.AttributeSet

class AdIconView : AdImageView {
    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)
}
