package com.jz.jzdj.ui.viewmodel

import t6.c_2

/**
 * An empty subclass that gets the user, ad and theater reporting calls.
 */
@c_2
class ListsViewModel : ActionAdViewModel() {
}
