/*
 * Holds a user's profile fields, avatar and nickname audit states, and an optional alert message.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class UserInfoBean(
    var avatar: Any? = null,
    var nickname: String? = null,
    var gender: Int = 0,
    var birthday: Long? = null,
    //头像审核状态
    val avatarAuditStatus:Int = 0,
    //昵称审核状态
    val nicknameAuditStatus:Int = 0,
    val alertMsg:String? = null


) {
    /**
     * Only avatar, nickname, gender and birthday decide equality, so beans differing just in audit
     * status or alertMsg are equal.
     */
    override fun equals(other: Any?): Boolean {
        if(other is UserInfoBean){
            return avatar == other.avatar
                    && nickname == other.nickname
                    && gender == other.gender
                    && birthday == other.birthday
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        // Hashes the same four fields that equals compares, so equal beans hash alike.
        return listOf(avatar, nickname, gender, birthday).hashCode()
    }
}
