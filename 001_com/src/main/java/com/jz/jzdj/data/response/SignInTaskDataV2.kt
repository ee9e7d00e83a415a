package com.jz.jzdj.data.response

/**
 * prize_val's unit follows prize_type, for example coins when it is 1 and ad-free days when it is
 * 2.
 */
@androidx.annotation.Keep
data class SignInTaskDataV2(
    val is_sign: Boolean = false, // 是否已签到
    val is_current_day: Boolean = false, // 是否是今天
    val day_flag: Int = 1, // 签到天数标签 兼容字段
    val sign_type: Int = 0, // 签到类型 兼容字段：0补签 1签到
    val prize_type: Int = 1, // 签到最终天数对应奖励类型：1金币奖励 2免广告天数 3现金奖励（新用户签到进度，根据最高天数来，）
    val prize_val: Int = 0, // 当天签到对应奖励数量（如 prize_type=1，则该字段为 金币数，prize_type=2，则该字段为 免广告天数）
    val privilege_cash_val: Int = 0, // 特权 兼容字段：金币转现特权数量（沉迷模式 1 或 关闭提现入口 2 ，该字段不为 0）
)
