package com.jz.jzdj.app.vip.model

import enumvalue.EnumWithJsonValue

enum class VipGiftsStatus(override val value: Int) : EnumWithJsonValue<Int>{
    RECEIVE(0), //领取
    REPEAT(1), //重领
    CANT(2); //不能领取
    // value is the declared number, not the ordinal, so reordering entries keeps each number.
}
