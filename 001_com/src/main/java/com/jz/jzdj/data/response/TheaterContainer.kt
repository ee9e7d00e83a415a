/*
 * Pairs a parent theater with its recommendation list; both default to new empty objects when no
 * value is passed.
 */
package com.jz.jzdj.data.response

import telmetec.GsonKeep as ResponseBean

@ResponseBean
data class TheaterContainer(
    val theater_parent_info: TheaterBean = TheaterBean(),
    val recommend_list: ArrayList<TheaterBean> = ArrayList()
)
