/*
 * A view model with no members beyond what BaseViewModel provides.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.baseUI.BaseViewModel

class ZfbRealNameFragmentViewModel : BaseViewModel() {
}
