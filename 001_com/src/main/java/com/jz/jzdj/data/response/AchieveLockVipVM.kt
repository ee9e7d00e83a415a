/*
 * Holds two mutable flags that start as false and can be set later.
 */
package com.jz.jzdj.data.response

data class AchieveLockVipVM(
    var isAchieveLockNum : Boolean = false,
    var isAchieveLockFrist: Boolean = false
){

}
