/*
 * Maps every chapter item and position to the one layout given at construction.
 */
package com.jz.jzdj.ui.activity

/**
 * 正常均适配为一种类型
 */
class TheaterDetailActivityChapterAddType1(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
