// Replacement for BRVAH 3.x's MultiItemEntity (com.chad.library, not served): an item that names its type.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
