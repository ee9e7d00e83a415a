/*
 * Contract for theater dialogs: setup by source tag and listener, showing with an origin,
 * lifecycle hooks, callbacks when theater or price data arrives, and back-press interception.
 */
package app.theater

import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsVM
import com.jz.jzdj.data.response.TheaterDetailBean

interface TheaterDialogApi {

    /** 设置来源标签 */
    fun setSourceTag(sourceTag: String?)

    /** 设置弹窗状态监听器 */
    fun setListener(listener: TheaterListener?)

    /**
     * Shows the dialog and records its origin; in TheaterDialog "from_theater_detail" makes
     * closing finish the host ShortVideoActivity2.
     */
    fun showFrom(from: String)

    /** 关闭弹窗 */
    fun dismiss()

    /** 是否正在展示 */
    fun isShowing(): Boolean

    /** 弹窗准备完毕 */
    fun onReady()

    /** 弹窗开始 */
    fun onShowStart()

    /** 弹窗展示 */
    fun onShow()

    /** 弹窗消失 */
    fun onDismiss()

    /** 是否有广告内容 */
    fun hasAdContent(): Boolean

    /** 剧集信息回调 */
    fun onTheaterLoaded(theater: TheaterDetailBean)

    /** 原价商品信息回调 */
    fun onPriceLoaded(priceInfo: OriginalPriceRetrieveGoodsVM, willPlayAd: (() -> Unit)?)

    /** 是否拦截返回 */
    fun shouldInterceptBack(): Boolean
}
