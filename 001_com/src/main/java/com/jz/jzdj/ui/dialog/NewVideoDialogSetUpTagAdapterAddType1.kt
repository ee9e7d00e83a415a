/*
 * Returns the same stored layout id for any item and position.
 */
package com.jz.jzdj.ui.dialog

class NewVideoDialogSetUpTagAdapterAddType1(private val layout: Int) :
    Function2<Any, Int, Int> {
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
