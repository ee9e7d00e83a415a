package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import com.jz.jzdj.data.vm.SignInSourceType
import com.jz.jzdj.ui.dialog.signIn.SignInFromType

/**
 * Type and day (the day to make up) are fixed; source and origin default to normal and native, and can
 * change later.
 */
@RuntimeTypeMarker
data class SingInOpenBeanVM(
    val type: Int = 0,
    var sourceType: SignInSourceType = SignInSourceType.NORMAL,
    var fromType: SignInFromType = SignInFromType.Native,
    val day: Int = 0
)
