/*
 * A view model adding nothing beyond what BaseViewModel provides.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.baseUI.BaseViewModel

class DebugViewModel : BaseViewModel()
