package com.jz.jzdj.app.vip.retrieve

import enums.ValueProvider

/**
 * getValue returns the Int code: NORMAL 1, GOODS 2.
 */
enum class VipRetrieveType(private val value: Int) : ValueProvider<Int> {
    NORMAL(1),
    GOODS(2);


    override fun getValue(): Int = value
}
