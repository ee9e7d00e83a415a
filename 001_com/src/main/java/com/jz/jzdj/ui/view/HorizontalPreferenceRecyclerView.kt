/*
 * Fixes the DirectionPreferenceRecyclerView preference axis to 1 and forwards both constructors to
 * the parent.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet

class HorizontalPreferenceRecyclerView : DirectionPreferenceRecyclerView {
    override val preferenceAxis: Int = 1
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
