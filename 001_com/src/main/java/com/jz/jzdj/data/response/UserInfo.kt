package com.jz.jzdj.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 用户信息
 */
@Parcelize
data class UserInfo(
    // 是否是管理员
    var admin: Boolean = false,
    var chapterTops: List<String> = emptyList(),
    var collectIds: MutableList<String> = arrayListOf(),
    var email: String = "",
    var icon: String = "",
    var id: String = "",
    var nickname: String = "",
    var password: String = "",
    var token: String = "",
    var type: Int = 0,
    var username: String = ""
) : Parcelable
