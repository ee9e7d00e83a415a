package com.jz.jzdj.app.vip.model

import jsonvalue.EnumWithJsonValue

enum class VipGiftsStatus(private val value: Int) : EnumWithJsonValue<Int>{
    RECEIVE(0), //领取
    REPEAT(1), //重领
    CANT(2); //不能领取

    /**
     * Returns the declared number, not the ordinal, so reordering entries keeps each number.
     */
    override fun getValue(): Int {
        return this.value
    }
}
