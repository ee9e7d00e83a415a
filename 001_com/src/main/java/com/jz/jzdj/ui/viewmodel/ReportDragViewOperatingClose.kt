/*
 * Awaits the repository's position-closed report, then sets suspendVisibleLive to false and
 * operateSuspended to true, so both change only after the report succeeds.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.AppRepository

internal suspend fun reportDragViewOperatingClose(model: MainViewModel) {
    handleReportDragViewOperatingClose(model)
}

private suspend fun handleReportDragViewOperatingClose(model: MainViewModel) {
    AppRepository.reportPositionClosed().await()
    model.suspendVisibleLive.value = false
    model.operateSuspended = true
}
