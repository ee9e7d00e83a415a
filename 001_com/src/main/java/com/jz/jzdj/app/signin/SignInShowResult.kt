/*
 * Holds two flags that say whether the new and daily sign-in displays should show.
 */
package com.jz.jzdj.app.signin

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SignInShowResult(

    val isShowNew:Boolean,

    val isShowDaily:Boolean,

)
