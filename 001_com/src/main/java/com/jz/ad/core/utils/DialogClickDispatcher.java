/*
 * Acts as a second shared View.OnClickListener: each instance keeps a target and an int kind, and
 * onClick casts the target and runs the one action that kind names. The actions include dismissing
 * or backing out of dialogs, logging a logoff click before notifying its listener, a select-all
 * toggle on the collected-theater list, and forwarding to retry or status callbacks. Nothing
 * carries over between clicks except the fragment's allSelected flag, which the toggle reads and
 * writes. A wrong target type throws ClassCastException on click, and any kind above 8 reaches the
 * WebActivity branch.
 */
package com.jz.ad.core.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.log.PageSourceManager;
import app.log.LogInfo;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.app.vip.VipMergedDialog;
import com.jz.jzdj.databinding.FragmentMineCollectTheaterBinding;
import com.jz.jzdj.log.ActionLogger;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.ui.dialog.ScoreSimpleDialogFragment;
import com.jz.jzdj.ui.dialog.videoLock.VideoLockWithVipDialog;
import com.jz.jzdj.ui.fragment.MineCollectTheaterFragment;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.lib.dsbridge.ui.WebActivity;

import app.dialog2.LogoffDialog;
import app.dialog2.PrivacyDialog;
import app.util.AppUtils;

import status.StatusCallback;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.LinkedBlockingQueue;

import kotlin.jvm.internal.Intrinsics;

// Shared click listener; kind picks the handler for the target object.
public final class DialogClickDispatcher implements View.OnClickListener {
    /**
     * The same kind value means different actions here and in AdClickDispatcher, so a listener's
     * class and its kind must be chosen together.
     */
    public final int kind;
    public final Object target;

    public DialogClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AdWidgetHelper.onPermissionClick((AdWidgetHelper) target, v);
                return;
            case 1:
                VipMergedDialog vipDialog = (VipMergedDialog) target;
                int requestCode = VipMergedDialog.requestCode;
                Intrinsics.checkParameterIsNotNull(vipDialog, "this$0");
                vipDialog.dismiss();
                return;
            case 2:
                LogoffDialog logoffDialog = (LogoffDialog) target;
                int logoffDefault = LogoffDialog.DEFAULT_VALUE;
                Intrinsics.checkParameterIsNotNull(logoffDialog, "this$0");
                PageSourceManager pageSourceManager = PageSourceManager.instance;
                String pageSourceOrDefault = PageSourceManager.getPageSourceOrDefault("");
                LinkedBlockingQueue<LogInfo> linkedBlockingQueue = ActionLogger.lazyQueue;
                // The click is logged before the listener runs, so the event is recorded even if
                // the callback throws.
                ActionLogger.logAction("pop_write_off_click_write_off", pageSourceOrDefault,
                        ActionType.EVENT_TYPE_CLICK, null);
                LogoffDialog.LogoffCallback logoffCallback = logoffDialog.listener;
                if (logoffCallback != null) {
                    logoffCallback.onClick();
                }
                // Dismiss runs whether or not a listener was set, so a logoff click always closes
                // the dialog unless the callback throws.
                logoffDialog.dismiss();
                return;
            case 3:
                PrivacyDialog privacyDialog = (PrivacyDialog) target;
                int privacyDefault = PrivacyDialog.DEFAULT_VALUE;
                Intrinsics.checkParameterIsNotNull(privacyDialog, "this$0");
                PrivacyDialog.PrivacyCallback privacyCallback = privacyDialog.listener;
                if (privacyCallback != null) {
                    // Reports false, the counterpart of the true sent by AdClickDispatcher's kind
                    // 8, and this branch does not dismiss the dialog.
                    privacyCallback.onResult(false);
                }
                return;
            case 4:
                ScoreSimpleDialogFragment scoreDialog = (ScoreSimpleDialogFragment) target;
                int scoreDefault = ScoreSimpleDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkParameterIsNotNull(scoreDialog, "this$0");
                // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss
                // can throw once the fragment's state has been saved.
                scoreDialog.dismissAllowingStateLoss();
                return;
            case 5:
                VideoLockWithVipDialog lockDialog = (VideoLockWithVipDialog) target;
                int lockState = VideoLockWithVipDialog.DEFAULT_STATE;
                Intrinsics.checkParameterIsNotNull(lockDialog, "this$0");
                lockDialog.onBack();
                return;
            case 6:
                MineCollectTheaterFragment fragment = (MineCollectTheaterFragment) target;
                int fragmentDefault = MineCollectTheaterFragment.DEFAULT_VALUE;
                Intrinsics.checkParameterIsNotNull(fragment, "this$0");
                // allSelected is the only state the two branches share. Each click flips it, sets
                // the label to the other text, and checks or unchecks every item, so two clicks
                // return the list to where it started.
                if (fragment.allSelected) {
                    ((FragmentMineCollectTheaterBinding)
                            fragment.getBinding()).tvSelectAll.setText("全选");
                    fragment.allSelected = false;

                    RecyclerView recyclerView = ((FragmentMineCollectTheaterBinding)
                            fragment.getBinding()).rvCollectList;
                    // Throws if the binding's list view is null, before the adapter is fetched.
                    Intrinsics.checkExpressionValueIsNotNull(recyclerView,
                            "binding.rvCollectList");
                    BindingAdapter bindingAdapter = AppUtils.getBindingAdapter(recyclerView);
                    bindingAdapter.checkedAll(false);
                    return;
                } else {
                    ((FragmentMineCollectTheaterBinding)
                            fragment.getBinding()).tvSelectAll.setText("取消全选");
                    fragment.allSelected = true;

                    RecyclerView recyclerView = ((FragmentMineCollectTheaterBinding)
                            fragment.getBinding()).rvCollectList;
                    Intrinsics.checkExpressionValueIsNotNull(recyclerView,
                            "binding.rvCollectList");
                    BindingAdapter bindingAdapter = AppUtils.getBindingAdapter(recyclerView);
                    za.b_2<Boolean> lazy = BindingAdapter.D;
                    bindingAdapter.checkedAll(true);
                    return;
                }
            case 7:
                // Here the target is the retry function itself rather than an owner object; it is
                // checked for null and invoked once per click.
                Intrinsics.checkParameterIsNotNull((Function0) target, "$onClickRetry");
                ((Function0) target).invoke();
                return;
            case 8:
                StatusView statusView = (StatusView) target;
                int statusDefault = StatusView.ZERO_VALUE;
                Intrinsics.checkParameterIsNotNull(statusView, "this$0");
                // If no callback is set, the click is ignored.
                StatusCallback statusCallback = statusView.callback;
                if (statusCallback != null) {
                    statusCallback.onClick();
                    return;
                }
                return;
            default:
                WebActivity webActivity = (WebActivity) target;
                int webDefault = WebActivity.DEFAULT_VALUE;
                // Uses the activity's own back handling, while AdClickDispatcher's default calls
                // goBack on the same activity type.
                webActivity.onBackPressed();
        }
    }
}
