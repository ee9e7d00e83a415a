package com.jz.jzdj.search.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "search_history")
class SearchHistory(@ColumnInfo(name = "search_content") val searchContent: String) {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Int = 0

    /**
     * Equality and hash use only the query text, so two rows with the same text but different ids
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is SearchHistory && other.searchContent == searchContent
    }

    override fun hashCode(): Int {
        return searchContent.hashCode()
    }

    override fun toString(): String {
        return searchContent
    }
}
