/*
 * Declares a lock whose lock call suspends, with an owner token passed to both lock and unlock.
 */
package app.mutex

interface Mutex {

  fun unlock(owner: Any?)

  suspend fun lock(owner: Any?)
}
