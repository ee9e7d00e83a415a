/*
 * Wraps the forecast entries; the list itself may be null.
 */
package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SearchForecastListBean(val list: List<SearchForecastBean>?)
