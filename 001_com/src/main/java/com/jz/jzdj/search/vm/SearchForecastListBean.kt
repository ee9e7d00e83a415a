package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

/**
 * list may be null as well as empty; callers handle both.
 */
@AutoJsonAdapter
internal data class SearchForecastListBean(val list: List<SearchForecastBean>?)
