package com.jz.jzdj.data.vm

import com.jz.jzdj.log.expose.ExposeEventHelper

/**
 * One collected book in the collect tab and in the mine collect list. id and bookId are the book id.
 * isMarked is the row's check in edit mode, isSelected the edit mode itself.
 */
data class BookCollectItemVM(
    val bid: String,
    val coverUrl: String,
    val bookName: String,
    val latestReadingChapter: String,
) {
    val id: String get() = bid
    val bookId: String get() = bid

    var isMarked: Boolean = false
    var isSelected: Boolean = false

    val exposeHelper = ExposeEventHelper(needCheckCoordinatorAppbar = true)
}
