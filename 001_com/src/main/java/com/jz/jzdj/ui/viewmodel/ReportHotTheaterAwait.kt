/*
 * Suspends until the hot theater report request completes, discarding its result.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository

internal suspend fun reportHotTheaterAwait() {
    TheaterRepository.reportHotTheater().await()
}
