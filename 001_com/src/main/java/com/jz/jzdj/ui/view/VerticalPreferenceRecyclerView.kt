/*
 * Fixes the DirectionPreferenceRecyclerView preference axis to 2 and forwards both constructors to
 * the parent.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet

class VerticalPreferenceRecyclerView : DirectionPreferenceRecyclerView {
    override val preferenceAxis: Int = 2

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

}
