/*
 * Typed config lookup by key, with all values replaced from JSON.
 */
package com.jz.remote.config

interface ConfigCache {
    fun <T : Any> get(key: String, default: T): T
    fun update(json: String)
}
