/*
 * Defines named marker values for lock and unlock outcomes and Empty wrappers around the locked
 * and unlocked markers. createMutex returns a MutexImpl, optionally created already locked.
 */
package app.mutex

import kf.b0_2
import kotlinx.coroutines.sync.MutexImpl

val LOCKED: kf.b0_2 = b0_2("LOCKED")

val LOCK_FAIL: kf.b0_2 = b0_2("LOCK_FAIL")

val UNLOCKED: kf.b0_2 = b0_2("UNLOCKED")

val UNLOCK_FAIL: kf.b0_2 = b0_2("UNLOCK_FAIL")

val EMPTY_LOCKED: app.mutex.Empty = app.mutex.Empty(LOCKED)

val EMPTY_UNLOCKED: app.mutex.Empty = app.mutex.Empty(UNLOCKED)

fun createMutex(locked: Boolean = false): app.mutex.Mutex {
  return MutexImpl(locked)
}
