/*
 * Wraps an optional VIP goods banner, decoded through a generated JSON adapter.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class MemberPromotionBean(val vipGoodsBanner: VipGoodsBanner?)
