/*
 * Suspending provider of raw config JSON text, which may be null.
 */
package com.jz.remote.config

interface ConfigSource {
    suspend fun fetch(): String?
}
