/*
 * Fetches the recommend text from SignInWelfareRepository and stores the awaited result in the
 * view model's recommendTextData.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.lib.base_module.User
import kotlinx.coroutines.CoroutineScope

internal class RecommendTextLoader(private val viewModel: ShortVideoViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null User.get() counts as logged out, so 0 is sent.
        viewModel.recommendTextData.value = SignInWelfareRepository.fetchRecommendText(
            if (User.get()?.isLogin() == true) 1 else 0
        ).await()
    }
}
