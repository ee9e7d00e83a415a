/*
 * Handles dismissal of the continuous sign-in dialog: it first reports a close-click event built
 * from the dialog, then runs the dialog's optional close callback, so anything hooked to that
 * callback runs after the event has been logged.
 */
package com.jz.jzdj.ui.dialog.signIn;

import android.content.DialogInterface;

import app.log.PageSourceManager;

import com.jz.jzdj.log.ActionLogger;
import com.jz.jzdj.log.ActionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ContinuousSignInDismissListener implements DialogInterface.OnDismissListener {
    public final ContinuousSignInDialog dialog;

    /**
     * Keeps the dialog whose close callback runs on dismiss; onDismiss checks it for null before
     * doing anything else.
     */
    public ContinuousSignInDismissListener(ContinuousSignInDialog continuousSignInDialog) {
        this.dialog = continuousSignInDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ContinuousSignInDialog continuousSignInDialog = this.dialog;
        Intrinsics.checkNotNullParameter(continuousSignInDialog, "this$0");
        PageSourceManager pageSourceManager = PageSourceManager.INSTANCE;
        String pageSourceOrDefault = PageSourceManager.getPageSourceOrDefault("");
        ContinuousSignInDialog$onClose$1 continuousSignInDialog$onClose$1 = new ContinuousSignInDialog$onClose$1(continuousSignInDialog);
        ActionLogger.reportAction("pop_daily_sign_confirm_close_click", pageSourceOrDefault, ActionType.EVENT_TYPE_CLICK, continuousSignInDialog$onClose$1);
        // The callback is optional; when none is set, dismissal only logs the event.
        Function0<Unit> closeCallback = continuousSignInDialog.getCloseCallback();
        if (closeCallback != null) {
            closeCallback.invoke();
        }
    }
}
