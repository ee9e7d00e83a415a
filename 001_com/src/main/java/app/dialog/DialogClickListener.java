/*
 * Routes a click to one of several handlers, casting the stored target to whatever type the chosen
 * case expects. Cases 0 to 2 hand the target to a static helper. Cases 3 and 5 report a click
 * event through ActionLogger and then dismiss their dialog, and case 4 starts one-key
 * verification. Case 6 toggles how many lines a score dialog's text shows, and any other id
 * invokes a Callback2's onClick. Only the code that constructs the listener ties each id to a
 * target type, so a mismatch fails with ClassCastException at click time rather than at
 * construction.
 */
package app.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import app.callback.Callback2;
import app.dialog2.LogoffDialog;
import app.log.LogInfo;
import app.log.PageSourceManager;

import com.jz.ad.core.dialog.AdH5Dialog;
import com.jz.ad.core.utils.AdWidgetHelper;
import com.jz.jzdj.app.ext.DialogFragmentExtKt;
import com.jz.jzdj.app.upgrade.UpgradeDialog;
import com.jz.jzdj.app.vip.VipGiftsSuccessDialog;
import com.jz.jzdj.databinding.DialogScoreBinding;
import com.jz.jzdj.log.ActionLogger;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.ui.activity.LoginOneKeyActivity;
import com.jz.jzdj.ui.dialog.ScoreDialogFragment;
import com.jz.jzdj.ui.fragment.BaseFragment;
import com.jz.xydj.R;

import java.util.concurrent.LinkedBlockingQueue;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by several dialogs; {@code caseId} selects which handler runs.
 */
public final class DialogClickListener implements View.OnClickListener {

    /**
     * Object the selected branch acts on; each case casts it without an instanceof check, so its
     * runtime type must match what caseId expects.
     */
    public final Object target;

    /**
     * Values 0 through 6 have dedicated branches; every other value, negative ones included, falls
     * through to the Callback2 branch.
     */
    public final int caseId;

    /**
     * Nothing is validated here; a wrong or null target only shows up once a click arrives.
     */
    public DialogClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            // Cases 0 and 1 forward the clicked view along with the target, while case 2 passes
            // only the target.
            case 0:
                AdH5Dialog.handleClick((AdH5Dialog) this.target, view);
                return;
            case 1:
                AdWidgetHelper.onPrivacyClick((AdWidgetHelper) this.target, view);
                return;
            case 2:
                UpgradeDialog.handleClick((UpgradeDialog) this.target);
                return;
            case 3:
                VipGiftsSuccessDialog vipGiftsSuccessDialog = (VipGiftsSuccessDialog) this.target;
                int requestCode = VipGiftsSuccessDialog.requestCode;
                // Throws if the target is null, before any logging or dismissal happens.
                Intrinsics.checkNotNullParameter(vipGiftsSuccessDialog, "this$0");
                // The close click is reported only when an enclosing BaseFragment with a non-null
                // page name is found; the dialog is dismissed in every outcome.
                BaseFragment baseFragment = DialogFragmentExtKt.findBaseFragment(vipGiftsSuccessDialog);
                if (baseFragment != null) {
                    String pageName = baseFragment.getPageName();
                    if (pageName != null) {
                        LinkedBlockingQueue<LogInfo> logQueue = ActionLogger.logQueue;
                        ActionLogger.report("pop_get_vip_close_click", pageName, ActionType.EVENT_TYPE_CLICK, null);
                    }
                }
                vipGiftsSuccessDialog.dismiss();
                return;
            case 4:
                LoginOneKeyActivity loginOneKeyActivity = (LoginOneKeyActivity) this.target;
                LoginOneKeyActivity.Companion companion = LoginOneKeyActivity.Companion;
                // After the null check this just starts one-key verification on the activity;
                // nothing is logged for this case.
                Intrinsics.checkNotNullParameter(loginOneKeyActivity, "this$0");
                loginOneKeyActivity.startOneKeyVerify();
                return;
            case 5:
                LogoffDialog logoffDialog = (LogoffDialog) this.target;
                int defaultValue = LogoffDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(logoffDialog, "this$0");
                PageSourceManager pageSourceManager = PageSourceManager.INSTANCE;
                // The page name from PageSourceManager tags the back-click event, which is
                // reported before the logoff dialog is dismissed.
                String pageSource = PageSourceManager.getCurrentPage("");
                LinkedBlockingQueue<LogInfo> logQueue2 = ActionLogger.logQueue;
                ActionLogger.report("pop_write_off_click_back", pageSource, ActionType.EVENT_TYPE_CLICK, null);
                logoffDialog.dismiss();
                return;
            case 6:
                ScoreDialogFragment scoreDialogFragment = (ScoreDialogFragment) this.target;
                int initialState = ScoreDialogFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(scoreDialogFragment, "this$0");
                // binding is read again before each use, and each read throws
                // UninitializedPropertyAccessException if it was never assigned, so this case may
                // only fire after the fragment has set its view binding.
                DialogScoreBinding dialogScoreBinding = scoreDialogFragment.binding;
                if (dialogScoreBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A max-lines value of exactly 2 counts as collapsed: the text then expands to
                // Integer.MAX_VALUE lines and the toggle gets ic_a_up. Any other value, including
                // MAX_VALUE after an earlier expand, collapses back to 2 lines with ic_a_down, so
                // successive clicks alternate.
                if (dialogScoreBinding.tvContent.getMaxLines() == 2) {
                    DialogScoreBinding dialogScoreBinding2 = scoreDialogFragment.binding;
                    if (dialogScoreBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dialogScoreBinding2.tvContent.setMaxLines(Integer.MAX_VALUE);
                    DialogScoreBinding dialogScoreBinding3 = scoreDialogFragment.binding;
                    if (dialogScoreBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dialogScoreBinding3.tvExpand.setText("收起");
                    DialogScoreBinding dialogScoreBinding4 = scoreDialogFragment.binding;
                    if (dialogScoreBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The third slot of the relative setter is the end position, so the icon is
                    // drawn after the label text; the other three slots are cleared.
                    dialogScoreBinding4.tvExpand.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, AppCompatResources.getDrawable(scoreDialogFragment.requireContext(), R.mipmap.ic_a_up), (Drawable) null);
                } else {
                    DialogScoreBinding dialogScoreBinding5 = scoreDialogFragment.binding;
                    if (dialogScoreBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dialogScoreBinding5.tvContent.setMaxLines(2);
                    DialogScoreBinding dialogScoreBinding6 = scoreDialogFragment.binding;
                    if (dialogScoreBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dialogScoreBinding6.tvExpand.setText("展开");
                    DialogScoreBinding dialogScoreBinding7 = scoreDialogFragment.binding;
                    if (dialogScoreBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dialogScoreBinding7.tvExpand.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, AppCompatResources.getDrawable(scoreDialogFragment.requireContext(), R.mipmap.ic_a_down), (Drawable) null);
                }
                return;
            default:
                Object item = this.target;
                // Any caseId outside 0 to 6 treats the target as a Callback2 and invokes its
                // onClick function; a null target throws here, before the cast.
                Intrinsics.checkNotNullParameter(item, "$item");
                ((Callback2) item).onClick.invoke();
                return;
        }
    }
}
