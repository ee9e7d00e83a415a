/*
 * Home video view model that adds nothing to the inherited reporting calls.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.annotation.Keep

@Keep
class HomeVideoAllViewModel : ActionAdViewModel()
