/*
 * Aggregates the data for today's task panel: coin and balance in both numeric and display-text
 * forms, the new-user reward, today's totals, the task items and piggy bank progress. Two nested
 * mutable classes hold the new-user claim status and the current task's button state.
 */
package app.task.vm

import com.jz.jzdj.ui.view.todaytaskview.TodayTaskView

/**
 * Only coinInt, coin, newUserCoin and newUserCoinLabel can be reassigned after construction; the
 * nested status objects can still change through their own fields.
 */
data class TodayTaskBeanVM(
    /**
     * 电币数值
     * */
    var coinInt: Int,

    /**
     * 余额的钱数
     * */
    val moneyDouble: Double,

    /**
     * 电币
     * */
    var coin: String,

    /**
     * 余额
     * */
    val money: String,

    /**
     * 是否新人
     * */
    val isNewUser: Boolean,

    /**
     * 新人奖励金额
     * */
    var newUserCoin: Int,

    /**
     * 新人奖励标签
     * */
    var newUserCoinLabel: String,

    /**
     * 新人任务领取状态
     * */
    val newUserTaskStatus: NewUserTaskStatus,

    /**
     * 今日累计赚取显示文案
     * */
    val todayTotalCoin: String,

    /**
     * 今日累计赚取的节省的数值
     * */
    val todaySavedCoin: Int,

    /**
     * 任务内容
     * */
    val tasks: List<TodayTaskView.TodayTaskItem>,

    /**
     * 今日当前任务状态
     * */
    val todayCurTaskStatus: TodayCurTaskStatus,

    /**
     * 是否提币
     * */
    val isCash: Boolean,

    /**
     * 是否显示存钱罐
     * */
    val isPiggyBankShow: Boolean,

    /**
     * 存钱罐进度
     * */
    val piggyBankCoinSaved: Int,

    /**
     * 存钱罐目标
     * */
    val piggyBankCoinTarget: Int,
) {
    /**
     * Defaults to available, with the claim label.
     */
    class NewUserTaskStatus {
        var isAvailable = true
        var label = "领取"
    }

    /**
     * Defaults to active, with empty coin and money texts and the claim label.
     */
    class TodayCurTaskStatus {
        var coinText = ""
        var moneyText = ""
        var isActive: Boolean = true
        var buttonText = "领取"
    }
}
