/*
 * Base for full-screen lock dialogs tied to a theater and a host activity. It gives every contract
 * method a no-op default, and both lock checks return false. showFrom records where the dialog was
 * opened from. On dismissal, dismissWithCallback reads that source, tells the callback, closes the
 * dialog and may finish the activity. Subclasses must assign binding before hideIfBound or
 * showIfBound will run their actions.
 */
package com.jz.jzdj.ui.dialog.videoLock

import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsVM
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.xydj.R
import com.jz.jzdj.ui.dialog.BaseDialog

abstract class BaseVideoLockDialog<T : ViewDataBinding>(
    open var theater: TheaterDetailBean,
    open val activity: BaseActivity<*, *>,
    val themeResId: Int = R.style.unLockDialog
) : BaseDialog(activity, themeResId), VideoLockDialogContract {

    /**
     * The tag and callback are only stored here and read back through the open getters, which
     * subclasses may override.
     */
    private var lockTag: String? = null
    private var callback: VideoLockCallback? = null

    open var from: String? = ""

    /**
     * The stored source is the value that dismissWithCallback later compares against.
     */
    override fun showFrom(from: String) {
        this.from = from
        show()
    }

    override fun bindTheater(theater: TheaterDetailBean) {
        // default no-op
    }

    override fun showOriginalPrice(data: OriginalPriceRetrieveGoodsVM, closeCallback: (() -> Unit)?) {
        // default no-op
    }

    override fun isLockRequired(): Boolean = false

    override fun onLockShown() {
        // default no-op
    }

    override fun isLockEnabled(): Boolean = false

    override fun onLockDismiss() {
        // default no-op
    }

    override fun onDismissed() {
        // default no-op
    }

    override fun onRetry() {
        // default no-op
    }

    override fun setLockTag(lockTag: String?) {
        this.lockTag = lockTag
    }

    open fun getLockTag(): String? = lockTag

    override fun setCallback(callback: VideoLockCallback?) {
        this.callback = callback
    }

    open fun getCallback(): VideoLockCallback? = callback

    override fun isShowing(): Boolean = super.isShowing()

    lateinit var binding: T

    /**
     * The window is null until the dialog has one, so the layout and the translucent status and
     * navigation flags are set only when it exists. The dialog ends up cancelable and closes on an
     * outside touch.
     */
    fun initWindow() {
        setCancelable(false)
        val window: Window? = getWindow()
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }

    @Override
    override fun onBackPressed() {
        super.onBackPressed()
        dismissWithCallback()
    }

    /**
     * The callback hears onDismiss before the dialog closes. Only a dialog opened with
     * from_theater_detail over ShortVideoActivity2 finishes that activity, with no transition
     * animation. Clearing from stops a second dismissal from finishing it again.
     */
    open fun dismissWithCallback() {
        getCallback()?.onDismiss()
        dismiss()
        if (from == "from_theater_detail" && activity is ShortVideoActivity2) {
            activity.finish()
            activity.overridePendingTransition(0, 0)
            from = ""
        }
    }

    /**
     * Runs the action only once the lateinit binding is set, since reading it earlier throws.
     */
    fun hideIfBound(hide: () -> Unit) {
        if (::binding.isInitialized) {
            hide.invoke()
        }
    }

    fun showIfBound(show: () -> Unit) {
        if (::binding.isInitialized) {
            show.invoke()
        }
    }

}
