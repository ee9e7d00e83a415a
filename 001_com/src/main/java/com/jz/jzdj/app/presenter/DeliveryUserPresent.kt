/*
 * Holds shared state for a delivery-user flow and lets callers suspend until a login status or a
 * tip-dialog choice is known. startShowDialogTimer waits for the dialog bean's delay and then sets
 * loginLiveData to true. awaitLoginResult resumes once the activity is resumed, with whether User
 * reports a login. showTipDialog shows DeliveryUserTipDialog and resumes with a result code when
 * the dialog is dismissed.
 */
package com.jz.jzdj.app.presenter

import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.data.response.DeliveryUserDialogBean
import com.jz.jzdj.data.response.DeliveryUserSignInData
import com.jz.jzdj.ui.dialog.DeliveryUserTipDialog
import com.lib.base_module.User
import com.jz.jzdj.http.getMainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object DeliveryUserPresent {

    var canShowTipDialog = true
    var source:String? = ""

    var signInData: DeliveryUserSignInData? = null

    var dialogBean:DeliveryUserDialogBean? = null

    /** The login page's top image from the last delivery dialog (MainObserver stores it, the dialog auth page shows it). */
    @JvmField
    var lastMsg: String? = null

    val loginLiveData = MutableLiveData(false)

    fun startShowDialogTimer() {

        getMainScope().launch {
            // With no bean or no delaySeconds the wait is zero, so the flag flips at once; a
            // delaySeconds of 3 waits 3000 ms.
            delay((dialogBean?.delaySeconds?:0) * 1000)
            loginLiveData.value = true
        }

    }

    suspend fun awaitLoginResult(activity: ComponentActivity): Boolean {

        return suspendCancellableCoroutine {

            // The login state is read only when the activity reaches RESUMED, not at call time, so
            // the caller stays suspended while the activity is in the background.
            activity.lifecycleScope.launchWhenResumed {
                val user = User.get()
                val result  = user?.isLogin() ?: false
                it.resume(result)
            }

        }

    }


    /**
     * Resumes with 1 after a commit click, with 3 if close was clicked before dismissal, and with
     * 0 for any other dismissal. canShowTipDialog is cleared before showing and is not set back
     * here.
     */
    suspend fun showTipDialog(context: ComponentActivity): Int {

        canShowTipDialog = false

        return suspendCancellableCoroutine { cont ->

            var result =  0
            val dialog = DeliveryUserTipDialog(context)
            val observer = object :DefaultLifecycleObserver{
                override fun onPause(owner: LifecycleOwner) {
                    if(dialog.isShowing) {
                        dialog.dismiss()
                    }
                    context.lifecycle.removeObserver(this)
                }
            }

            // On pause the dialog is dismissed, so the coroutine still resumes, with 0 unless a
            // button already set the result.
            context.lifecycle.addObserver(observer)

            dialog.setOnDismissListener {

                // Every exit, whether commit, pause or the dialog's own close, passes through
                // dismissal, so the coroutine resumes here.
                cont.resume(result)

            }

            dialog.closeListener = View.OnClickListener {

                result = 3

            }

            dialog.commitListener = View.OnClickListener {

                result = 1
                dialog.dismiss()

            }

            dialog.show()

        }

    }

}
