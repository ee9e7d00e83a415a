package com.jz.jzdj.ui.dialog.signIn

/** Where a sign-in dialog was opened from: the app's own page or an H5 page. */
enum class SignInFromType {
    Native,
    H5,
}
