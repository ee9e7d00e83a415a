/*
 * Callbacks a theater dialog sends its owner about closing and about ad clicks, exposure and
 * playback.
 */
package app.theater

import android.view.View

interface TheaterListener {

    /** 弹窗已关闭 */
    fun onDialogClosed()
    /** 广告点击 */
    fun onAdClick(view: View)
    /** 广告曝光 */
    fun onAdExposed(view: View, position: Int, isAnim: Boolean)
    /** 广告开始播放 */
    fun onAdStart()
    /** 广告播放结束 */
    fun onAdEnd()
}
