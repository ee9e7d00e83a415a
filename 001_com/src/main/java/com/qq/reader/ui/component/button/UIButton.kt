/*
 * Builds a pill-shaped button as a RelativeLayout holding a title text view, with an optional left
 * icon, and a subtitle below it. setWidget reads the XML attributes into fields, then initWidget
 * adds both children, sets style-dependent padding and applies the background, title, icon and
 * subtitle. onMeasure forces the height from the style, and status 2 swaps the colors for neutral
 * grays. setButtonStatus reapplies the four setters, while setButtonStyle removes the children and
 * reruns initWidget because layout rules and padding depend on style.
 */
package com.qq.reader.ui.component.button

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.content.res.AppCompatResources

import com.ixlefen.opensdk.common.core.utils.dip2px
import com.ixlefen.opensdk.common.core.utils.getColor
import com.ixlefen.opensdk.ui.base.IUICommonInit
import com.ixlefen.opensdk.ui.base.R
import com.ixlefen.opensdk.ui.base.drawable.UIRoundButtonDrawable
import com.ixlefen.opensdk.ui.base.utils.UITintCompat
import com.ixlefen.opensdk.ui.base.view.textview.UIAlphaTextView

class UIButton : RelativeLayout, IUICommonInit {
    constructor(context: Context) : super(context) {
        setWidget(context, null, 0)
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        setWidget(context, attr, 0)
    }

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        setWidget(context, attr, defStyleAttr)
    }

    // Style 1..4, with fixed heights of 24/32/40/48dp
    private var style = 0
    // Status 2 draws the button with grayed-out colors
    private var status = 0
    private var textColor: Int = 0
    private var bgColor: Int = 0
    private var title: String? = ""
    private var subTitle: String? = null
    private var iconResId = 0
    private var icon: Drawable? = null
    private var iconWidth: Int = 0
    private var iconHeight: Int = 0

    /**
     * Given an id so the subtitle can be placed BELOW it; lazy keeps one instance, which
     * initWidget re-adds after each removeAllViews.
     */
    private val titleView by lazy {
        UIAlphaTextView(context).apply {
            id = R.id.txvTitle
            gravity = Gravity.CENTER
        }
    }

    private val subTitleView by lazy {
        UIAlphaTextView(context)
    }

    override fun setWidget(ctx: Context, set: AttributeSet?, defStyleAttr: Int) {
        ctx.obtainStyledAttributes(set, R.styleable.UIButton, defStyleAttr, 0).apply {
            style = getInteger(R.styleable.UIButton_ui_button_style, 1)
            status = getInteger(R.styleable.UIButton_ui_button_status, 1)
            textColor = getInteger(R.styleable.UIButton_ui_button_text_color, getColor(R.color.white))
            bgColor = getInteger(R.styleable.UIButton_ui_button_bg_color, getColor(R.color.color_primary))
            title = getString(R.styleable.UIButton_ui_button_text)
            subTitle = getString(R.styleable.UIButton_ui_button_sub_text)
            // -1 marks "no icon"; setIconResId, refreshSubTitle and the title layout rule all test
            // against it.
            iconResId = getResourceId(R.styleable.UIButton_ui_button_icon_drawable, -1)
            iconWidth = getDimension(R.styleable.UIButton_ui_button_icon_drawable_width, dip2px(14f).toFloat()).toInt()
            iconHeight = getDimension(R.styleable.UIButton_ui_button_icon_drawable_height, dip2px(14f).toFloat()).toInt()
        }.recycle()
        initWidget()
    }

    override fun initWidget() {
        val txvTitleLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // The title moves to the top with a 7dp margin only when the subtitle will be visible, the
        // same condition refreshSubTitle uses for visibility.
        if (!subTitle.isNullOrEmpty() && iconResId == -1) {
            txvTitleLayoutParams.addRule(CENTER_HORIZONTAL)
            txvTitleLayoutParams.setMargins(0, dip2px(7f), 0, 0)
        } else {
            txvTitleLayoutParams.addRule(CENTER_IN_PARENT)
        }
        addView(titleView, txvTitleLayoutParams)

        val txvSubTitleLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        txvSubTitleLayoutParams.addRule(CENTER_HORIZONTAL)
        txvSubTitleLayoutParams.addRule(BELOW, titleView.id)
        addView(subTitleView, txvSubTitleLayoutParams)

        // On the first initWidget icon is still null, because setIconResId only runs below, so the
        // icon paddings apply only on a later setButtonStyle. A style outside 1..4 leaves the
        // padding unchanged.
        when (style) {
            1 -> {
                if (icon == null) {
                    setPadding(dip2px(10f), 0, dip2px(10f), 0)
                } else {
                    setPadding(dip2px(12f), 0, dip2px(10f), 0)
                }
            }
            2 -> {
                if (icon == null) {
                    setPadding(dip2px(12f), 0, dip2px(12f), 0)
                } else {
                    setPadding(dip2px(13f), 0, dip2px(12f), 0)
                }
            }
            3, 4 -> {
                if (icon == null) {
                    setPadding(dip2px(20f), 0, dip2px(20f), 0)
                } else {
                    setPadding(dip2px(21f), 0, dip2px(20f), 0)
                }
            }
        }

        setBgColor(bgColor)
        setTitle(title)
        setIconResId(iconResId)
        refreshSubTitle()
    }

    /**
     * For example, style 3 makes the height exactly dip2px(40f) whatever the parent asks; any
     * other style passes the parent's height spec through.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var tempHeightMeasureSpec = heightMeasureSpec
        when (style) {
            1 -> tempHeightMeasureSpec = MeasureSpec.makeMeasureSpec(dip2px(24f), MeasureSpec.EXACTLY)
            2 -> tempHeightMeasureSpec = MeasureSpec.makeMeasureSpec(dip2px(32f), MeasureSpec.EXACTLY)
            3 -> tempHeightMeasureSpec = MeasureSpec.makeMeasureSpec(dip2px(40f), MeasureSpec.EXACTLY)
            4 -> tempHeightMeasureSpec = MeasureSpec.makeMeasureSpec(dip2px(48f), MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, tempHeightMeasureSpec)
    }

    /**
     * Status only changes colors and tint, not layout, so the views are restyled in place without
     * being rebuilt.
     */
    fun setButtonStatus(status: Int) {
        this.status = status
        setBgColor(bgColor)
        setTitle(title)
        setIconResId(iconResId)
        refreshSubTitle()
    }

    fun setButtonStyle(style: Int) {
        this.style = style
        // Required before initWidget, since adding titleView or subTitleView while they still have
        // this parent would throw IllegalStateException.
        removeAllViews()
        initWidget()
    }

    fun setBgColor(bgColor: Int) {
        this.bgColor = bgColor
        // A new drawable is built on every call. Under status 2 the stored bgColor is kept but not
        // drawn, so switching status back restores it. The corner radius is 52dp for style 4 and
        // 32dp otherwise.
        UIRoundButtonDrawable().apply {
            if (status != 2) {
                setBgColor(intArrayOf(this@UIButton.bgColor))
            } else {
                setBgColor(intArrayOf(getColor(R.color.color_neutral_200)))
            }
            cornerRadius = when(style) {
                1 -> dip2px(32f)
                2 -> dip2px(32f)
                3 -> dip2px(32f)
                4 -> dip2px(52f)
                else -> dip2px(32f)
            }.toFloat()
            setIsRadiusAdjustBounds(true)
        }.also {
            setBackgroundDrawable(it)
        }
    }

    /**
     * Later calls to setTitle reapply this color to the title, but refreshSubTitle overwrites the
     * subtitle with a fixed neutral color.
     */
    fun setTextColor(textColor: Int) {
        this.textColor = textColor
        titleView.setTextColor(textColor)
        subTitleView.setTextColor(textColor)
    }

    fun setTitle(title: String?) {
        this.title = title
        titleView.apply {
            // A null title keeps the previous text instead of clearing it.
            this@UIButton.title?.let {
                text = it
            }

            // Sizes are set in raw pixels through COMPLEX_UNIT_PX, so they are not scaled by the
            // user's font-size setting; styles outside 1..4 keep the current size.
            when (style) {
                1,
                2 -> {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, dip2px(12f).toFloat())
                }
                3,
                4 -> {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, dip2px(14f).toFloat())
                }
            }

            if (status != 2) {
                setTextColor(this@UIButton.textColor)
            } else {
                setTextColor(getColor(R.color.color_neutral_300))
            }
        }
    }

    fun setIconResId(iconResId: Int) {
        this.iconResId = iconResId
        // An id of -1 loads nothing, and the branch below then uses whatever drawable icon already
        // holds.
        if (iconResId != -1) {
            this.icon = AppCompatResources.getDrawable(context, iconResId)
        }
        icon?.let { icon ->
            if (status != 2) {
                // Explicit bounds are needed because setCompoundDrawables draws with the
                // drawable's own bounds, here iconWidth by iconHeight.
                icon.bounds = Rect(0, 0, iconWidth, iconHeight)
                titleView.setCompoundDrawables(icon, null, null, null)
                titleView.compoundDrawablePadding = when (style) {
                    1,
                    2 -> dip2px(5f)
                    else -> dip2px(9f)
                }
            } else {
                // Under status 2 the icon is drawn tinted with neutral_300, matching the gray
                // title text.
                val iicon = UITintCompat.getTintDrawable(context, icon, R.color.color_neutral_300)
                iicon.bounds = Rect(0, 0, iconWidth, iconHeight)
                titleView.setCompoundDrawables(iicon, null, null, null)
                titleView.compoundDrawablePadding = when (style) {
                    1,
                    2 -> dip2px(5f)
                    else -> dip2px(9f)
                }
            }
        }
    }

    fun refreshSubTitle() {
        subTitleView.apply {
            this@UIButton.subTitle?.let {
                text = it
            }

            // Shown only for a non-empty subtitle with no icon id, which keeps it in step with the
            // title placement chosen in initWidget.
            visibility = if (subTitle.isNullOrEmpty() || iconResId != -1) View.GONE else View.VISIBLE
            setTextSize(TypedValue.COMPLEX_UNIT_PX, dip2px(12f).toFloat())

            // The subtitle color is fixed at neutral_500 rather than taken from the textColor
            // field.
            if (status != 2) {
                setTextColor(getColor(R.color.color_neutral_500))
            } else {
                setTextColor(getColor(R.color.color_neutral_300))
            }
        }
    }
}
