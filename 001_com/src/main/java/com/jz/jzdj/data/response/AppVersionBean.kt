package com.jz.jzdj.data.response

/**
 * 类描述:app版本bean
 */
data class AppVersionBean(
    val created_at: String,
    val desc: String,
    val download: String,
    val force: Boolean,
    val id: Int,
    val title: String,
    val updated_at: String,
    val version: String,
    var token: String,
)
