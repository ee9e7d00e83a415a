/*
 * An exception that carries an optional message and a required, non-null cause.
 */
package com.jz.jzdj.log.http

class BatchLogException(
    message: String?,
    cause: Throwable
) : Exception(message, cause)
