/*
 * Contract for a task whose run suspends and returns a T.
 */
package app.task

interface SuspendTask<T> {

    suspend fun run(): T


}
