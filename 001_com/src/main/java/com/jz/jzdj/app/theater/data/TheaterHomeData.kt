package com.jz.jzdj.app.theater.data

import com.jz.jzdj.search.vm.SearchHotWordsListBean
import com.jz.jzdj.theatertab.data.TheaterOperateData

import gsonannotator.common.AutoJsonAdapter

/**
 * Both sections are nullable, so a response may omit either one.
 */
@AutoJsonAdapter
data class TheaterHomeData(
    val hotWordsList: SearchHotWordsListBean?,
    val homePagePositionList: TheaterOperateData?,
)
