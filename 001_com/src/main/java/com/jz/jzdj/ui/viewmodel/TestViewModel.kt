/*
 * Declares a view model with no members beyond those of BaseViewModel.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.baseUI.BaseViewModel

class TestViewModel : BaseViewModel() {

}
