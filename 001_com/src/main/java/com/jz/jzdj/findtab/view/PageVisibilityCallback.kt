/*
 * Lets callers ask whether a page is currently visible.
 */
package com.jz.jzdj.findtab.view

interface PageVisibilityCallback {
    fun isPageVisible(): Boolean
}
