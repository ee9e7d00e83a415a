package com.jz.jzdj.ui.dialog.signIn

/** What the sign-in dialog's button does when tapped. */
enum class ClickStatus {
    No_Sign_In,
    WatchAd_Double,
    WatchAd_Supplementary,
    WatchAd_Supplementary_Double,
    Reminder_Tomorrow,
    Sign_In_Finish,
    CanNot_Click_Normal,
    CanNot_Click_LastDay
}
