package com.jz.jzdj.app.presenter

import app.support.Labeled

/**
 * Implementers supply their own text through describe(); it is also the label that
 * PageSourceManager records for the page.
 */
interface Describable : Labeled {
    fun describe(): String

    override fun getLabel(): String = describe()
}
