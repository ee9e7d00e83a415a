/*
 * Shows an ad label as a TextView: a fixed text with an ad logo drawable on its left, padding
 * given in dp, and a text size, text color and background chosen by logoStyle. Style and spacing
 * come from XML attributes or the public properties. They only take effect when one of the setData
 * overloads is called, which applies them all at once. STYLE_NORMAL and STYLE_GRAY set their own
 * text color and background, while STYLE_CUSTOM leaves both as the caller set them.
 */
package com.jz.ad.core.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView
import com.jz.ad.core.R
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.utils.UIUtils

class AdLogoView : TextView {
    companion object{
        const val STYLE_NORMAL = 0 //正常时使用
        const val STYLE_GRAY = 1 //深色背景
        const val STYLE_CUSTOM = 2 //自定义
    }
    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        // Property initializers run before this body, so values read here override the defaults
        // below; padding is read as a plain float in dp and only converted to pixels in setData.
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.AdLogoView)
            logoStyle = array.getInt(R.styleable.AdLogoView_ad_logo_style, STYLE_NORMAL)
            logoIconStyle = array.getInt(R.styleable.AdLogoView_ad_logo_icon_style, STYLE_NORMAL)
            adnTextSize = array.getFloat(R.styleable.AdLogoView_ad_adn_text_size, 10f)
            bgPaddingV = array.getFloat(R.styleable.AdLogoView_ad_bg_padding_vertical, 2f)
            bgPaddingH = array.getFloat(R.styleable.AdLogoView_ad_bg_padding_horizontal, 4f)
            array.recycle()
        }
    }

    /**
     * logo 样式, 可用值[STYLE_NORMAL, STYLE_GRAY, STYLE_CUSTOM]
     */
    var logoStyle = STYLE_NORMAL
    /**
     * logo 图标样式, STYLE_CUSTOM 时使用
     */
    var logoIconStyle = 0
    /**
     * 设置字体大小
     */
    var adnTextSize = 10f
    /**
     * 上下内间距大小
     */
    var bgPaddingV = 2f
    /**
     * 左右内间距大小
     */
    var bgPaddingH = 4f

    /**
     * Index of the logo icon to request: STYLE_CUSTOM uses logoIconStyle, STYLE_GRAY uses 1 and
     * anything else uses 0.
     */
    val useAdLogoStyle: Int get() {
            return when (logoStyle) {
                STYLE_CUSTOM -> logoIconStyle
                STYLE_GRAY -> 1
                else -> 0
            }
        }

    /**
     * 适配广告
     */
    fun setData(ad: AbstractAd<*>) {
        // Same mapping as useAdLogoStyle; the result is passed to getAdLogo to choose the logo
        // drawable.
        val style = when (logoStyle) {
            STYLE_CUSTOM -> logoIconStyle
            STYLE_GRAY -> 1
            else -> 0
        }
        // Padding is kept in dp and converted to pixels on each call, so property changes show up
        // on the next setData.
        val bgPaddingVertical = UIUtils.dp2px(context, bgPaddingV)
        val bgPaddingHorizontal = UIUtils.dp2px(context, bgPaddingH)
        setPadding(bgPaddingHorizontal, bgPaddingVertical, bgPaddingHorizontal, bgPaddingVertical)
        compoundDrawablePadding = UIUtils.dp2px(context, 2f)
        setCompoundDrawablesWithIntrinsicBounds(ad.getAdLogo(context, style), null, null, null)
        text = "广告"
        // The one-argument setTextSize takes scaled pixels (sp).
        setTextSize(adnTextSize)
        when (logoStyle) {
            STYLE_GRAY -> {
                setTextColor(resources.getColor(R.color.ad_white))
                setBackgroundResource(R.drawable.ad_bg_adlogo_gray)
            }
            // The custom style keeps whatever text color and background the caller has set.
            STYLE_CUSTOM -> {}
            else -> {
                setTextColor(resources.getColor(R.color.ad_color_ff999999))
                setBackgroundResource(R.drawable.ad_bg_adlogo_white)
            }
        }
    }

    /**
     * 适配广告
     */
    fun setData(adLogo: Drawable) {
        // Same layout steps as the other overload, but the caller supplies the logo drawable
        // instead of taking it from an ad.
        val bgPaddingVertical = UIUtils.dp2px(context, bgPaddingV)
        val bgPaddingHorizontal = UIUtils.dp2px(context, bgPaddingH)
        setPadding(bgPaddingHorizontal, bgPaddingVertical, bgPaddingHorizontal, bgPaddingVertical)
        compoundDrawablePadding = UIUtils.dp2px(context, 2f)
        setCompoundDrawablesWithIntrinsicBounds(adLogo, null, null, null)
        text = "广告"
        setTextSize(adnTextSize)
        when (logoStyle) {
            STYLE_GRAY -> {
                setTextColor(resources.getColor(R.color.ad_white))
                setBackgroundResource(R.drawable.ad_bg_adlogo_gray)
            }
            STYLE_CUSTOM -> {}
            else -> {
                setTextColor(resources.getColor(R.color.ad_color_ff999999))
                setBackgroundResource(R.drawable.ad_bg_adlogo_white)
            }
        }
    }
}
