package app.search

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "search_history"
)
class SearchHistory(
    @ColumnInfo(name = "search_content")
    var searchContent: String
) {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var historyId: Int = 0

    /**
     * Equality and hashing ignore historyId, so two rows with the same text count as equal even
     * with different ids.
     */
    override fun equals(other: Any?) =
        other is SearchHistory && other.searchContent == searchContent

    override fun hashCode(): Int {
        return searchContent.hashCode()
    }

    override fun toString(): String {
        return searchContent
    }
}
