/*
 * Holds one recommended theater entry for a widget: the id, title and cover URL from the response,
 * plus a cover bitmap and a loaded flag filled in locally; equality, hashing and text form use
 * only the three constructor values.
 */
package com.jz.jzdj.app.widgetprovider.response

import android.graphics.Bitmap
import gsonannotator.common.AutoJsonAdapter
import kotlin.jvm.Transient

@AutoJsonAdapter
class WidgetRecommendTheaterBean(
    val id: Int,
    val title: String?,
    val coverUrl: String?,
) {
    /**
     * Like isLoaded, this is left out of equals and hashCode.
     */
    @Transient
    var coverBitmap: Bitmap? = null

    @Transient
    var isLoaded = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetRecommendTheaterBean) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (coverUrl != other.coverUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (coverUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WidgetRecommendTheaterBean(id=$id, title=$title, coverUrl=$coverUrl)"
    }
}
