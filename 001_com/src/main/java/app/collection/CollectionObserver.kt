/*
 * Observes two LiveData streams of the collection details activity, with `mode` choosing how each
 * emitted value is read. In mode 0 the value is a VipStatusBean: its status and timestamps are
 * copied into the current user and saved. A status of 2 also shows the purchase toast, clears the
 * paused flag and hides the VIP tip. In any other mode a Boolean chooses between the add-favourite
 * dialog and the follow tip.
 */
package app.collection

import androidx.lifecycle.Observer
import app.helper.CommonUtils
import com.jz.jzdj.app.util.FollowActionUtil
import com.jz.jzdj.data.response.member.VipStatusBean
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity
import com.jz.jzdj.ui.dialog.AddFavDialog
import com.lib.base_module.User
import com.lib.common.ext.showToastWithDefaults

class CollectionObserver(private val activity: VideoCollectionDetailsActivity, private val mode: Int) :
    Observer<Any> {

    override fun onChanged(it: Any) {
        when (mode) {
            0 -> {
                val bean = it as VipStatusBean
                activity.apply {
                    // If User.get() returns null, these three assignments are skipped and User.set
                    // receives null.
                    User.get()?.vip_status =
                        bean.status
                    User.get()?.current_timestamp =
                        bean.currentTimestamp
                    User.get()?.vip_expired_timestamp =
                        bean.expiredTimestamp
                    User.set(User.get())
                    // Only status 2 triggers the purchase toast and resumes from the paused VIP
                    // state; other statuses only update the stored user.
                    if (bean.status == 2) {
                        "您已成功购买会员".showToastWithDefaults()
                        isPaused = false
                        CommonUtils.setViewVisible(
                            binding.vipTipView,

                            false
                        )
                    }
                }

                // Dismissed whatever the status, so the loading dialog closes after every VIP
                // status result.
                CommonUtils.dismissLoadingDialog()
            }
            else -> {
                val bean = it as Boolean
                activity.apply {
                    if (bean) {
                        AddFavDialog(activity).show()
                    } else {
                        FollowActionUtil.showFollowTip(true)
                    }
                }
            }

        }

    }

}
