package app.rewards

/**
 * 签到内容Tip
 */

data class SignInTipVM(
    var title: String? = null,//解释文本
    var tip: String? = null,//内容文本
    var bottom: String? = null,//底部文本
    var buttonTxt: String? = null,//按钮文本
    var isFinishAtToday: Boolean = false,//今日是否已完成
    var isWatchAd: Boolean = false//广告是否已看
)
