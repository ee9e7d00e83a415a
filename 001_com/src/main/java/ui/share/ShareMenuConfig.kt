/*
 * Holds the bottom buttons and every click handler a share menu needs; onMenuClick receives the
 * clicked view, the item and an index.
 */
package ui.share

import android.view.View

class ShareMenuConfig(
    /** 底部按钮列表 */
    val bottomMenu: List<ShareBottomItem>,
    /** 底部按钮点击回调 */
    val onMenuClick: (view: View, item: ShareBottomItem, index: Int) -> Unit,
    /** 关闭按钮点击事件 */
    val onCloseClick: View.OnClickListener,
    /** 微信分享点击 */
    val onWechatClick: View.OnClickListener,
    /** 朋友圈分享点击 */
    val onPyqClick: View.OnClickListener
)
