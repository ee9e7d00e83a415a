/*
 * Response wrapping a nullable list of search rank lists.
 */
package com.jz.jzdj.data.response

data class SearchRankListsBean(val list: List<SearchRankListBean>?)
