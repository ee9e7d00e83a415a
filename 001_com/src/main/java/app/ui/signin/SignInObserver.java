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
    public final ContinuousSignInDialog dialog;

    public SignInObserver(ContinuousSignInDialog continuousSignInDialog, int i) {
        this.mode = i;
        this.dialog = continuousSignInDialog;
    }

    @Override
    public final void onChanged(Object it) {
        int i = this.mode;
        switch (i) {
            case 0:
                ContinuousSignInDialog this$0 = this.dialog;
                Pair<Boolean, SignInDetailVM> it2 = (Pair) it;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                boolean z = false;
                if (it2 != null && ((Boolean) it2.getFirst()).booleanValue()) {
                    z = true;
                }
                if (z) {
                    this$0.reloadSignInData(it2.getSecond(), "reSignInDataLiveData", null);
                    return;
                }
                return;
            default:
                ContinuousSignInDialog this$02 = ((ContinuousSignInDialog) this.dialog);
                SignInTipVM signInTipVM = (SignInTipVM) it;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                if (signInTipVM != null) {
                    this$02.getBinding().tvTip.setText(signInTipVM.getTip());
                    this$02.getBinding().ivTitle.setText(signInTipVM.getTitle());
                    this$02.getBinding().ivTitleCoin.setText(signInTipVM.getCoinOrMoney());
                    AppCompatTextView appCompatTextView = this$02.getBinding().ivTitleCoin;
                    String str = signInTipVM.getCoinOrMoney();
                    boolean visible = false;
                    if (!(str == null || str.length() == 0)) {
                        visible = true;
                    }
                    ViewBindingAdapters.setVisibleOrGone(appCompatTextView, visible);
                    this$02.getBinding().tvButton.setText(signInTipVM.getButtonTxt());
                    if (!signInTipVM.isFinishAtToday()) {
                        this$02.getBinding().tvButton.setTextColor(Color.parseColor("#FFFFFF"));
                        this$02.getBinding().tvButton.setBackgroundResource(R.drawable.shape_sign_in_task_button);
                    } else {
                        this$02.getBinding().tvButton.setTextColor(Color.parseColor("#FF999999"));
                        this$02.getBinding().tvButton.setBackgroundResource(R.drawable.shape_sign_in_task_button_noclick);
                    }
                }
                return;
        }
    }

}
