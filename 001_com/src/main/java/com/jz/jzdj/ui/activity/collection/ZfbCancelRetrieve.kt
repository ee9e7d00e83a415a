/*
 * Opens the ZFB cancel-retrieve dialog for a goods item and records the time it was shown in
 * SPUtils.
 */
package com.jz.jzdj.ui.activity.collection

import android.text.TextUtils
import com.jz.jzdj.app.vip.retrieve.VipZFBPayCancelRetrieveDialog
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.lib.common.util.SPUtils

fun VideoCollectionDetailsActivity.showZfbCancelRetrieve(bean: VipGoodsBean?) {
    // A null bean or an empty productId shows nothing and records no time.
    if (bean == null || TextUtils.isEmpty(bean.productId)) return

    val cancelRetrieveData = mRetrieveData
    // With no retrieve data, the user group passed on is -1.
    val currentUserGroup = cancelRetrieveData?.userGroup ?: -1

    val dialog = VipZFBPayCancelRetrieveDialog.newInstance(
        bean,
        4,
        currentUserGroup,
        ZfbPayDialogShower(this),
    )
    dialog.setOnDismiss(ZfbDialogDismissHandler(this))
    // Kept on the activity until ZfbDialogDismissHandler clears it.
    mRetrieveDialog = dialog
    dialog.show(supportFragmentManager, "ZFBPayCancelRetrieveDialog")
    SPUtils.put("zfb_cancel_retrieve_time", System.currentTimeMillis())
}
