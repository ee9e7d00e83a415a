/*
 * One category: a numeric id with a nullable name.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker

@RuntimeTypeMarker
data class TheaterClazz(
    val id: Int = 0,//分类id
    val class_name: String?//分类名
)
