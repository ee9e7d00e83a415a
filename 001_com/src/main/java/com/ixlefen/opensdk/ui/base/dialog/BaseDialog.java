/*
 * Wraps a Dialog with setup code and helpers that tolerate a missing dialog. One of the initDialog
 * overloads must run first. It creates the dialog, inflates the layout when no view is given, and
 * makes the window transparent and full width, placed at the bottom or centre, either wrapping its
 * content or filling the height. The listener setters use the dialog directly, so calling them
 * before init throws.
 */
package com.ixlefen.opensdk.ui.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 阅读页各浮层对话框的基类：包一个 Dialog
 */
public class BaseDialog {

    public Dialog mDialog;

    public void initDialog(Context context, View view, int layoutId, boolean isBottom, boolean isFullScreen, boolean canceledOnTouchOutside) {
        // A themeId of 0 picks the platform's default dialog theme.
        initDialog(context, view, layoutId, 0, isBottom, isFullScreen, canceledOnTouchOutside);
    }

    /** A bar at the top (type 6: it dims nothing and takes only the touches on it, so the menu under it shows and takes
     *  its own) or a centred box, with the layout inflated when view is null. */
    public void initDialog(Context context, View view, int layoutId, int type, boolean canceledOnTouchOutside) {
        // The base setup always runs first, and type 6 then reworks that window; any other type
        // stays as a plain centred box.
        initDialog(context, view, layoutId, 0, false, false, canceledOnTouchOutside);
        if (type == 6 && mDialog.getWindow() != null) {
            mDialog.getWindow().setGravity(Gravity.TOP);
            mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
    }

    public void initDialog(Context context, View view, int layoutId, int themeId, boolean isBottom, boolean isFullScreen, boolean canceledOnTouchOutside) {
        mDialog = themeId == 0 ? new Dialog(context) : new Dialog(context, themeId);
        // Android needs this before setContentView, so the title bar is dropped ahead of the
        // content.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (view == null) {
            // With a null parent, the root's own layout size is not kept; the window attributes
            // below set the size instead.
            view = LayoutInflater.from(context).inflate(layoutId, null);
        }
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = mDialog.getWindow();
        if (window != null) {
            // A transparent background lets the layout draw its own shape without the default
            // frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = isFullScreen ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = isBottom ? Gravity.BOTTOM : Gravity.CENTER;
            window.setAttributes(lp);
        }
        if (context instanceof Activity) {
            // The owner is set only when the context is an Activity.
            mDialog.setOwnerActivity((Activity) context);
        }
    }

    public View findViewById(int id) {
        return mDialog == null ? null : mDialog.findViewById(id);
    }

    public Context getContext() {
        return mDialog == null ? null : mDialog.getContext();
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public void show() {
        // Showing an already visible dialog does nothing, so repeated calls are harmless.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void show(boolean isCenter) {
        // isCenter is ignored; placement comes from initDialog.
        show();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void cancel() {
        if (mDialog != null) {
            // Cancel triggers the cancel listener and then dismisses the dialog.
            mDialog.cancel();
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        mDialog.setOnCancelListener(listener);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mDialog.setOnDismissListener(listener);
    }

    public void setOnKeyListener(DialogInterface.OnKeyListener listener) {
        mDialog.setOnKeyListener(listener);
    }

    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        mDialog.setOnShowListener(listener);
    }
}
