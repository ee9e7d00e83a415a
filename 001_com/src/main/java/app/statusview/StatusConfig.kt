/*
 * Holds the appearance settings for status screens: icons, text resources, colours, button
 * backgrounds, a loading layout and a custom view. The with* setters each return the same
 * instance, so settings can be chained. Most Int fields use -1 to mean "not set", and their
 * getters turn -1 into a default resource from R. The tint colour, the extra icon, the custom
 * view, both button backgrounds and both text colours are returned exactly as stored, with no
 * fallback.
 */
package app.statusview

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.jz.xydj.R
import com.lib.common.ext.getColorRes

class StatusConfig {
    /**
     * Stays null until withTintColor is called; getTintColor then returns null rather than a
     * default.
     */
    private var tintColor: Int? = null

    /**
     * Returned unchanged by getExtraIcon, so callers get -1 if setExtraIcon was never called.
     */
    private var extraIcon: Int = -1

    private var networkErrorIcon: Int = -1

    private var networkErrorTextRes: Int = -1

    private var emptyIcon: Int = -1

    private var emptyTipRes: Int = -1

    private var emptyButtonTextRes: Int = -1

    @ColorInt
    private var emptyTextColor: Int = getColorRes(R.color.gradient_btn_text_primary_color)

    private var emptyButtonBg: Int = R.drawable.selectable_common_action_bg

    /**
     * Holds a View visibility constant; -1 makes getEmptyVisibility report View.VISIBLE.
     */
    private var emptyVisibility = -1

    private var errorIcon: Int = -1

    @ColorInt
    private var errorTextColor: Int = getColorRes(R.color.gradient_btn_text_primary_color)

    private var errorButtonBg: Int = R.drawable.selectable_common_action_bg

    private var errorTextRes: Int = -1

    private var refreshTextRes: Int = -1

    private var refreshButtonTextRes: Int = -1

    /**
     * -1 makes getLoadingLayout fall back to R.layout.status_layout_loading_default.
     */
    private var loadingLayout = -1

    private var customView: View? = null

    fun getTintColor() = tintColor

    fun setExtraIcon(@DrawableRes iconRes: Int) {
        extraIcon = iconRes
    }

    /**
     * Passing -1 here brings back the default loading layout, because the getter treats -1 as
     * unset.
     */
    fun withLoadingLayout(loadingViewLayoutRes: Int): StatusConfig {
        loadingLayout = loadingViewLayoutRes
        return this
    }

    fun withCustomView(view: View): StatusConfig {
        this.customView = view
        return this
    }

    fun withTintColor(@ColorInt color: Int): StatusConfig {
        tintColor = color
        return this
    }

    fun withEmptyButtonText(emptyBtnRes: Int): StatusConfig {
        emptyButtonTextRes = emptyBtnRes
        return this
    }

    fun withEmptyButtonBg(@DrawableRes resId: Int): StatusConfig {
        emptyButtonBg = resId
        return this
    }

    fun withEmptyTextColor(@ColorInt color: Int): StatusConfig {
        emptyTextColor = color
        return this
    }

    fun withEmptyIcon(emptyIconRes: Int): StatusConfig {
        emptyIcon = emptyIconRes
        return this
    }

    /**
     * Example: withEmptyVisibility(View.GONE) stores 8, and getEmptyVisibility returns 8;
     * withEmptyVisibility(-1) makes it return View.VISIBLE again.
     */
    fun withEmptyVisibility(visible: Int): StatusConfig {
        emptyVisibility = visible
        return this
    }

    fun withErrorButtonBg(@DrawableRes resId: Int): StatusConfig {
        errorButtonBg = resId
        return this
    }

    fun withErrorTextColor(@ColorInt color: Int): StatusConfig {
        errorTextColor = color
        return this
    }

    fun withErrorIcon(errorIconRes: Int): StatusConfig {
        errorIcon = errorIconRes
        return this
    }

    fun getEmptyButtonBg(): Int {
        return emptyButtonBg
    }

    fun getEmptyButtonTextRes(): Int {
        // Example: if withEmptyButtonText was never called, this returns
        // R.string.helper_loading_click_refresh, the same default that getRefreshTextRes and
        // getRefreshButtonTextRes use.
        return if (emptyButtonTextRes == -1) {
            R.string.helper_loading_click_refresh
        } else {
            emptyButtonTextRes
        }
    }

    fun getEmptyTextColor(): Int {
        return emptyTextColor
    }

    fun getEmptyVisibility(): Int {
        return if (emptyVisibility == -1) View.VISIBLE else emptyVisibility
    }

    fun getEmptyTipRes(): Int {
        return if (emptyTipRes == -1) {
            R.string.helper_loading_empty_tip
        } else {
            emptyTipRes
        }
    }

    fun getEmptyIcon(): Int {
        // The empty, error and network-error icons all fall back to the same R.mipmap.ic_common.
        return if (emptyIcon == -1) {
            R.mipmap.ic_common
        } else {
            emptyIcon
        }
    }

    fun getErrorButtonBg(): Int {
        return errorButtonBg
    }

    fun getRefreshTextRes(): Int {
        return if (refreshTextRes == -1) {
            R.string.helper_loading_click_refresh
        } else {
            refreshTextRes
        }
    }

    fun getErrorTextColor(): Int {
        return errorTextColor
    }

    fun getErrorTextRes(): Int {
        return if (errorTextRes == -1) {
            R.string.helper_loading_error_tip
        } else {
            errorTextRes
        }
    }

    fun getErrorIcon(): Int {
        return if (errorIcon == -1) R.mipmap.ic_common else errorIcon
    }

    fun getExtraIcon(): Int {
        return extraIcon
    }

    fun getLoadingLayout(): Int {
        return if (loadingLayout == -1) R.layout.status_layout_loading_default else loadingLayout
    }

    fun getRefreshButtonTextRes(): Int {
        return if (refreshButtonTextRes == -1) {
            R.string.helper_loading_click_refresh
        } else {
            refreshButtonTextRes
        }
    }

    fun getNetworkErrorTextRes(): Int {
        return if (networkErrorTextRes == -1) {
            R.string.helper_loading_net_error
        } else {
            networkErrorTextRes
        }
    }

    fun getNetworkErrorIcon(): Int {
        return if (networkErrorIcon == -1) {
            R.mipmap.ic_common
        } else {
            networkErrorIcon
        }
    }

    /**
     * Null unless withCustomView was called.
     */
    fun getCustomView(): View? {
        return customView
    }
}
