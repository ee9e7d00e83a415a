/*
 * A process-wide holder for the current account, persisted through SPUtils under one key and
 * cached in memory. set stores a new bean, keeps the old token and notifies others when the
 * account switches, then refreshes the VIP and login signals. get rereads storage after set or
 * clear. A coroutine downgrades the stored bean when VIP expires, and the privilege checks combine
 * per-account flags with VIP status.
 */
package com.lib.base_module

import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.lib.base_module.user.UserBean
import com.lib.common.ext.appScope
import com.lib.common.util.SPUtils
import app.data.ValueHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

object User {

    private var _user: UserBean? = null
    /**
     * Set by set, clear and the expiry job, this flag makes the next get reread storage.
     */
    private var changed = false
    private var vipCountJob: Job? = null

    private var isVipData = MutableLiveData<Boolean>(false)

    /**
     * With no replay, values emitted while nothing collects are dropped. The one-slot buffer lets
     * tryEmit succeed without suspending.
     */
    private val _vipStatusFlow = MutableSharedFlow<Boolean>(replay = 0, extraBufferCapacity = 1)

    private val userChangedListeners = mutableListOf<(UserBean) -> Unit>()
    private val userSetListeners = mutableListOf<(UserBean) -> Unit>()

    private fun fitUserVipState(userBean: UserBean) {
        // Only vip_status 2 counts as VIP here, and the expiry job later writes 3.
        val isVip: Boolean = userBean.vip_status == 2
        if (isVipData.value != isVip) {
            // LiveData.setValue must run on the main thread, so other threads post the value
            // instead.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                isVipData.value = isVip
            } else {
                isVipData.postValue(isVip)
            }
            _vipStatusFlow.tryEmit(isVip)
        }
        // Each call cancels any earlier countdown, so only the latest bean can be downgraded.
        vipCountJob?.cancel()
        vipCountJob = null
        if (isVip) {
            // The timestamps are read as seconds: expiry 1,000 and current 940 give a 60,000 ms
            // wait. A gap that is not positive starts no job.
            val delay = userBean.vip_expired_timestamp - userBean.current_timestamp
            if (delay > 0L) {
                vipCountJob = appScope().launch {
                    delay(delay * 1000L)
                    // On expiry the captured bean is marked 3 and persisted, and changed makes the
                    // next get load it.
                    userBean.vip_status = 3
                    SPUtils.putObject("user_token", userBean)
                    changed = true
                    isVipData.value = false
                    _vipStatusFlow.tryEmit(false)
                }
            }
        }
    }

    fun addUserChangedListener(listener: (UserBean) -> Unit) {
        userChangedListeners += listener
    }

    fun addUserSetListener(listener: (UserBean) -> Unit) {
        userSetListeners += listener
    }

    fun clear() {
        changed = true
    }

    fun get(): UserBean? {
        if (changed) {
            _user = SPUtils.getObject("user_token", UserBean::class.java)
            changed = false
        } else if (_user == null && !SPUtils.getGlobalValue("sp_key_new_random_uuid", false)) {
            _user = SPUtils.getObject("user_token", UserBean::class.java)
        }
        return _user
    }

    private val _loginStatus = MutableSharedFlow<Boolean>(replay = 0, extraBufferCapacity = 1)

    fun getLoginStatusObserve(): Flow<Boolean> {
        return _loginStatus.asSharedFlow()
    }

    fun getVipObserve(): Flow<Boolean> {
        return _vipStatusFlow
    }

    fun isLogin(): Boolean {
        return get()?.isLogin() == true
    }

    fun isNewUser(bean: UserBean?): Boolean {
        // A null bean is never new. Otherwise the bean's id is compared with the stored user's id.
        bean ?: return false
        return get()?.user_id != bean.user_id
    }

    fun isPassDetailBottomAdPrivilege(): Boolean {
        // Outside the VIP channel, plain VIP status decides. Inside it, the matching privilege
        // flag must also be 1, and the checks below follow the same rule.
        if (!isVipChannel()) return isVipUser()
        val adDetailFendeLinPrivilege =
            get()?.vip_privilege?.ad_privilege?.ad_bottomfeed_privilege == 1
        return adDetailFendeLinPrivilege && isVipUser()
    }

    fun isPassDetailFendeLinPrivilege(): Boolean {
        if (!isVipChannel()) return isVipUser()
        val adDetailFendeLinPrivilege =
            get()?.vip_privilege?.ad_privilege?.ad_detailpgdraw_privilege == 1
        return adDetailFendeLinPrivilege && isVipUser()
    }

    fun isPassDetailNotScrollFendeLinPrivilege(): Boolean {
        if (!isVipChannel()) return isVipUser()
        val privilege = get()?.vip_privilege?.draw_privilege?.is_disable_down_slide == 1
        return privilege && isVipUser()
    }

    fun isPassRecommendFendeLinPrivilege(): Boolean {
        if (!isVipChannel()) return isVipUser()
        val adHomeFendeLinPrivilege =
            get()?.vip_privilege?.ad_privilege?.ad_homepgdraw_privilege == 1
        return adHomeFendeLinPrivilege && isVipUser()
    }

    fun isPassTheaterSetBottomAdPrivilege(): Boolean {
        if (!isVipChannel()) return isVipUser()
        val collectBottomSlideAdPrivilege = get()?.vip_privilege?.ad_privilege?.ad_collect_bottomfeed_privilege == 1
        return collectBottomSlideAdPrivilege && isVipUser()
    }

    fun isVip(): MutableLiveData<Boolean> {
        return isVipData
    }

    fun isVipChannel(): Boolean {
        return get()?.vip_privilege?.use_vip_privilege == 1
    }

    fun set(userBean: UserBean?, isNewUser: () -> Unit = {}) {
        userBean ?: return
        val oldUser = get()
        // An incoming bean without a token keeps the previous account's token.
        if (TextUtils.isEmpty(userBean.token) && oldUser != null) {
            userBean.token = oldUser.token
        }
        if (oldUser != null && userBean.user_id != oldUser.user_id) {
            // announce that a different account replaced the stored one
            EventBus.getDefault().post(ValueHolder<Any>(1116))
            isNewUser.invoke()
            userChangedListeners.forEach { it.invoke(oldUser) }
        }
        SPUtils.putObject("user_token", userBean)
        fitUserVipState(userBean)
        // This marks the cache stale, so the next get returns the copy reread from storage.
        changed = true
        userSetListeners.forEach { it.invoke(userBean) }
        // Login is reported as true only when the bean carries a non-blank mobile.
        _loginStatus.tryEmit(!userBean.mobile.isNullOrBlank())
    }

    fun setVip(isVip: MutableLiveData<Boolean>) {
        this.isVipData = isVip
    }

    fun shouldShowVipMergedTip(): Boolean {
        // A one-shot flag: it is true once after vipAccountMerged, then reset to false.
        val shouldShow = SPUtils.get("key_vip_account_merged", false)
        if (shouldShow) {
            SPUtils.put("key_vip_account_merged", false)
        }
        return shouldShow
    }

    fun vipAccountMerged() {
        SPUtils.put("key_vip_account_merged", true)
    }

    fun isVipUser(): Boolean {
        // This relies on UserBean.isVip, not on vip_status or the LiveData, and gives false when
        // no user is stored.
        return get()?.let {
            it.isVip()
        } ?: kotlin.run {
            false
        }
    }
}
