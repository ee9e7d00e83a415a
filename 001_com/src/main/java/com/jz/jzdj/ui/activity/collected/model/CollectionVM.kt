/*
 * Holds a collection's title, id, collect flag and its mutable list of drama items.
 */
package com.jz.jzdj.ui.activity.collected.model

import collection.CollectionTheaterVM

data class CollectionVM(
    val title: String,
    val id: Int,
    val isCollection: Boolean,
    var list: MutableList<CollectionTheaterVM>?
)
