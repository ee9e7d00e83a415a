/*
 * Pins TimeDateUtils.curTime to a fixed noon to check the day boundaries, and checks three
 * duration formatters on sample inputs; the @After hook puts the system clock back.
 */
package com.lib.common.util

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import xydj.server.StandInRunner

/** The day rules that the daily sign-in and task resets rest on, under the Android runtime. */
@RunWith(StandInRunner::class)
class TimeDateUtilsTest {

    @After
    fun restoreClock() {
        // curTime is shared static state, so a pinned noon would otherwise leak into later tests.
        TimeDateUtils.curTime = { System.currentTimeMillis() }
    }

    @Test
    fun todayAndTomorrowFollowTheReplaceableClock() {
        val noon = TimeDateUtils.parseDate("2026-03-10 12:00:00", "yyyy-MM-dd HH:mm:ss").time
        TimeDateUtils.curTime = { noon }
        // Noon minus 11 hours is 01:00 the same day; noon minus 13 hours is 23:00 the day before.
        assertTrue(TimeDateUtils.isToday(noon - 11 * 3600_000L))
        assertFalse(TimeDateUtils.isToday(noon - 13 * 3600_000L))
        assertFalse(TimeDateUtils.isToday(0L))
        assertTrue(TimeDateUtils.isTomorrow(noon + 20 * 3600_000L))
        assertEquals(noon - 12 * 3600_000L, TimeDateUtils.getTodayStartMillis())
    }

    @Test
    fun durationsDropOrKeepHoursAsDocumented() {
        // 3,725,000 ms is 1 h 2 min 5 s; the hour is dropped, leaving 02:05.
        assertEquals("02:05", TimeDateUtils.formatMinutesSeconds(3_725_000))
        assertEquals("25:01:01", TimeDateUtils.formatDuration(90_061L))
        assertEquals("", TimeDateUtils.formatMonthMinutes(0L))
    }
}
