/*
 * Always returns the constructor's layout, whatever item or position is passed.
 */
package com.jz.jzdj.search.view

class ResultLayoutType3(val layout: Int) :
    (Any, Int) -> Int {
    override fun invoke(
        item: Any,
        position: Int
    ): Int {
        return layout
    }
}
