package com.jz.jzdj.data.vm

/**
 * @property text String
 */
data class CollectEmptyItemVM(
    var text: String
)
