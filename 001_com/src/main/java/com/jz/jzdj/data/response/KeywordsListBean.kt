/*
 * Holds a nullable list of keyword strings with no default, so callers must pass one.
 */
package com.jz.jzdj.data.response

import java.util.ArrayList

data class KeywordsListBean(
    val list: ArrayList<String>?
)
