package com.jz.jzdj.app.presenter

/**
 * Implementers supply their own text through describe().
 */
interface Describable {
    fun describe(): String
}
