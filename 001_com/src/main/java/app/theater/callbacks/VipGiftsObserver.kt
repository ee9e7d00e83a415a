/*
 * Observes the VIP gift claim result. A result object first closes the pending tip dialog, then
 * shows a toast for a repeated or unavailable claim, or a success dialog carrying the expiry for a
 * claimable one. A plain string is shown directly as a toast.
 */
package app.theater.callbacks

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.jz.jzdj.app.vip.VipGiftsSuccessDialog
import com.jz.jzdj.app.vip.model.VipGiftsResult
import com.jz.jzdj.app.vip.model.VipGiftsStatus
import com.jz.jzdj.theatertab.view.TheaterFragment
import com.jz.xydj.R
import com.lib.common.ext.showToastWithDefaults
import kotlin.jvm.internal.Ref

/**
 * 功能：VIP礼包监听实现类
 */
class VipGiftsObserver(
    val tipDialog: Ref.ObjectRef<DialogFragment?>,
    val theaterFragment: TheaterFragment,
) : Observer<Any> {
    override fun onChanged(result: Any) {
        if (result is VipGiftsResult) {
            // The dialog is read through the shared reference when the result arrives; if the
            // reference holds null, nothing is dismissed.
            tipDialog.element?.dismiss() //隐藏
            when (result.receivable) { // 根据返回码处理逻辑
                VipGiftsStatus.REPEAT -> { //重复领取
                    theaterFragment.getString(R.string.vip_gifts_receive_repeat_text)
                        .showToastWithDefaults()
                }
                VipGiftsStatus.CANT -> { //不可领取
                    theaterFragment.getString(R.string.vip_gifts_receive_cant_text)
                        .showToastWithDefaults()
                }
                VipGiftsStatus.RECEIVE -> { //可领取，显示领取成功弹层
                    // Shown on the fragment's child manager under a fixed tag, with the expiry
                    // from the result.
                    VipGiftsSuccessDialog(result.expiry).show(theaterFragment.childFragmentManager, "vip_gifts_success_dialog")
                }
                else -> {}
            }
        } else if (result is String) { //字符串结果，直接提示
            // Unlike the result branch, this leaves the tip dialog open; values of any other type
            // are ignored.
            result.showToastWithDefaults()
        }
    }
}
