/*
 * Pairs a value of any type with an OutLinkType tag.
 */
package com.jz.jzdj.app.outlink

/**
 * Being a data class, equality and hashing compare both the value and the type.
 */
data class OutLinkData<T>(val value: T, val type: OutLinkType)
