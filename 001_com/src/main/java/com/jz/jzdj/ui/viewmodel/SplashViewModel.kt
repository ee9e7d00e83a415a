/*
 * A view model that adds nothing to ActionAdViewModel.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.annotation.Keep

@Keep
class SplashViewModel : ActionAdViewModel() {


}
