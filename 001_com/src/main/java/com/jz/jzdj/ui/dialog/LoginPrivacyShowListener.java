/*
 * Reports a show event for the one-key login popup each time the dialog it is attached to becomes
 * visible, tagging the event with the current page source and the shared
 * LoginCheckPrivacyDialog$onCreate$2$1 reporter.
 */
package com.jz.jzdj.ui.dialog;

import android.content.DialogInterface;

import app.log.PageSourceManager;

import com.jz.jzdj.log.ActionLogger;
import com.jz.jzdj.log.ActionType;

public final class LoginPrivacyShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        PageSourceManager pageSourceManager = PageSourceManager.INSTANCE;
        // The empty default means the event is still sent when no page source has been recorded.
        String pageSourceOrDefault = PageSourceManager.getPageSourceOrDefault("");
        LoginCheckPrivacyDialog$onCreate$2$1 showReporter = LoginCheckPrivacyDialog$onCreate$2$1.INSTANCE;
        ActionLogger.reportAction("page_one_key_login_popup_show", pageSourceOrDefault, ActionType.EVENT_TYPE_SHOW, showReporter);
    }
}
