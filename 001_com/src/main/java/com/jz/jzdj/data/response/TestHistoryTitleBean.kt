package com.jz.jzdj.data.response

import adapter.ListItem

data class TestHistoryTitleBean(var title :String):ListItem {
    /**
     * Fixed item type 2 separates title entries from other items in one list.
     */
    override fun getItemType(): Int {
        return 2
    }
}
