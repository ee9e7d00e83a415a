package com.jz.jzdj.app.theater.data

import com.jz.jzdj.search.vm.SearchHotWordsListBean
import com.jz.jzdj.theatertab.data.TheaterOperateData
import com.jz.jzdj.theatertab.model.TheaterBannerBean

import gsonannotator.common.AutoJsonAdapter

/**
 * Every section is nullable, so a response may omit any of them.
 */
@AutoJsonAdapter
data class TheaterHomeData(
    val hotWordsList: SearchHotWordsListBean?,
    val bannerList: TheaterBannerBean?,
    val homePagePositionList: TheaterOperateData?,
)
