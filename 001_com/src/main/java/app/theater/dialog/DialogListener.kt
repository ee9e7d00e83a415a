/*
 * Callbacks a theater dialog reports to its listener: its dismissal, plus ad load, failure,
 * display, visibility and click, with view, type and refresh flag.
 */
package app.theater.dialog

import android.view.View

interface DialogListener {
    /**
     * 弹窗关闭回调
     */
    fun onDismissed()

    /**
     * 广告加载完成
     */
    fun onAdLoaded()

    /**
     * 广告加载失败
     */
    fun onAdFailed()

    /**
     * 广告展示回调
     */
    fun onAdShown(adView: View, adType: Int, refresh: Boolean)

    /**
     * 广告可见回调
     */
    fun onAdVisible(adView: View, adType: Int, refresh: Boolean)

    /**
     * 广告点击回调
     */
    fun onAdClick(adView: View)
}
