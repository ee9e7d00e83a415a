package com.jz.jzdj.log

import androidx.room.Room
import app.stats.StatDaoWrapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import xydj.server.StandInApp
import xydj.server.StandInRunner
import xydj.server.Received
import xydj.server.waitFor

/** The event log job: a click is stored in the stat table, uploaded to the backend stand-in, then deleted. */
@RunWith(StandInRunner::class)
class LogUploadJobTest {
    /**
     * A getter, so each use reads StandInApp.server anew.
     */
    private val server get() = StandInApp.server

    @Test
    fun clickIsUploadedThenLeavesTheTable() {
        ActionLogger.init()
        // The extra field is given as the number 42 and is expected in the upload as the string
        // "42".
        ActionLogger.reportClick("test_click", "page_test") { this["drama_id"] = 42 }

        waitFor { "test_click" in Received.of(server).joinToString() && size() == 0L }
        val sent = Received.of(server).joinToString()
        assertTrue(sent, "page_test" in sent)
        assertTrue(sent, "\"drama_id\":\"42\"" in sent)
        assertEquals(0L, size())
    }

    @Test
    fun insertAllStoresTheRows() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StatDatabase::class.java).build()
        val stat = Stat(eventId = "e", pageId = "p", eventType = "click", timestamp = 1L, userId = "u", loginStatus = false)
        // Two rows that differ only in eventId.
        runBlocking { StatDaoWrapper(db).insertAll(listOf(stat, stat.copy(eventId = "f"))) }
        assertEquals(2L, runBlocking { db.statDao().size().first() })
    }

    /**
     * The current row count of the app's table, read from the first value its flow emits.
     */
    private fun size() = runBlocking { StatDatabase.instance.statDao().size().first() }
}
