/*
 * Describes a new-user red packet dialog as a show flag, a cash amount and an optional withdrawal
 * note.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.GsonKeep

@GsonKeep
@RuntimeTypeMarker
data class NewUserRedPacketDialogInfo(
    val isShow:Boolean,
    val cashVal:Int,
    val withdrawDesc:String? // 可提现的问题
)
