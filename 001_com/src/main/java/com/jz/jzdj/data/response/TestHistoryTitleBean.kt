/*
 * Wraps a title string as a multi-type list item whose item type is always 2.
 */
package com.jz.jzdj.data.response

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TestHistoryTitleBean(var title :String):MultiItemEntity {
    override val itemType: Int
        get() = 2
}
