/*
 * Dismiss callback that clears the activity's retrieve helper and goods, so no reference to the
 * closed dialog remains.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.content.DialogInterface

// 支付宝取消支付召回弹窗消失
class ShowZfbPayCancelDismissAction(private val activity: ShortVideoActivity2) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        activity.setVipRetrieveHelper(null)
        activity.setVipGoods(null)
    }
}
