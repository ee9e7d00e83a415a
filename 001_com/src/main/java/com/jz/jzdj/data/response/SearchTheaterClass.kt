/*
 * Carries a nullable class name read from the JSON key class_name.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchTheaterClass(
    @SerializedName("class_name")
    val classNameStr: String?
)
