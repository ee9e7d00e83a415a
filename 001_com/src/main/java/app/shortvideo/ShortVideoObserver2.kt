/*
 * One observer class serves three LiveData streams, and the type given at construction decides how
 * each value is read. Type 0 treats the value as a playback speed and pushes it to the barrage
 * player. Type 1 treats it as VIP status and copies it onto the current user. Any other type
 * treats it as a recommendation result and either shows the recommendation list or marks it as
 * already shown.
 */
package app.shortvideo

import androidx.lifecycle.Observer
import app.helper.CommonUtils
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.data.response.TheaterDetailRecommendBean
import com.jz.jzdj.data.response.member.VipStatusBean
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.base_module.User
import com.lib.common.ext.showToastWithDefaults

class ShortVideoObserver2(
    private val activity: ShortVideoActivity2,
    private val type: Int,
) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (type) {
            0 -> {
                // Any value that is not a Float, null included, makes this cast throw.
                val speed = data as Float
                val playSpeed = speed * 1.0f
                BarragePlayController.playSpeed = playSpeed
                BarragePlayController.danmakuPlayer?.updatePlaySpeed(playSpeed)
            }

            1 -> {
                val vipInfo = data as VipStatusBean

                val user = User
                user.get()?.vip_status = vipInfo.status
                user.get()?.current_timestamp = vipInfo.currentTimestamp
                user.get()?.vip_expired_timestamp = vipInfo.expiredTimestamp
                // Passes the edited user back to User.set once its three VIP fields have changed.
                User.set(user.get())

                if (vipInfo.status == 2) {
                    showToastWithDefaults("您已成功购买会员")
                    val binding = activity.binding
                    CommonUtils.setViewVisible(binding.vipLayout, false)
                }

                // Runs on every VIP update, whatever the status.
                CommonUtils.dismissLoadingDialog()
            }

            else -> {
                val recommendVideoBeanList = data as TheaterDetailRecommendBean?

                val list = recommendVideoBeanList?.list
                // A null bean, a null list and an empty list all take the else branch.
                if (list != null && !list.isEmpty()) {
                    activity.showRecommendList()
                } else {
                    activity.isRecommendShown = true
                }
            }
        }
    }
}
