/*
 * Extends the continuous sign-in dialog to apply a result handed back by an H5 page on refresh.
 * pendingSupplement pairs a day count with the result bean: a positive count marks the matching
 * task as a supplementary check-in, and zero marks today's task as checked in. A null
 * dismissCallback reaches the base class as an empty lambda, and stopCallback runs before the base
 * onStop.
 */
package app.ui.signin

import app.common.logWarn
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.SingInOpenBeanVM
import com.jz.jzdj.data.response.member.SignInResultBean
import com.jz.jzdj.data.vm.SignInTaskState
import com.jz.jzdj.ui.dialog.signIn.ContinuousSignInDialog

/**
 * 连续签到对话框，处理 H5 回调带回的补签/签到结果。
 */
class SupplementarySignInDialog(
    override val openBean: SingInOpenBeanVM,
    public override val activity: BaseActivity<*, *>,
    private var dismissCallback: (() -> Unit)?,
    private var stopCallback: (() -> Unit)?,
    private var pendingSupplement: Pair<Int, SignInResultBean?>?,
) : ContinuousSignInDialog(openBean, activity, dismissCallback ?: {}) {



    override fun refresh() {
        //H5广告回调
        logWarn("jumpWatchAdDoubleByH5 ${pendingSupplement}", "zdg")
        // A negative count matches neither branch, so only the reset at the end takes effect.
        pendingSupplement?.let {
            //通知相应的补签
            if (it.first > 0){
                // For example, with first = 3, each task whose count is 3 becomes the
                // supplementary item and is published, even when no ad applies.
                viewModel.signInBeanLiveData.value?.second?.signInTasks?.forEach { task ->
                    if (task.count == it.first) {
                        viewModel.supplementaryItem = task
                        task.state = SignInTaskState.Supplementary_CheckIN
                        // The task becomes the only entry of needWatchAdSupplementary, replacing
                        // earlier entries, only when an ad is wanted and the task is neither
                        // ad-finished nor today's.
                        if (it.second?.coinAdConfigInfo?.isShowAd == true) if (!task.adFinished && !task.isToday) {
                            logWarn("jumpWatchAdDoubleByH5 补签成功->h5Data:${it}", "zdg")
                            task.adInfoSecond = it.second?.coinAdConfigInfo
                            viewModel.needWatchAdSupplementary.clear()
                            viewModel.needWatchAdSupplementary.add(task)
                        }
                        viewModel.supplementaryStateLiveData.value = Pair(true, task)
                    }
                }
            }else if (it.first == 0){
                //通知签到成功
                viewModel.signInBeanLiveData.value?.second?.signInTasks?.forEach { task ->
                   if (task.isToday) {
                       // Today's task is marked and published only inside the ad condition, so
                       // without an ad it is left unchanged.
                       if (it.second?.coinAdConfigInfo?.isShowAd == true) if (!task.adFinished) {
                           logWarn("jumpWatchAdDoubleByH5 签到成功->h5Data:${it}", "zdg")
                           task.state = SignInTaskState.CheckIN
                           task.adInfo = it.second?.coinAdConfigInfo
                           viewModel.signInItem = task
                           viewModel.todayNeedCheckIn.add(task)
                           viewModel.signInStateLiveData.value = Pair(true, task)
                       }
                   }
                }
            }
        }
        // The page's result is handed on once; later reloads of the dialog leave it
        pendingSupplement = null
    }
    override fun onStop() {
        stopCallback?.invoke()
        super.onStop()
    }
}
