/*
 * Bundles the bottom menu entries with the click handlers for close, WeChat, pyq and each entry.
 */
package com.jz.jzdj.share.model

import android.view.View

class ShareMenuState(
    val bottomMenu: List<ShareBottomItem>,
    val onMenuClick: (View, ShareBottomItem, Int) -> Unit,
    val onCloseClick: View.OnClickListener,
    val onWechatClick: View.OnClickListener,
    val onPyqClick: View.OnClickListener,
)
