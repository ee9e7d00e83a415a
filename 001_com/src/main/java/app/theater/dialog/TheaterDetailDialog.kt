/*
 * Base for data-bound dialogs tied to one theater detail and a host activity, built on
 * LoadingDialog and implementing TheaterDialog with mostly empty hooks for subclasses to override.
 * showFrom records an origin tag before showing, and dismissAndReturn later uses that tag to
 * decide whether the host activity closes as well. Back presses route through dismissAndReturn, so
 * the listener is notified before the dialog is dismissed.
 */
package app.theater.dialog

import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import base.LoadingDialog
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsVM
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.xydj.R

abstract class TheaterDetailDialog<T : ViewDataBinding>(var theaterDetail: TheaterDetailBean,
                                                        activity: BaseActivity<*, *>,
                                                        val themeResId: Int = R.style.unLockDialog
) : LoadingDialog(activity, themeResId), TheaterDialog {
    override var source: String? = null //短剧来源

    open val activity: BaseActivity<*, *> = activity

    override var listener: DialogListener? = null

    /**
     * Assigned by subclasses; the lambdas given to hideIfBound and showIfBound run only once it
     * has been assigned.
     */
    lateinit var binding: T

    open var from: String? = ""
    override fun showFrom(from: String) {
        this.from = from
        show()
    }

    override fun onOpen() {

    }

    override fun onClose() {

    }

    override fun isReady(): Boolean = false
    override fun onRetry() {}

    override fun isShowing(): Boolean {
        return super.isShowing()
    }

    /**
     * The window is made full screen with translucent status and navigation bars; cancelable is
     * first set false and then true, so the dialog ends up closable by back press and outside
     * touch.
     */
    fun configureWindow() {
        setCancelable(false)
        val window = this.window
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT)
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }

    /**
     * After default back handling, dismissAndReturn still runs, so the listener and the
     * host-finish logic also apply on back press.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        dismissAndReturn()
    }

    override fun isBlocking(): Boolean = false

    fun hideIfBound(hide: () -> Unit) {
        if (this::binding.isInitialized) {
            hide.invoke()
        }
    }

    fun showIfBound(show: () -> Unit) {
        if (this::binding.isInitialized) {
            show.invoke()
        }
    }

    /**
     * The listener is told before dismiss(). The activity is finished without transition animation
     * only when the tag is from_theater_detail and the host is ShortVideoActivity2. Resetting the
     * tag stops a later dismiss from finishing it again until showFrom runs.
     */
    open fun dismissAndReturn() {
        if (listener != null) {
            listener!!.onDismissed()
        }
        dismiss()
        if (from == "from_theater_detail" && activity is ShortVideoActivity2) {
            activity.finish()
            activity.overridePendingTransition(0, 0)
            from = ""
        }
    }

    override fun onTheaterLoaded(theater: TheaterDetailBean) {

    }

    override fun onRefresh() {

    }

    override fun showOriginalPrice(data: OriginalPriceRetrieveGoodsVM, callback: (() -> Unit)?) {

    }
}
