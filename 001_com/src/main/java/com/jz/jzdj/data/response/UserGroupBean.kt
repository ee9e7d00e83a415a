/*
 * Carries one nullable integer user group, 0 unless set otherwise.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class UserGroupBean(
    var userGroup: Int? = 0
)
