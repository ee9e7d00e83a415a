package com.jz.jzdj.log

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import xydj.server.StandInApp
import xydj.server.StandInRunner
import xydj.server.Received

/** The event log job: a click is stored in the stat table, uploaded to the backend stand-in, then deleted. */
@RunWith(StandInRunner::class)
class LogUploadJobTest {
    private val server get() = StandInApp.server

    @Test
    fun clickIsUploadedThenLeavesTheTable() {
        ActionLogger.init()
        ActionLogger.reportClick("test_click", "page_test") { this["drama_id"] = 42 }

        val deadline = System.currentTimeMillis() + 20000
        var sent = ""
        while (System.currentTimeMillis() < deadline) {
            sent = Received.of(server).joinToString()
            if ("test_click" in sent && size() == 0L) break
            Thread.sleep(100)
        }
        assertTrue(sent, "test_click" in sent && "page_test" in sent)
        assertTrue(sent, "\"drama_id\":\"42\"" in sent)
        assertEquals(0L, size())
    }

    private fun size() = runBlocking { StatDatabase.instance.statDao().size().first() }
}
