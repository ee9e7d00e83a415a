/*
 * Immutable response holder carrying a single non-null string, content.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/**
 * Equality, hashing and copy depend only on content.
 */
@AutoJsonAdapter()
data class MsaOaidCertBean(
    val content: String
)
