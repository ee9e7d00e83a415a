package app.helper

import android.app.Activity
import android.content.Context
import android.view.View
import app.common.hide
import app.common.makeInvisible
import app.common.setVisibleOrGone
import app.common.setVisibleOrInvisible
import app.common.show
import app.ui.LoadingDialogHelper
import kotlinx.coroutines.CoroutineScope

/** The shared view, loading and start-state helpers, under the names that callers use. */
object CommonUtils {
    /** When the app last logged an open; AppStartLogger logs at most one open per 10 s. */
    @JvmStatic
    var lastOpenTime: Long = 0L

    /** The device-id SDK's start state, as AppUtils sets it. */
    @JvmStatic
    var sdkInitializing: Boolean = false

    @JvmStatic
    var sdkInitialized: Boolean = false

    @JvmStatic
    var sdkInitFailed: Boolean = false

    @JvmStatic
    fun setViewVisible(view: View?, visible: Boolean) = view.setVisibleOrGone(visible)

    @JvmStatic
    fun setViewVisibleOrInvisible(view: View?, visible: Boolean) = view.setVisibleOrInvisible(visible)

    @JvmStatic
    fun visibleView(view: View?) = view.show()

    @JvmStatic
    fun hideView(view: View?) = view.hide()

    @JvmStatic
    fun invisibleView(view: View?) = view.makeInvisible()

    @JvmStatic
    fun showLoadingDialog(activity: Activity, message: String, scope: CoroutineScope?) =
        LoadingDialogHelper.showLoading(activity, message, scope)

    @JvmStatic
    fun dismissLoadingDialog() = LoadingDialogHelper.dismissLoading()

    @JvmStatic
    fun dpToPx(dp: Float): Float = app.common.dpToPx(dp)

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = app.common.getStatusBarHeight()
}
