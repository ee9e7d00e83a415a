/*
 * Data holder for one theater shown inside a collection list.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.GsonKeep

/**
 * classTwo has no default value, so Kotlin callers must pass it when constructing, and no empty
 * constructor is generated.
 */
@RuntimeTypeMarker
@GsonKeep
data class CollectionTheaterBean(
    var id: Int = 0,
    var title: String? = "",
    var total: Int = 0,
    var isOver: Int = 0,
    var coverUrl: String? = "",
    var num: Int = 0,
    var currentNum: Int = 0,
    var introduction: String? = "",
    var classTwo: ArrayList<LabelBean>?,
    var isShowAiIcon: Boolean? = false
)
