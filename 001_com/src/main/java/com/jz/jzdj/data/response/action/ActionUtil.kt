/*
 * Builds the action beans that record a theater view, a user session and an ad event. Each builder
 * pairs the current user, read from User.get() or passed in, with the given bean, and stamps it
 * with the current clock. Counters and durations begin at zero. Each null input field turns into 0
 * or an empty string where a default is set. Otherwise it is left as null.
 */
package com.jz.jzdj.data.response.action

import android.os.Build
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.TheaterDetailBean
import com.lib.base_module.User
import com.lib.base_module.user.UserBean
import com.lib.common.util.TimeDateUtils

object ActionUtil {
    /**
     * Returns null when User.get() gives no user, so no theater action is built for a logged-out
     * session. A null bean still gives an action, with theater_id and num set to 0 and name set to
     * null.
     */
    fun getTheaterAction(bean: TheaterDetailBean?): TheaterActionBean? {
        return User.get()?.run {
            TheaterActionBean().apply {
                complete = 0
                created_time = TimeDateUtils.formatTimeOnly(System.currentTimeMillis())
                created_at = TimeDateUtils.formatDateOnly(System.currentTimeMillis())
                duration = 0
                name = bean?.title
                num = bean?.currentPlayVideo ?: 0
                scene = 2
                theater_id = bean?.id ?: 0
                // this@run is needed here, because inside apply the bare receiver is the
                // TheaterActionBean, not the user.
                uid = this@run.user_id
                register_time = this@run.register_time
            }
        }
    }

    /**
     * Never returns null. A null bean gives null uid and register_time and an empty link_id. The
     * session starts now, with logout_time_stamp and both durations set to 0.
     */
    fun getUserAction(bean: UserBean?): UserActionBean {
        return UserActionBean().apply {
            uid = bean?.user_id
            link_id = bean?.link_id ?: ""
            register_time = bean?.register_time
            open_time = TimeDateUtils.formatTimeOnly(System.currentTimeMillis())
            login_timestamp = System.currentTimeMillis()
            logout_time_stamp = 0
            duration = 0
            stay_duration = 0
            scene = 2
            created_time = TimeDateUtils.formatTimeOnly(System.currentTimeMillis())
            created_at = TimeDateUtils.formatDateOnly(System.currentTimeMillis())
            device_type = Build.MANUFACTURER
        }
    }

    /**
     * Always returns a bean, even with no logged-in user. In that case link_id is empty and the
     * user fields are null. slot is copied from the ad config's trigger field.
     */
    fun getUserActionAdBean(bean: AdConfigBean?): UserActionAdBean {
        val userBean = User.get()
        return UserActionAdBean().apply {
            link_id = userBean?.link_id ?: ""
            link_name = userBean?.link_name
            register_time = userBean?.register_time
            ad_id = bean?.ad_id
            type = bean?.type ?: 0
            slot = bean?.trigger ?: 0
            exposure = 0
            complete = 0
            click = 0
            id = bean?.id ?: 0
            uid = userBean?.user_id
            created_time = TimeDateUtils.formatTimeOnly(System.currentTimeMillis())
            created_at = TimeDateUtils.formatDateOnly(System.currentTimeMillis())
            desc = bean?.desc
        }
    }
}
