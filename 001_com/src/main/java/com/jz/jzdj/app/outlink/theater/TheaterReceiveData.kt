/*
 * JSON reply of theater and set ids, turned into OutLinkInfo by toLinkInfo.
 */
package com.jz.jzdj.app.outlink.theater

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TheaterReceiveData(
    var theaterParentId: Int,
    var setId: Int,
    var schema: String?,
)
