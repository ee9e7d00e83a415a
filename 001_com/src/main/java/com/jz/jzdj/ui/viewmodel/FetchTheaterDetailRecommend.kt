/*
 * Loads hot recommendations for the given parent theater id into theaterRecommend. Any failure
 * from await propagates to the caller.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository

internal suspend fun fetchTheaterDetailRecommend(
    viewModel: ShortVideoViewModel,
    theaterParentId: Int
) {
    viewModel.theaterRecommend.value =
        TheaterRepository.getHotRecommend(theaterParentId)
            .await()
}
