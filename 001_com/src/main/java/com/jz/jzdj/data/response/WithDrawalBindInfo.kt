/*
 * Wraps a list of WithDrawalInfo entries, which is empty by default.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class WithDrawalBindInfo(var info: List<WithDrawalInfo> = ArrayList())
