package com.lib.common.ext

/** Ids as the server takes them in one parameter: joined by commas. */
fun List<Int>.toIdsString(): String = joinToString(",")
