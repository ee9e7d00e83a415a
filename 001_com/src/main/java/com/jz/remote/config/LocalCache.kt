/*
 * Suspending read and write of one stored config string; the read may be null.
 */
package com.jz.remote.config

interface LocalCache {
    suspend fun read(): String?
    suspend fun write(json: String)
}
