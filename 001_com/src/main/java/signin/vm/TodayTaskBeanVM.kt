package signin.vm

import com.jz.jzdj.ui.view.todaytaskview.TodayTaskView

/**
 * 每日签到 数据模型
 */
data class TodayTaskBeanVM(
    var coinInt: Int, // 总金币
    val moneyDouble:Double, // 现金
    var coin : String, // 总金币文本
    val money:String, // 现金文本
    val isNewUser: Boolean, // 是否是新用户
    var newUserCoin: Int,  // 新人任务金币
    var newUserCoinLabel: String,  // 新人任务金币文本描述
    val newUserTaskStatus: NewUserTaskStatus, // 新人任务的状态
    val todayTotalCoin: String, // 今日任务的总金币文本
    val todaySavedCoin: Int, // 今日任务的总金币已存
    val tasks: List<TodayTaskView.TodayTaskItem>, // 任务列表
    val todayCurTaskStatus: TodayTaskStatus, // 今天的任务完成情况
    val isCash: Boolean, // 是否是现金
    val isPiggyBankShow: Boolean,
    val piggyBankCoinSaved: Int,
    val piggyBankCoinTarget: Int,
) {


    /**
     * 每日签到 的 新用户任务的数据模型
     */
    class NewUserTaskStatus {
        /**
         * Defaults to an enabled claim button labelled "领取" until the caller assigns other values.
         */
        var label: String = "领取"
        var enabled: Boolean = true
    }

    /**
     * 每日签到 的 今日任务的数据模型
     */
    class TodayTaskStatus {
        /**
         * Same default button as NewUserTaskStatus, plus a title and subtitle that stay empty
         * strings until assigned.
         */
        var enabled: Boolean = true
        var buttonText: String = "领取"
        var subtitle: String = ""
        var title: String = ""
    }

}
