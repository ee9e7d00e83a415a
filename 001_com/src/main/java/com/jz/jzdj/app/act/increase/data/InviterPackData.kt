/*
 * Immutable holder for one Int count, newNum, with data-class equality and copy.
 */
package com.jz.jzdj.app.act.increase.data

data class InviterPackData(
    val newNum:Int,//邀请新用户数量
)
