package com.jz.jzdj.app.act.increase

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.lib.base_module.User
import kotlinx.coroutines.launch

/**
 * Runs [action] at once for a logged-in user; else opens the login page and runs it once the user has
 * logged in (nothing when the login is left). Without an activity nothing runs.
 */
fun FragmentActivity?.runActIfNeedLogin(action: () -> Unit) {
    val activity = this ?: return
    if (User.isLogin()) {
        action()
        return
    }
    activity.lifecycleScope.launch {
        if (LoginOneKeyActivity.awaitLogin(0)) action()
    }
}
