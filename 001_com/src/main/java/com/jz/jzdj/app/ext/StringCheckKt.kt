/*
 * Declares an extension on non-null String receivers whose body performs no work.
 */
package com.jz.jzdj.app.ext

fun String.assertNotNullReceiver() {
}
