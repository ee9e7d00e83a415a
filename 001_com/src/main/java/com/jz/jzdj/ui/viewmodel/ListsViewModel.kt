/*
 * Lists view model that only inherits the behaviour reporting calls.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.annotation.Keep

@Keep
class ListsViewModel : ActionAdViewModel() {
}
