package com.jz.jzdj.log

import android.app.Application
import app.common.AppContextUtils
import app.startup.StartupInitializer
import com.lib.base_module.api.AppHosts
import com.tencent.mmkv.MMKV
import java.nio.file.Path
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import xydj.server.Received
import xydj.server.StandInServer

/** The event log job: a click is stored in the stat table, uploaded to the backend stand-in, then deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogUploadJobTest {
    private val server = StandInServer(Path.of(StandInServer.CATALOGUE))

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(AppHosts.HOST_PROPERTY)
    }

    @Test
    fun clickIsUploadedThenLeavesTheTable() {
        System.setProperty(AppHosts.HOST_PROPERTY, "http://127.0.0.1:${server.start(0)}/")
        val app = RuntimeEnvironment.getApplication()
        AppContextUtils.setAppContext(app)
        MMKV.initialize(app)
        StartupInitializer.init(app)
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
