/*
 * Describes one ranking entry as it arrives in JSON. The JSON key class_two is mapped to the tags
 * list. Equality, hashing and text output are written out by hand over all seven properties, so
 * the class behaves like a value type.
 */
package com.jz.jzdj.ui.activity.rank.model

import com.google.gson.annotations.SerializedName
import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
class RankListItem(
    val coverUrl: String,
    val title: String,
    val introduction: String,
    val numDesc: String,
    @SerializedName("class_two") val tags: List<RankTag>,
    val theaterId: Int,
    val parentId: Int
) {
    /**
     * Two entries are equal only when every property matches. The tags lists are compared element
     * by element, so this relies on RankTag's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RankListItem) return false
        if (coverUrl != other.coverUrl) return false
        if (title != other.title) return false
        if (introduction != other.introduction) return false
        if (numDesc != other.numDesc) return false
        if (tags != other.tags) return false
        if (theaterId != other.theaterId) return false
        if (parentId != other.parentId) return false
        return true
    }

    /**
     * Combines each property's hash in declaration order with the usual multiply-by-31 step, so
     * objects that are equal always get the same hash.
     */
    override fun hashCode(): Int {
        var result = coverUrl.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + introduction.hashCode()
        result = 31 * result + numDesc.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + theaterId.hashCode()
        result = 31 * result + parentId.hashCode()
        return result
    }

    override fun toString(): String {
        return "RankListItem(coverUrl=$coverUrl, title=$title, introduction=$introduction, numDesc=$numDesc, tags=$tags, theaterId=$theaterId, parentId=$parentId)"
    }
}
