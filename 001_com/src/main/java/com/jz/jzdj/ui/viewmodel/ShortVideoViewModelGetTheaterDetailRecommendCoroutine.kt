/*
 * Posts a form request for hot recommendations under one theater parent and stores the parsed bean
 * in the view model's theaterRecommend value.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.TheaterDetailRecommendBean
import com.lib.base_module.api.ResParser
import rxhttp.RxHttp

class ShortVideoViewModelGetTheaterDetailRecommendCoroutine(
    private val viewModel: ShortVideoViewModel,
    private val theaterParentId: Int
) {
    suspend operator fun invoke() {
        viewModel.theaterRecommend.value = RxHttp.postForm("v1/theater_parent/hot")
            .add("theater_parent_id", theaterParentId)
            .add("page_size", 3).add("page_num",1).
            toParser(ResParser<TheaterDetailRecommendBean>(TheaterDetailRecommendBean::class.java)).await()

    }
}
