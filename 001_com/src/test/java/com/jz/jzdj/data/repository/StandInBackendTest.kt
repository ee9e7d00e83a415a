package com.jz.jzdj.data.repository

import android.app.Application
import app.util.DeviceIdentifier
import com.lib.base_module.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import xydj.server.StandInApp
import xydj.server.StandInServer

/**
 * The app's own repositories against the backend stand-in: device login, the catalogue's classes,
 * a class's first page, and a follow that shows up in the follow records.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandInBackendTest {
    private lateinit var server: StandInServer

    @Before
    fun startBackend() {
        server = StandInApp.start()
    }

    @After
    fun stopBackend() {
        StandInApp.stop(server)
    }

    @Test
    fun deviceLoginThenClassesPageAndFollow() = runBlocking {
        val user = UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), "").await()
        assertTrue(user.token.isNotEmpty())
        User.set(user)

        val classes = TheaterRepository.getTheaterClasses().await().list.map { it.className }
        assertEquals(listOf("All", "Romance", "Revenge", "Family", "Fantasy"), classes)

        val page = TheaterRepository.getTheaterListPage(2, "", 1, 10, 0).await()
        assertEquals(listOf(101, 105), page.list.orEmpty().mapNotNull { it.theater?.id })

        TheaterRepository.followTheater(2, 105)
        val follows = UserRecordRepository.fetchFollowRecords(1, 20).await()
        assertTrue(follows.list.orEmpty().any { it.theaterParentId == 105 })
    }
}
