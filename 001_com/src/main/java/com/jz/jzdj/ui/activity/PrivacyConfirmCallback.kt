/*
 * Invoked with a LoginCheckPrivacyDialog, this marks the activity's binding.a selected, then
 * requests an SMS code from the activity.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.ui.dialog.LoginCheckPrivacyDialog

class PrivacyConfirmCallback(private val activity: LoginActivity) : (LoginCheckPrivacyDialog) -> Unit {
    override fun invoke(dialog: LoginCheckPrivacyDialog) {
        activity.binding.a.isSelected = true
        // When e is disabled, only the selection changes and no code is requested.
        if (activity.binding.e.isEnabled) {
            activity.requestSmsCode()
        }
    }

}
