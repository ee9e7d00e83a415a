/*
 * Observes values for a continuous sign-in dialog, and the mode given at construction decides how
 * each value is read. In mode 0 the value is a pair of a success flag and detail data, and on
 * success the dialog reloads its sign-in data from the detail. In any other mode the value is tip
 * data that fills the dialog's tip, title, coin text and button. A null value is ignored in both
 * modes, and a value of the wrong type for the mode throws ClassCastException.
 */
package app.ui.signin;

import android.graphics.Color;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.jz.jzdj.ui.dialog.signIn.ContinuousSignInDialog;
import com.jz.xydj.R;

import adapter.ViewBindingAdapters;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import app.task.vm.SignInDetailVM;
import app.task.vm.SignInTipVM;

/**
 * 签到观察者类
 * @see ContinuousSignInDialog
 */
public final class SignInObserver implements Observer {
    /** 0：补签结果；其他：签到提示 */
    public final int mode;
    /**
     * The dialog whose data or views every emitted value updates.
     */
    public final ContinuousSignInDialog dialog;

    /**
     * Arguments arrive as dialog then mode; one observer serves a single mode for its whole life.
     */
    public SignInObserver(ContinuousSignInDialog continuousSignInDialog, int mode) {
        this.mode = mode;
        this.dialog = continuousSignInDialog;
    }

    @Override
    public final void onChanged(Object it) {
        int i = this.mode;
        switch (i) {
            case 0:
                ContinuousSignInDialog reSignInDialog = this.dialog;
                Pair<Boolean, SignInDetailVM> it2 = (Pair) it;
                Intrinsics.checkNotNullParameter(reSignInDialog, "this$0");
                boolean succeeded = false;
                // A null pair and a false flag both count as failure, which leaves the dialog's
                // current data untouched.
                if (it2 != null && ((Boolean) it2.getFirst()).booleanValue()) {
                    succeeded = true;
                }
                if (succeeded) {
                    // Only the detail from the pair is passed on, with the "reSignInDataLiveData"
                    // label and null as the third argument.
                    reSignInDialog.reloadSignInData(it2.getSecond(), "reSignInDataLiveData", null);
                    return;
                }
                return;
            default:
                ContinuousSignInDialog tipDialog = this.dialog;
                SignInTipVM signInTipVM = (SignInTipVM) it;
                Intrinsics.checkNotNullParameter(tipDialog, "this$0");
                if (signInTipVM != null) {
                    tipDialog.getBinding().tvTip.setText(signInTipVM.getTip());
                    tipDialog.getBinding().ivTitle.setText(signInTipVM.getTitle());
                    // The coin text is set even when empty; the check below then hides its view.
                    tipDialog.getBinding().ivTitleCoin.setText(signInTipVM.getCoinOrMoney());
                    AppCompatTextView appCompatTextView = tipDialog.getBinding().ivTitleCoin;
                    String coinOrMoney = signInTipVM.getCoinOrMoney();
                    boolean visible = false;
                    // Null or zero-length coin text makes the view gone, while any non-empty text
                    // such as "10" makes it visible.
                    if (!(coinOrMoney == null || coinOrMoney.length() == 0)) {
                        visible = true;
                    }
                    ViewBindingAdapters.setVisibleOrGone(appCompatTextView, visible);
                    tipDialog.getBinding().tvButton.setText(signInTipVM.getButtonTxt());
                    // A task not finished today gets white text and the active button shape; a
                    // finished one gets opaque grey text and the no-click shape. This code changes
                    // only the text colour and background, not whether the button can be clicked.
                    if (!signInTipVM.isFinishAtToday()) {
                        tipDialog.getBinding().tvButton.setTextColor(Color.parseColor("#FFFFFF"));
                        tipDialog.getBinding().tvButton.setBackgroundResource(R.drawable.shape_sign_in_task_button);
                    } else {
                        tipDialog.getBinding().tvButton.setTextColor(Color.parseColor("#FF999999"));
                        tipDialog.getBinding().tvButton.setBackgroundResource(R.drawable.shape_sign_in_task_button_noclick);
                    }
                }
                return;
        }
    }

}
