/*
 * Defines the event table and database names, visible only within this file.
 */
package com.jz.ad.core.event.db

private const val TABLE_NAME = "agg_event_info"
private const val DB_NAME = "agg_event_db"
