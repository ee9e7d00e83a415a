/*
 * Loads the jump list, sending the view model's currentPosition as theater_parent_id, then
 * publishes the list and marks it loaded.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.JumpTheaterContainer
import com.lib.base_module.api.ResParser
import rxhttp.RxHttp

class ShortVideoViewModelLoadJumpListCoroutine(private val viewModel: ShortVideoViewModel) {

    suspend operator fun invoke() {
        val response =
            RxHttp.get("v1/theater/jump_list").add("theater_parent_id", viewModel.currentPosition)
                .toParser(ResParser<JumpTheaterContainer>(JumpTheaterContainer::class.java)).await()
        // If the response or its jump_list is null, neither the list nor hasLoadedJumpList
        // changes.
        response?.jump_list?.let {
            viewModel.jumpTheaterList.value = it
            viewModel.hasLoadedJumpList = true
        }
    }

}
