/*
 * Awaits the welfare red-circle fetch and stores the result in the model.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.SignInWelfareRepository

internal class RedCircleFetcher(
    private val model: MainViewModel,
) {
    suspend fun fetch() {
        model.redCircleLive.value = SignInWelfareRepository.fetchRedCircle().await()
    }
}
