/*
 * Loads the new login dialog content for the current login state and stores its login background.
 * It then resumes the caller with at most one popup bean: the new-user popup first, then the
 * sign-in popup, otherwise Unit.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.lib.base_module.User
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** 请求成功 */
internal suspend fun resumeNewDialog(continuation: CancellableContinuation<Any?>){
    val bean = SignInWelfareRepository.fetchNewLoginDialogContent(
        User.isLogin()
    ).await()
    // 保存登录弹窗背景
    DeliveryUserPresent.source=bean.popLoginBackground
    if (!bean.isShowPop) {
        ConfigPresenter.markNewLoginDialogShown()
    }
    // 新用户弹窗优先，其次签到弹窗（都展示就只显示新用户弹窗）
    if(bean.newUser?.isShow==true){
        // Exactly one branch resumes per call, because resuming a CancellableContinuation a second
        // time throws.
        continuation.resume(bean.newUser)
    }else if(bean.sign?.isShow==true){
        continuation.resume(bean.sign)
    }else{
        continuation.resume(Unit)
    }
}
