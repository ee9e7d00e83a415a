/*
 * Three nullable fields for the popup flags and the unlock count, so callers must handle null in
 * each one.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class AchieveLockVipBean(
    //deviceFirstPop=true;弹出:表示当前设备第一次弹出该弹窗
    var deviceFirstPop: Boolean?,
    //是否弹出降价弹窗
    var showReducePricePop: Boolean?,
    //剧场解锁次数
    var theaterUnlockTimes: Int?,
) {

}
