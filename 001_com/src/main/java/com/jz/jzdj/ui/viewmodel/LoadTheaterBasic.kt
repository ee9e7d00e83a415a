/*
 * Fetches the basic info of a theater by id and hands it to setTheaterBasic.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository

suspend fun ShortVideoViewModel.loadTheaterBasic(theaterId: String) {
    val bean = TheaterRepository.getTheaterBasic(theaterId).await()
    setTheaterBasic(bean)
}
