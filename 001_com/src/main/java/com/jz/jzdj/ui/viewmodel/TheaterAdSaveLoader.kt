/*
 * Saves a theater through TheaterRepository with the parent id, theater id and num, then publishes
 * the TheaterDetailBean to the callback's iAwaitLiveData.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.TheaterDetailBean
import com.lib.base_module.net.HttpRequestCallBackDsl
import kotlinx.coroutines.CoroutineScope

internal class TheaterAdSaveLoader(
    private val callback: HttpRequestCallBackDsl<TheaterDetailBean>,
    private val theaterParentId: Int,
    private val theaterId: Int,
    private val num: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With a null iAwaitLiveData the safe-call assignment is skipped entirely, so saveTheater
        // is never called.
        callback.iAwaitLiveData?.value =
            TheaterRepository.saveTheater(theaterParentId, theaterId, num).await()
    }
}
