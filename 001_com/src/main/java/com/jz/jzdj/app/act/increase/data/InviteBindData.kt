/*
 * Immutable holder for a single isOldUser flag returned by an invite bind.
 */
package com.jz.jzdj.app.act.increase.data

data class InviteBindData(
    val isOldUser:Boolean//是否老用户
)
