/*
 * Bundles today's task data: coins and money as numbers and display strings, status objects,
 * TodayTaskView items, and piggy-bank saved and target coins.
 */
package app.rewards

import com.jz.jzdj.ui.view.todaytaskview.TodayTaskView

data class TodayTaskBeanVM(
    var coinInt: Int,
    val moneyDouble: Double,
    var coin: String,
    val money: String,
    val isNewUser: Boolean,
    var newUserCoin: Int,
    var newUserCoinLabel: String,
    val newUserTaskStatus: NewUserTaskStatus,
    val todayTotalCoin: String,
    val todaySavedCoin: Int,
    val tasks:List<TodayTaskView.TodayTaskItem>,
    val todayCurTaskStatus:TodayCurTaskStatus,
    val isCash:Boolean,
    val isPiggyBankShow:Boolean,
    val piggyBankCoinSaved:Int,
    val piggyBankCoinTarget:Int,
) {
    /**
     * Starts claimable with the same default button text as TodayCurTaskStatus.
     */
    class NewUserTaskStatus {
        var claimable:Boolean = true
        var buttonText:String = "领取"
    }
    /**
     * Adds tip and bottom text, both empty until set.
     */
    class TodayCurTaskStatus {
        var tipText:String = ""
        var bottomText:String = ""
        var claimable:Boolean = true
        var buttonText:String = "领取"
    }
}
