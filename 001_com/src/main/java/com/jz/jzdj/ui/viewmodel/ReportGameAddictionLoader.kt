/*
 * Suspends until UserRepository has reported game addiction for the given device, link and user
 * ids; GameAddictionReportRequest installs this loader.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.UserRepository
import kotlinx.coroutines.CoroutineScope

internal class ReportGameAddictionLoader(
    private val deviceId: String,
    private val linkId: String,
    private val userId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UserRepository.reportGameAddiction(
            deviceId,
            linkId,
            userId
        ).await()
    }
}
