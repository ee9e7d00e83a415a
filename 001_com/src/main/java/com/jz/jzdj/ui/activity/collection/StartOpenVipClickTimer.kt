/*
 * Sets the activity's canOpenVip flag back to true.
 */
package com.jz.jzdj.ui.activity.collection

/**
 * 恢复开通VIP按钮的可点击状态
 */
fun VideoCollectionDetailsActivity.startOpenVipClickTimer() {
    canOpenVip = true
}
