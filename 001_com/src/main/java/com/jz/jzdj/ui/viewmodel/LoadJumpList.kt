/*
 * Fetches jump theaters for currentPosition and publishes jump_list only when it is non-null.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository

suspend fun ShortVideoViewModel.loadJumpList() {
    val container = TheaterRepository.getJumpTheaters(currentPosition).await()
    container.jump_list?.let {
        jumpTheaterList.value = it
    }
}
