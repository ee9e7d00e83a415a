/*
 * Parses a snake_case SpeedConfig JSON with the shared gson instance and checks that three fields
 * reach their camelCase properties. It then writes the bean back and checks that the snake_case
 * keys appear again.
 */
package com.lib.common.json

import com.jz.jzdj.app.player.speed.data.SpeedConfig
import com.lib.common.ext.gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's Gson reads and writes @AutoJsonAdapter beans through their generated adapters, in the backend's snake_case keys. */
class AutoJsonAdapterTest {

    @Test
    fun speedConfigRoundTripsInSnakeCase() {
        val json = """{"long_press_speed_rate":{"rate":3.0,"title":"3.0X"},
            "default_speed_rate":{"rate":1.0,"title":"1.0X"},
            "speed_menu":[{"rate":0.75,"title":"0.75X"},{"rate":1.5,"title":"1.5X"}]}"""

        val config = gson.fromJson(json, SpeedConfig::class.java)

        assertEquals(3.0f, config.longPressSpeedRate.rate)
        assertEquals("1.0X", config.defaultSpeedRate.title)
        assertEquals(listOf("0.75X", "1.5X"), config.speedMenu.map { it.title })
        val written = gson.toJson(config)
        // The message argument is the written JSON, so a failure shows the keys gson produced.
        assertTrue(written, written.contains("\"long_press_speed_rate\"") && written.contains("\"speed_menu\""))
    }
}
