/*
 * Response holding a nullable list of search forecast strings.
 */
package com.jz.jzdj.data.response

data class SearchForecastListBean(val list: List<String>?)
