package com.jz.jzdj.data.response.member

/** The "more VIP dramas" link of the lock dialog: show_vip_tip 2 hides it. */
data class VipJumpBean(val show_vip_tip: Int = 0, val desc: String? = null, val jump_url: String? = null)
