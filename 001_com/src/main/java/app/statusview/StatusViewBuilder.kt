/*
 * Holds the look of the loading, empty, error and network-error status pages. Most resource fields
 * start at -1, meaning unset, and their getters swap in a default resource or 0 at read time, so a
 * setter only needs calling to override. Setters return the builder for chaining, except
 * setRetryIcon. Color and background fields start from resolved app resources instead, and
 * textColor and loadingColor stay null until set.
 */
package app.statusview

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.jz.xydj.R
import com.lib.common.ext.getColorRes

class StatusViewBuilder {

    //TODO 属性整理
    /**
     * `@ColorInt` 颜色代表
     * `@ResId` 资源id
     * `View` 占位图实例
     */


    private var view: View? = null  //占位视图实现类，支持自定义

    /**
     * Null means no text color was chosen; resetTextColor stores 0, which is a value and not null.
     */
    private var textColor: Int? = null

    /**
     * Resolved once when the builder is created; a later change needs a setter call or a fresh
     * builder.
     */
    @ColorInt
    private var buttonTextColor: Int = getColorRes(R.color.gradient_btn_text_primary_color)
    @DrawableRes
    private var buttonBackground: Int = R.drawable.selectable_common_action_bg

    @DrawableRes
    private var errorIcon: Int = -1
    private var errorText: Int = -1
    private var loadingText: Int = -1

    @ColorInt
    private var errorButtonTextColor: Int = getColorRes(R.color.gradient_btn_text_primary_color)
    @DrawableRes
    private var errorButtonBackground: Int = R.drawable.selectable_common_action_bg
    //自定义占位视图布局---支持自改
    @LayoutRes
    private var loadingLayout: Int = -1

    @DrawableRes
    private var emptyIcon: Int = -1
    @DrawableRes
    private var retryIcon: Int = -1
    private var emptyText: Int = -1
    private var retryText: Int = -1
    private var topOffset: Int = -1

    private var netErrorIcon: Int = -1
    private var netErrorText: Int = -1
    private var netRetryText: Int = -1


    /**
     * Like the other resource getters, a stored -1 means unset and the default resource is
     * returned, so passing -1 to a setter brings the default back.
     */
    fun getNetRetryText(): Int {
        return if (netRetryText == -1) R.string.helper_loading_click_refresh else netRetryText
    }

    fun getNetErrorText(): Int {
        return if (netErrorText == -1) R.string.helper_loading_net_error else netErrorText
    }

    fun getNetErrorIcon(): Int {
        return if (netErrorIcon == -1) R.mipmap.ic_common else netErrorIcon
    }

    fun setView(view: View): StatusViewBuilder {
        this.view = view
        return this
    }

    fun getView(): View? {
        return view
    }

    fun setTextColor(@ColorInt color: Int): StatusViewBuilder {
        this.textColor = color
        return this
    }
    fun getTextColor(): Int? {
        return textColor
    }

    /** The status pages' background colour: the pages paint themselves in textColor */
    fun setBackgroundColor(@ColorInt color: Int): StatusViewBuilder = setTextColor(color)

    fun setButtonTextColor(@ColorInt color: Int): StatusViewBuilder {
        this.buttonTextColor = color
        return this
    }

    /**
     * Unlike the other setters this returns Unit, so it cannot be chained, and the value is stored
     * unchecked.
     */
    fun setRetryIcon(@DrawableRes resId: Int) {
        retryIcon = resId
    }

    /**
     * Has no fallback: an unset retry icon reads as -1, so callers must check for -1 before using
     * it as a drawable.
     */
    fun getRetryIcon() = retryIcon

    /** Colour of the loading tip; null keeps the layout's own. */
    @ColorInt
    private var loadingColor: Int? = null

    /**
     * Once set, there is no way back to null through this builder.
     */
    fun setLoadingColor(@ColorInt color: Int): StatusViewBuilder {
        loadingColor = color
        return this
    }

    fun getLoadingColor(): Int? = loadingColor

    fun setLoadingLayout(@LayoutRes layout: Int): StatusViewBuilder {
        loadingLayout = layout
        return this
    }

    fun setButtonBackground(@DrawableRes resId: Int): StatusViewBuilder {
        this.buttonBackground = resId
        return this
    }

    fun setEmptyIcon(@DrawableRes resId: Int): StatusViewBuilder {
        this.emptyIcon = resId
        return this
    }

    fun setRetryText(@StringRes resId: Int): StatusViewBuilder {
        this.retryText = resId
        return this
    }

    fun setTopOffset(offset: Int): StatusViewBuilder {
        this.topOffset = offset
        return this
    }

    fun setErrorIcon(@DrawableRes resId: Int): StatusViewBuilder {
        this.errorIcon = resId
        return this
    }

    fun setErrorButtonTextColor(@ColorInt color: Int): StatusViewBuilder {
        this.errorButtonTextColor = color
        return this
    }

    fun setErrorButtonBackground(@DrawableRes resId: Int): StatusViewBuilder {
        this.errorButtonBackground = resId
        return this
    }

    /**
     * The default is the plain loading layout; setLoadingLayoutLottie in the extensions swaps in
     * the lottie one through setLoadingLayout.
     */
    fun getLoadingLayout(): Int {
        return if (loadingLayout == -1) R.layout.status_layout_loading_default else loadingLayout
    }

    fun getErrorIcon(): Int {
        return if (errorIcon == -1) R.mipmap.ic_common else errorIcon
    }

    fun getErrorText(): Int {
        return if (errorText == -1) R.string.helper_loading_error_tip else errorText 
    }

    /**
     * Falls back to the same click-refresh string as getRetryText and getNetRetryText.
     */
    fun getLoadingText(): Int {
        return if (loadingText == -1) R.string.helper_loading_click_refresh else loadingText
    }

    /**
     * No sentinel check: this returns whatever was set, starting from the resolved default color.
     */
    fun getErrorButtonTextColor(): Int {
        return errorButtonTextColor
    }

    fun getErrorButtonBackground(): Int {
        return errorButtonBackground
    }

    fun getEmptyIcon(): Int {
        return if (emptyIcon == -1) R.mipmap.ic_common else emptyIcon
    }

    fun getEmptyText(): Int {
        return if (emptyText == -1) R.string.helper_loading_empty_tip else emptyText
    }

    /**
     * Only -1 maps to 0; other negative values pass through unchanged, so an offset of -1 itself
     * cannot be requested.
     */
    fun getTopOffset(): Int {
        return if (topOffset == -1) 0 else topOffset
    }

    fun getButtonTextColor(): Int {
        return buttonTextColor
    }

    fun getButtonBackground(): Int {
        return buttonBackground
    }

    fun getRetryText(): Int {
        return if (retryText == -1) R.string.helper_loading_click_refresh else retryText
    }



}
