package app.search

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "search_history")
class SearchHistoryEntity(
    @ColumnInfo(name = "search_content")
    val searchContent: String
) {
    /**
     * A value of 0 lets Room assign the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var searchId: Int = 0


    /**
     * Identity is the search text alone, ignoring the id, so sets and list lookups treat repeated
     * searches as the same entry.
     */
    override fun equals(other: Any?): Boolean {
        return other is SearchHistoryEntity && other.searchContent == searchContent
    }

    override fun hashCode(): Int {
        return searchContent.hashCode()
    }

    override fun toString(): String {
        return searchContent
    }

}
