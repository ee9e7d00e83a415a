/*
 * An empty view model with only BaseViewModel behaviour.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.annotation.Keep
import com.lib.base_module.baseUI.BaseViewModel

@Keep
class SearchViewModel : BaseViewModel() {
}
