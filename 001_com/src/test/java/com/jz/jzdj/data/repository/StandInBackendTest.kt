package com.jz.jzdj.data.repository

import app.util.DeviceIdentifier
import com.lib.base_module.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import xydj.server.StandInRunner
import xydj.server.StandInApp

/**
 * The app's own repositories against the backend stand-in: device login, the catalogue's classes,
 * a class's first page, and a follow that shows up in the follow records.
 */
@RunWith(StandInRunner::class)
class StandInBackendTest {
    private val server get() = StandInApp.server

    @Test
    fun deviceLoginThenClassesPageAndFollow() = runBlocking {
        val user = UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), "").await()
        assertTrue(user.token.isNotEmpty())
        User.set(user)

        val classes = TheaterRepository.getTheaterClasses().await().list.map { it.className }
        assertEquals(listOf("All", "Romance", "Revenge", "Family", "Fantasy", "Books"), classes)

        val page = TheaterRepository.getTheaterListPage(2, "", 1, 10, 0).await()
        assertEquals(listOf(101, 105), page.list.orEmpty().mapNotNull { it.theater?.id })

        TheaterRepository.followTheater(2, 105)
        val follows = UserRecordRepository.fetchFollowRecords(1, 20).await()
        assertTrue(follows.list.orEmpty().any { it.theaterParentId == 105 })
    }
}
