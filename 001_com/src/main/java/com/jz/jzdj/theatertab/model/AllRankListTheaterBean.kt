/*
 * Holds one ranked theater entry as parsed data: a non-nullable id, optional text and cover
 * fields, and an optional list of theme strings. Equality and hashing cover all seven properties.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
class AllRankListTheaterBean(
    val id: Int,
    val title: String?,
    val coverUrl: String?,
    val descrip: String?,
    val theme: List<String>?,
    val leftDesc: String?,
    val rightDesc: String?,
) {
    override fun toString(): String {
        return "AllRankListTheaterBean(id=$id, title=$title, coverUrl=$coverUrl, descrip=$descrip, theme=$theme, leftDesc=$leftDesc, rightDesc=$rightDesc)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllRankListTheaterBean) return false

        // theme uses List equality, so the same strings in a different order make two entries
        // unequal, and a null theme never equals an empty one.
        if (id != other.id) return false
        if (title != other.title) return false
        if (coverUrl != other.coverUrl) return false
        if (descrip != other.descrip) return false
        if (theme != other.theme) return false
        if (leftDesc != other.leftDesc) return false
        if (rightDesc != other.rightDesc) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeded with id, so when every other field is null the hash is id * 31^6 with Int
        // overflow wrapping; id 1 gives 887503681.
        var result = id
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (coverUrl?.hashCode() ?: 0)
        result = 31 * result + (descrip?.hashCode() ?: 0)
        result = 31 * result + (theme?.hashCode() ?: 0)
        result = 31 * result + (leftDesc?.hashCode() ?: 0)
        result = 31 * result + (rightDesc?.hashCode() ?: 0)
        return result
    }
}
