/*
 * Runs one sign-in action that a JS request asks for and shows the supplementary sign-in dialog
 * with its outcome. start() subscribes to the two result LiveData of an activity-scoped
 * JSSignInViewModel, then branches on the request type. It either shows the dialog at once, asks
 * the view model to sign in, or plays a reward ad whose close triggers a make-up sign-in. Each
 * dialog's dismiss action detaches the observers and clears both LiveData values.
 */
package com.jz.jzdj.ui.dialog.signIn

import androidx.lifecycle.ViewModelProvider
import com.lib.common.ext.LogUtil as Logger
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.SingInOpenBeanVM
import com.jz.jzdj.data.response.member.SignInResultBean
import com.jz.jzdj.data.vm.SignInSourceType
import app.reward.RewardAdManager
import app.rewardad.RewardAdParams
import app.ui.signin.SupplementarySignInDialog

/**
 * Handles a sign-in request from JS: opens the continuous sign-in dialog,
 * signs in, or watches an ad to make up a missed day, depending on the type.
 */
class JSContinuousSignInPresenter(
    val signInOpenBean: SingInOpenBeanVM,
    val activity: BaseActivity<*, *>,
    val callback: () -> Unit,
) {

    /**
     * Scoped to the activity, so every presenter created for the same activity shares this
     * instance and whatever values its LiveData still hold.
     */
    private val JSviewModel by lazy {
        ViewModelProvider(activity)[JSSignInViewModel::class.java]
    }

    fun getViewModel(): JSSignInViewModel = JSviewModel

    fun start() {
        // Earlier presenters on this activity may still observe the shared LiveData. Removing them
        // first stops one result from opening a dialog once per presenter.
        JSviewModel.signInResult.removeObservers(activity)
        JSviewModel.watchAdResult.removeObservers(activity)
        // A new observer receives the last value already stored, so a result left from an earlier
        // run arrives here immediately unless it was cleared.
        JSviewModel.signInResult.observe(activity) {
            onTodaySignInChanged(it)
        }
        JSviewModel.watchAdResult.observe(activity) {
            onWatchAdSupplementaryChanged(it)
        }
        // 0: open the dialog, 1: sign in, 2: watch an ad to make up a day
        when (signInOpenBean.type) {
            0 -> {
                // The fourth argument runs on dismissal. Setting null means the next start()
                // replays only null, which both handlers ignore.
                SupplementarySignInDialog(signInOpenBean, activity, callback, {
                    getViewModel().watchAdResult.apply {
                        removeObservers(activity)
                        value = null
                    }
                    getViewModel().signInResult.apply {
                        removeObservers(activity)
                        value = null
                    }
                }, null).show()
            }

            1 -> {
                getViewModel().doSignInByJS()
            }

            2 -> {
                val day = signInOpenBean.day
                val eventBuilder = RewardAdManager()
                eventBuilder.loadAdConfig(23)
                val params = RewardAdParams(
                    if (signInOpenBean.sourceType == SignInSourceType.NEWUSER) 27 else 15, 0
                )
                val eventReportParams = LinkedHashMap<String, Any>().also {
                    it["element_type"] = "pop_daily_sign_confirm"
                    it["block"] = "daily_task"
                    it["element_id"] = "2"
                    it["element_args_day_num"] = day.toString()
                    it["element_args_is_new_user"] =
                        if (signInOpenBean.sourceType == SignInSourceType.NEWUSER) "1" else "0"
                }
                eventBuilder.showAd(activity, params, eventReportParams)
                // Only the view model call runs here. Its reply comes back through watchAdResult
                // to onWatchAdSupplementaryChanged.
                eventBuilder.rewardedCloseCallback = {
                    getViewModel().watchAdSupplementaryByJS(day)
                }
                eventBuilder.addictionCallback = {
                    getViewModel().report()
                }
            }
        }
    }


    private fun onTodaySignInChanged(it: Pair<Int, SignInResultBean?>?) {
        Logger.log("JSTodaySignInLiveData -> JSContinuousSignInDialog:$it","dev")
        // doSignInByJS stores 0 on success and -100 on error. A cleared value is null, so only a
        // successful sign-in opens the dialog.
        if (it?.first == 0) {
            SupplementarySignInDialog(signInOpenBean, activity, callback, {
                getViewModel().watchAdResult.apply {
                    removeObservers(activity)
                    value = null
                }
                getViewModel().signInResult.apply {
                    removeObservers(activity)
                    value = null
                }
            }, it).show()
        }
    }

    private fun onWatchAdSupplementaryChanged(it: Pair<Int, SignInResultBean?>?) {
        // A success stores the requested day as the code, so it must be positive to open the
        // dialog. For example, day 3 shows it, while -100 or null (read as 0) does not.
        if ((it?.first ?: 0) > 0) {
            Logger.log("JSWatchAdSupplementaryLiveData -> JSContinuousSignInDialog","dev")
            SupplementarySignInDialog(signInOpenBean, activity, callback, {
                getViewModel().watchAdResult.apply {
                    removeObservers(activity)
                    value = null
                }
                getViewModel().signInResult.apply {
                    removeObservers(activity)
                    value = null
                }
            }, it).show()
        }
    }
}
