package com.jz.jzdj.app.vip.retrieve

import app.json.ValueProvider

/**
 * value is the Int code: NORMAL 1, GOODS 2.
 */
enum class VipRetrieveType(override val value: Int) : ValueProvider<Int> {
    NORMAL(1),
    GOODS(2);
}
