/*
 * Records a watch of the given drama through TheaterRepository, converting the integer id to a
 * string and suspending until the call completes.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import kotlinx.coroutines.CoroutineScope

internal class RecordWatchVideoLoader(private val dramaId: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The first parameter keeps its default value
        TheaterRepository.recordWatch(
            dramaId = dramaId.toString()

        ).await()
    }
}
