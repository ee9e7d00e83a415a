package com.jz.jzdj.log

import androidx.room.Entity
import androidx.room.PrimaryKey
import gsonannotator.common.AutoJsonAdapter

/**
 * The default id of 0 lets Room assign the key on insert. sent starts at 0.
 */
@AutoJsonAdapter
@Entity(tableName = "stat_info")
data class Stat(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    val eventId: String,
    val pageId: String,
    val eventType: String,
    val defArgs: Map<String, String>? = null,
    val timestamp: Long,
    val userId: String,
    val loginStatus: Boolean,
    var sent: Int = 0
)
