/*
 * Response wrapping a nullable list of hot search word items.
 */
package com.jz.jzdj.data.response

data class SearchHotWordsListBean(val list: List<SearchHotWordBean>?)
