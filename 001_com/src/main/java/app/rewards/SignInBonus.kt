package app.rewards

/**
 * 签到任务奖励信息
 */
class SignInBonus(var checked: Boolean = false, var amount: Float = 0.0f)
