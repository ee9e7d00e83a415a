/*
 * Abstract full-screen dialog base for theater screens, typed by its data binding, that holds the
 * theater detail, a source tag, a listener and the page it was opened from. It implements
 * TheaterDialogApi with no-op hooks that subclasses override. showFrom records the origin before
 * showing. Back press and dismissAndExit then notify the listener, dismiss, and, when the origin
 * was "from_theater_detail" inside ShortVideoActivity2, finish that activity without a transition.
 * Code that reads the binding must wait until a subclass assigns it, which hideIfBound and
 * showIfBound check.
 */
package app.theater

import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.jz.jzdj.ui.dialog.BaseDialog
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsVM
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.xydj.R

abstract class TheaterDialog<T : ViewDataBinding>(
    theater: TheaterDetailBean,
    open val activity: BaseActivity<*, *>,
    val theme: Int = R.style.unLockDialog
) : BaseDialog(activity, theme), TheaterDialogApi {

    /** 短剧详情 */
    var theater = theater

    /** 来源标记 */
    private var sourceTag: String? = null

    /** 弹窗监听器 */
    private var listener: TheaterListener? = null

    /** ViewDataBinding 绑定 */
    lateinit var binding: T

    /**
     * Set by showFrom and cleared after dismissAndExit finishes the activity, so that exit happens
     * once per showing.
     */
    open var fromPage: String? = ""

    /**
     * Makes the window fill the screen with translucent status and navigation bars; the steps are
     * skipped when window is null. The last setCancelable(true) overrides the earlier false, so
     * the dialog ends up closable by back press and by touching outside.
     */
    fun setupWindow() {
        setCancelable(false)
        window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
            setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
        }

        /** 点击空白处关闭 */
        setCanceledOnTouchOutside(true)

        setCancelable(true)
    }

    /**
     * dismissAndExit reads the listener through this, so an override changes who receives
     * onDialogClosed.
     */
    open fun currentListener(): TheaterListener? = listener

    open fun currentSourceTag(): String? = sourceTag

    /**
     * After the base handling, dismissAndExit runs, so back presses that reach here also notify
     * the listener and may finish the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        dismissAndExit()
    }

    /**
     * The listener is told before dismiss. fromPage must equal "from_theater_detail" and the host
     * must be ShortVideoActivity2 before the activity is finished, with animations 0, 0 to
     * suppress the transition.
     */
    open fun dismissAndExit() {
        currentListener()?.onDialogClosed()
        dismiss()
        if (fromPage == "from_theater_detail" && activity is ShortVideoActivity2) {
            activity.finish()
            activity.overridePendingTransition(0, 0)
            fromPage = ""
        }
    }

    /**
     * Runs the lambda only once the lateinit binding is assigned; otherwise it does nothing,
     * rather than risk an uninitialized-property exception.
     */
    fun hideIfBound(hide: () -> Unit) {
        if (this::binding.isInitialized) hide.invoke()
    }

    fun showIfBound(show: () -> Unit) {
        if (::binding.isInitialized) show.invoke()
    }

    /**
     * Default never intercepts back; subclasses may override.
     */
    override fun shouldInterceptBack(): Boolean = false

    // ---------------------------------------------------------
    // Override API（可由子类根据需要重写）
    // ---------------------------------------------------------

    /** 弹窗准备就绪 */
    override fun onReady() {}

    /** 弹窗开始 */
    override fun onShowStart() {}

    /** 弹窗显示完成 */
    override fun onShow() {}

    /** 弹窗关闭回调 */
    override fun onDismiss() {}

    /** 是否包含广告 */
    override fun hasAdContent(): Boolean = false

    /** 剧集信息加载完成回调 */
    override fun onTheaterLoaded(theater: TheaterDetailBean) {}

    /** 商品价格加载完成后回调 */
    override fun onPriceLoaded(priceInfo: OriginalPriceRetrieveGoodsVM, willPlayAd: (() -> Unit)?) {}

    /**
     * Exposes Dialog.isShowing as public to satisfy TheaterDialogApi.
     */
    public override fun isShowing(): Boolean = super.isShowing()

    /** 设置弹窗显示来源 */
    override fun setSourceTag(sourceTag: String?) {
        this.sourceTag = sourceTag
    }

    /** 设置弹窗事件回调监听器 */
    override fun setListener(listener: TheaterListener?) {
        this.listener = listener
    }

    /**
     * The origin is stored before show(), so dismissAndExit can read it later.
     */
    override fun showFrom(from: String) {
        fromPage = from
        show()
    }

}
