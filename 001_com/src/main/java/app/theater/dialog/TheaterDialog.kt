/*
 * Contract for theater dialogs: callers query readiness, visibility and blocking, push theater
 * data or refreshes, show with an origin tag and dismiss, with callbacks going to listener.
 */
package app.theater.dialog

import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsVM
import com.jz.jzdj.data.response.TheaterDetailBean

interface TheaterDialog {
    var source: String?
    /** 回调监听 */
    var listener: DialogListener?
    /** 弹窗是否已经准备好展示 */
    fun isReady(): Boolean
    /** 是否正在显示 */
    fun isShowing(): Boolean
    /** 是否需要阻断其他弹窗 */
    fun isBlocking(): Boolean
    /** 刷新内容 */
    fun onRefresh()
    /** 加载完短剧时调用 */
    fun onTheaterLoaded(theater: TheaterDetailBean)
    /** 展示弹窗，from 为来源标识 */
    fun showFrom(from: String)
    /** 关闭弹窗 */
    fun dismiss()
    fun onOpen()
    fun onClose()

    fun onRetry()
    fun showOriginalPrice(data: OriginalPriceRetrieveGoodsVM, callback: (() -> Unit)?)
}
