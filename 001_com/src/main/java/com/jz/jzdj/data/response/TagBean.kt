package com.jz.jzdj.data.response

/** A drama's tag: its id (1 marks an update) and the picture that shows it. */
data class TagBean(
    val id: Int = 0,
    val picture: String? = null,
)
