package com.jz.jzdj.ui.viewmodel

import t6.c_2

/**
 * Adds no members of its own and only inherits the three action-reporting calls.
 */
@c_2
class HomeVideoAllViewModel : ActionAdViewModel()
