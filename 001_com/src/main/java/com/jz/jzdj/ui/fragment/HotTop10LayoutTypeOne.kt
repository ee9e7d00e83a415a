/*
 * Builds a selector that ignores model and position and always returns layout.
 */
package com.jz.jzdj.ui.fragment

fun hotTop10LayoutTypeOne(layout: Int) = { _: Any, _: Int -> layout }
