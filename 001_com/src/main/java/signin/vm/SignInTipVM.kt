package signin.vm

/**
 * 签到领金币弹窗的信息模型
 */
data class SignInTipVM(
    var title: String? = null, // 弹窗标题
    var tip: String? = null,  // 弹窗描述
    var bottom: String? = null,  // 弹窗底部操作文字
    var buttonTxt: String? = null,  // 按钮文字
    var isFinishAtToday: Boolean = false, // 今天是否完成签到
    var isWatchAd: Boolean = false, // 是否观看视频获取更多金币
)
