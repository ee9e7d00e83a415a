/*
 * Holds the result of opening the new-user red packet: the reward amount and a note that may be
 * null.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.GsonKeep

@GsonKeep
@RuntimeTypeMarker
data class OpenNewUserRedPacketInfo(
    val cashVal:Int,   //奖励金额
    val desc:String?   // 备注
)
