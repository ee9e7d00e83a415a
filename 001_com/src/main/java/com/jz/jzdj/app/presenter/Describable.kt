package com.jz.jzdj.app.presenter

/**
 * Implementers supply their own text through describe().
 */
interface Describable : app.support.Labeled {
    fun describe(): String

    override fun getLabel(): String = describe()
}
