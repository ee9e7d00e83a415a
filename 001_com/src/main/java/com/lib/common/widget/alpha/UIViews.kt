package com.lib.common.widget.alpha

import android.content.Context
import android.util.AttributeSet

// The alpha views under the names the layouts and their bindings use.

class UIImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    UIAlphaImageView(context, attrs, defStyleAttr)

class UITextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    UIAlphaTextView(context, attrs, defStyleAttr)

class UIConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    UIAlphaConstraintLayout(context, attrs, defStyleAttr)

class UIFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    UIAlphaFrameLayout(context, attrs, defStyleAttr)
