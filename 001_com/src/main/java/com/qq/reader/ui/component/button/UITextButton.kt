/*
 * A text-only button whose look comes from two integer attributes, ui_button_style and
 * ui_button_status, which both default to 1. Every constructor passes its arguments to setWidget.
 * setWidget reads both attributes into the public fields, centres the text, replaces the
 * background, then maps status to a text colour and style to padding and text size. initWidget
 * runs the same two mappings from whatever the fields hold now, so code that changes a field must
 * call it afterwards for the view to change.
 */
package com.qq.reader.ui.component.button

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import com.ixlefen.opensdk.common.core.utils.dip2px
import com.ixlefen.opensdk.common.core.utils.getColor
import com.ixlefen.opensdk.ui.base.IUICommonInit
import com.ixlefen.opensdk.ui.base.R

class UITextButton : AppCompatButton, IUICommonInit {
    /**
     * Chooses padding and text size. Values 1 to 4 have sizes; any other value keeps the current
     * padding and text size.
     */
    var buttonStyle: Int = 0
    /**
     * Chooses the text colour: 1 and 3 give color_primary and 2 gives color_neutral_300. Any other
     * value keeps the current colour.
     */
    var buttonStatus: Int = 0


    constructor(context: Context) : super(context) {
        setWidget(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setWidget(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setWidget(context, attrs, defStyleAttr)
    }

    /**
     * Assigning buttonStyle or buttonStatus changes nothing on screen until this runs. For
     * example, style 3 gives 16dp left and right padding, 12dp top and bottom padding and 14dp
     * text, each converted to pixels by dip2px.
     */
    override fun initWidget() {
        if (buttonStatus == 1) {
            setTextColor(getColor(R.color.color_primary))
        } else if (buttonStatus == 2) {
            setTextColor(getColor(R.color.color_neutral_300))
        } else if (buttonStatus == 3) {
            setTextColor(getColor(R.color.color_primary))
        }

        if (buttonStyle == 1) {
            val paddingHValue = dip2px(8F)
            val paddingVValue = dip2px(4F)
            setPadding(paddingHValue, paddingVValue, paddingHValue, paddingVValue)
            // The size has already been converted to pixels, so it is passed with COMPLEX_UNIT_PX.
            // A dp unit here would scale it a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, dip2px(12F).toFloat())
        } else if (buttonStyle == 2) {
            val paddingHValue = dip2px(12F)
            val paddingVValue = dip2px(8F)
            setPadding(paddingHValue, paddingVValue, paddingHValue, paddingVValue)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, dip2px(12F).toFloat())
        } else if (buttonStyle == 3) {
            val paddingHValue = dip2px(16F)
            val paddingVValue = dip2px(12F)
            setPadding(paddingHValue, paddingVValue, paddingHValue, paddingVValue)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, dip2px(14F).toFloat())
        } else if (buttonStyle == 4) {
            val paddingHValue = dip2px(12F)
            val paddingVValue = dip2px(12F)
            setPadding(paddingHValue, paddingVValue, paddingHValue, paddingVValue)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, dip2px(18F).toFloat())
        }
    }

    override fun setWidget(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // A BitmapDrawable with no bitmap replaces the default AppCompat button background, so
        // only the text and padding show.
        background = BitmapDrawable()
        gravity = Gravity.CENTER
        // The attributes are resolved against the UITextButton styleable using the caller's
        // defStyleAttr and no default style resource.
        ctx.obtainStyledAttributes(
            attrs,
            R.styleable.UITextButton, defStyleAttr, 0
        ).apply {
            buttonStyle = getInteger(
                R.styleable.UITextButton_ui_button_style,
                1
            )
            buttonStatus = getInteger(
                R.styleable.UITextButton_ui_button_status,
                1
            )
            // The TypedArray must not be read after recycle, so both values are copied into the
            // fields first.
            recycle()
        }
        // These are the same mappings as initWidget, applied here once during construction.
        if (buttonStatus == 1) {
            setTextColor(getColor(R.color.color_primary))
        } else if (buttonStatus == 2) {
            setTextColor(getColor(R.color.color_neutral_300))
        } else if (buttonStatus == 3) {
            setTextColor(getColor(R.color.color_primary))
        }

        if (buttonStyle == 1) {
            val paddingHValue = dip2px(8F)
            val paddingVValue = dip2px(4F)
            setPadding(paddingHValue, paddingVValue, paddingHValue, paddingVValue)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, dip2px(12F).toFloat())
        } else if (buttonStyle == 2) {
            val paddingHValue = dip2px(12F)
            val paddingVValue = dip2px(8F)
            setPadding(paddingHValue, paddingVValue, paddingHValue, paddingVValue)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, dip2px(12F).toFloat())
        } else if (buttonStyle == 3) {
            val paddingHValue = dip2px(16F)
            val paddingVValue = dip2px(12F)
            setPadding(paddingHValue, paddingVValue, paddingHValue, paddingVValue)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, dip2px(14F).toFloat())
        } else if (buttonStyle == 4) {
            val paddingHValue = dip2px(12F)
            val paddingVValue = dip2px(12F)
            setPadding(paddingHValue, paddingVValue, paddingHValue, paddingVValue)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, dip2px(18F).toFloat())
        }
    }

}
