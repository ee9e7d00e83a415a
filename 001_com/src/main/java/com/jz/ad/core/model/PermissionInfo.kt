/*
 * Holds one permission entry; type defaults to "0", other fields to null.
 */
package com.jz.ad.core.model

data class PermissionInfo(
    var per: String? = null,
    var title: String? = null,
    var des: String? = null,
    var type: String? = "0"
)
