/*
 * Picks from the open bean which sign-in dialog applies, then shows it once the view model reports
 * that it should. start() chooses the new-user or daily path. Each path starts a load, observes
 * the matching LiveData with the activity as owner, and shows the dialog when the value is true.
 * Closing the dialog invokes close, removes the observers and resets the value to null.
 */
package com.jz.jzdj.ui.dialog.signIn

import androidx.lifecycle.ViewModelProvider
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.SingInOpenBeanVM
import com.jz.jzdj.data.vm.SignInSourceType
import com.jz.jzdj.ui.dialog.signIn.daily.DailySignInDialog
import com.jz.jzdj.ui.dialog.signIn.newuser.NewUserSignInDialog

class SignInPresenter(val openBean: SingInOpenBeanVM, val activity: BaseActivity<*,*>,val close:() -> Unit) {
    /**
     * The view model is scoped to the activity and is only created on first access to viewModel.
     */
    private val viewModelLazy =
        lazy{ ViewModelProvider(activity).get(SignInPresentViewModel::class.java)}

    val viewModel: SignInPresentViewModel
        get() = viewModelLazy.value

    /*
    * 展示日常签到的弹窗
    * @param showDailySignInDialog 弹窗显示状态
    * */
    private fun showDailySignInDialog(fromType: SignInFromType, showDailySignInDialog:Boolean?){

        if (showDailySignInDialog == true){
            // If a fragment is already under this tag, a repeated true does not open a second
            // dialog.
            if (activity.supportFragmentManager.findFragmentByTag("DailySignInDialog") != null) {
                return
            }
            val dialog = DailySignInDialog.newInstance(fromType == SignInFromType.H5)
            // Observers are removed before the value is reset to null, so the reset never reaches
            // this presenter.
            dialog.closeCallback = {
                close.invoke()
                viewModel.getDailyShowData().removeObservers(activity)
                viewModel.getDailyShowData().value = null

            }
            dialog.show(activity.supportFragmentManager, "DailySignInDialog")

        }

    }


    /*
    * 展示新用户签到的绑定的弹窗
    * */
    private fun showNewUserSignInDialog(fromType: SignInFromType, showNewUserSignInDialog: Boolean?) {
        if (showNewUserSignInDialog==true){
            if (activity.supportFragmentManager.findFragmentByTag("NewUserSignInDialog") != null) {
                return
            }

            val dialog = NewUserSignInDialog.newInstance(fromType == SignInFromType.H5)
            dialog.onCloseCallback = {
                close.invoke()
                viewModel.getNewUserShowData().removeObservers(activity)
                viewModel.getNewUserShowData().value = null
            }
            dialog.show(activity.supportFragmentManager, "NewUserSignInDialog")
        }
    }

    /**
     * 监听日常签到
     */
    fun observeDailySignIn(fromType: SignInFromType){
        viewModel.loadDailySignInBean(fromType)
        // The activity owner keeps this observer until the dialog closes or the activity is
        // destroyed.
        viewModel.getDailyShowData().observe(activity) {
            showDailySignInDialog(fromType, it)
        }
    }

    /*
    * 监听新用户签到
    * */
    fun observeNewUserSignIn(fromType: SignInFromType){
        viewModel.loadNewUserSignInBean(fromType)
        viewModel.getNewUserShowData().observe(activity) {
            showNewUserSignInDialog(fromType, it)
        }
    }


    fun start() {
        // Any type other than 0 starts no request and shows nothing.
        if (openBean.type == 0) {
            if (openBean.sourceType == SignInSourceType.NEWUSER) {
                observeNewUserSignIn(openBean.fromType)
            }else {
                observeDailySignIn(openBean.fromType)
            }
        }
    }
}
