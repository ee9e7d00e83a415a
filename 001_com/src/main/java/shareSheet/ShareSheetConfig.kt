/*
 * Bundles the share sheet's bottom menu with handlers for menu item, close, Wechat and Pyq clicks.
 */
package shareSheet

import android.view.View

class ShareSheetConfig(
    val bottomMenu: List<ShareBottomItem>,
    val onMenuClick: (View, ShareBottomItem, Int) -> Unit,
    val onCloseClick: View.OnClickListener,
    val onWechatClick: View.OnClickListener,
    val onPyqClick: View.OnClickListener,
)
