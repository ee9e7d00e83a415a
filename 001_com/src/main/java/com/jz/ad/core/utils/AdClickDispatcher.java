/*
 * Serves as one View.OnClickListener for many screens. The creator passes the object a click
 * should act on plus an int kind, and onClick casts the target to the type that kind expects and
 * performs one action on it. Most cases dismiss a dialog, forward to a static handler, or call an
 * optional callback, and no case keeps state between clicks. A kind paired with the wrong target
 * type fails with ClassCastException at click time. Any kind outside 0 to 12 falls to the
 * WebActivity branch.
 */
package com.jz.ad.core.utils;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.app.vip.VipMergedDialog;
import com.jz.jzdj.databinding.ActivityTheaterDetailBinding;
import com.jz.jzdj.findtab.view.FindFragment;
import com.jz.jzdj.search.view.SearchHomeFragment;
import com.jz.jzdj.share.model.ShareViewModel;
import com.jz.jzdj.ui.activity.MineHistoryActivity;
import com.jz.jzdj.ui.activity.TheaterDetailActivity;
import com.jz.jzdj.ui.dialog.DeleteDialog;
import com.jz.jzdj.ui.dialog.ScoreDialogFragment;
import com.jz.jzdj.ui.dialog.ScoreSimpleDialogFragment;
import com.jz.jzdj.ui.dialog.base.CommonDialogConfig;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.lib.dsbridge.ui.WebActivity;

import app.dialog2.PrivacyDialog;

import status.StatusCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

// Shared click listener; kind picks the handler for the target object.
public final class AdClickDispatcher implements View.OnClickListener {
    /**
     * Kind is chosen at construction and never changed, so one instance always runs the same
     * branch.
     */
    public final int kind;
    public final Object target;

    public AdClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AdWidgetHelper.invokeCloseClick((AdWidgetHelper) target, v);
                return;
            case 1:
                VipMergedDialog vipDialog = (VipMergedDialog) target;
                int requestCode = VipMergedDialog.requestCode;
                // Each checkParameterIsNotNull call throws on a null target before the action
                // runs, so a listener built with null fails on its first click.
                Intrinsics.checkParameterIsNotNull(vipDialog, "this$0");
                vipDialog.dismiss();
                return;
            case 2:
                FindFragment.onSearchClick((FindFragment) target);
                return;
            case 3:
                SearchHomeFragment.showClearHistoryDialog((SearchHomeFragment) target);
                return;
            case 4:
                ShareViewModel shareViewModel = (ShareViewModel) target;
                Intrinsics.checkParameterIsNotNull(shareViewModel, "this$0");
                shareViewModel.stateFlow.b("pyq");
                return;
            case 5:
                BindingAdapter adapter = (BindingAdapter) target;
                int forSearch = MineHistoryActivity.DEFAULT_INDEX;
                Intrinsics.checkParameterIsNotNull(adapter, "$adapter");
                adapter.toggle();
                return;
            case 6:
                TheaterDetailActivity theaterDetailActivity = (TheaterDetailActivity) target;
                int theaterDefault = TheaterDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkParameterIsNotNull(theaterDetailActivity, "this$0");
                // The binding is cast to the detail activity's generated binding to reach its
                // status view, and the click asks that view to retry.
                StatusView statusView = ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).statusView;
                statusView.retry();
                return;
            case 7:
                DeleteDialog deleteDialog = (DeleteDialog) target;
                int deleteDefault = DeleteDialog.DEFAULT_VALUE;
                Intrinsics.checkParameterIsNotNull(deleteDialog, "this$0");
                deleteDialog.dismiss();
                return;
            case 8:
                PrivacyDialog privacyDialog = (PrivacyDialog) target;
                int privacyDefault = PrivacyDialog.DEFAULT_VALUE;
                Intrinsics.checkParameterIsNotNull(privacyDialog, "this$0");
                // Reports true to the privacy callback, the opposite of the false that
                // DialogClickDispatcher's kind 3 sends for the same dialog. A click with no
                // listener set does nothing, and this branch does not dismiss the dialog.
                PrivacyDialog.PrivacyCallback privacyCallback = privacyDialog.listener;
                if (privacyCallback != null) {
                    privacyCallback.onResult(true);
                }
                return;
            case 9:
                ScoreDialogFragment scoreDialog = (ScoreDialogFragment) target;
                int scoreDefault = ScoreDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkParameterIsNotNull(scoreDialog, "this$0");
                scoreDialog.dismiss();
                return;
            case 10:
                // Unlike kind 9, which dismisses its dialog directly, this branch hands the simple
                // score dialog's click to that dialog's own static handler.
                ScoreSimpleDialogFragment.onButtonClick((ScoreSimpleDialogFragment) target);
                return;
            case 11:
                CommonDialogConfig config = (CommonDialogConfig) target;
                Intrinsics.checkParameterIsNotNull(config, "this$0");
                // A missing pair or a null second element makes the click a no-op. Otherwise the
                // second element is cast to Function1 and called with actionArg, so a non-function
                // value there throws ClassCastException.
                Pair pair = config.actionPair;
                if (pair != null) {
                    Function1 second = (Function1) pair.getSecond();
                    if (second != null) {
                        second.invoke(config.actionArg);
                        return;
                    }
                    return;
                }
                return;
            case 12:
                StatusView targetStatusView = (StatusView) target;
                int statusDefault = StatusView.ZERO_VALUE;
                Intrinsics.checkParameterIsNotNull(targetStatusView, "this$0");
                // Clicks are forwarded only when a callback has been set on the status view.
                StatusCallback statusCallback = targetStatusView.callback;
                if (statusCallback != null) {
                    statusCallback.onClick();
                    return;
                }
                return;
            default:
                WebActivity webActivity = (WebActivity) target;
                // Steps back through web history when possible; goBack leaves the activity instead
                // when the previous entry is about:blank or there is no history.
                webActivity.goBack();
        }
    }
}
