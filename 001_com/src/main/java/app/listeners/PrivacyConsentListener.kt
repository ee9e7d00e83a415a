/*
 * Closes the privacy dialog and, only when the user agrees, records consent for the analytics SDK,
 * initialises the SDKs, starts SplashActivity and finishes the current activity. A refusal just
 * dismisses the dialog.
 */
package app.listeners

import app.dialog2.PrivacyDialog
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.SimpleActivity
import com.jz.jzdj.ui.activity.SplashActivity
import com.lib.common.ext.startActivity
import com.umeng.commonsdk.UMConfigure

/**
 * Handles the user's choice in [PrivacyDialog].
 */
class PrivacyConsentListener(
    private val dialog: PrivacyDialog,
    private val activity: SimpleActivity
) : PrivacyDialog.PrivacyCallback {

    override fun onResult(agree: Boolean) {
        dialog.dismiss()
        if (agree) {
            // Consent is recorded and submitted before initSdks runs.
            ConfigPresenter.updateUmInitializedStatus(true)
            UMConfigure.submitPolicyGrantResult(activity.applicationContext, true)
            AppInitHelper.initSdks()
            startActivity(SplashActivity::class.java)
            activity.finish()
        }
    }
}
