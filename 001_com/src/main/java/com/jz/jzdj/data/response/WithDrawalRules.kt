/*
 * Holds withdrawal rule strings in a mutable list, empty by default.
 */
package com.jz.jzdj.data.response

data class WithDrawalRules(val list : MutableList<String> = mutableListOf())
