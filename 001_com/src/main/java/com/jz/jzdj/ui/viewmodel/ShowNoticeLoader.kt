/*
 * Fetches the boot-show data from PushRepository and, once the call completes, stores it in the
 * view model's shareLoadingLive.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.PushRepository
import kotlinx.coroutines.CoroutineScope

internal class ShowNoticeLoader(private val viewModel: ShortVideoViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.shareLoadingLive.value = PushRepository.fetchBootShow().await()
    }
}
