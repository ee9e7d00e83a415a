/*
 * Reacts to LiveData emissions for several screens by casting the stored target and the emitted
 * value to the types the chosen branch expects. It toggles debug switches, starts the login
 * countdown, animates the main tab bar height, ends history paging, updates a booked appointment,
 * and fills in the withdrawal binding row. The only state it keeps is the two final fields, so one
 * instance is bound to a single screen. All other state it reads or writes lives on the target
 * activity and its binding or view model.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.AppointmentBean;
import com.jz.jzdj.data.response.Resource;
import com.jz.jzdj.data.response.WithDrawalBindInfo;
import com.jz.jzdj.data.response.WithDrawalInfo;
import com.jz.jzdj.databinding.ActivityDebugBinding;
import com.jz.jzdj.databinding.ActivityMainBinding;
import com.jz.jzdj.databinding.ActivityMineHistoryBinding;
import com.jz.jzdj.databinding.ActivityTheaterDetailBinding;
import com.jz.jzdj.databinding.ActivityWithDrawalBinding;
import com.jz.jzdj.ui.activity.LoginActivity;
import com.jz.jzdj.ui.activity.MainActivity;
import com.jz.jzdj.ui.activity.MineHistoryActivity;
import com.jz.jzdj.ui.activity.TheaterDetailActivity;
import com.jz.jzdj.ui.activity.WithDrawalActivity;
import com.jz.jzdj.ui.viewmodel.TheaterDetailViewModel;
import com.jz.xydj.R;
import com.lib.common.ext.CommExtKt;

import viewext.ViewExt;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

/**
 * Shared observer for several screens. The value of which selects the branch, and target must be
 * the matching binding or activity or the cast fails: 0 debug binding, 1 login, 2 main, 3 history,
 * 5 theater detail, anything else withdrawal.
 */
public final class ActivityUpdateObserver implements Observer {
    /**
     * No branch handles 4, so it falls into the withdrawal branch along with every other value
     * that has no case.
     */
    public final int which;
    public final Object target;

    public ActivityUpdateObserver(Object obj, int which) {
        this.which = which;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.which) {
            case 0:
                ActivityDebugBinding debugBinding = (ActivityDebugBinding) this.target;
                // Unboxing a null emission throws NullPointerException. For a non-null value,
                // exactly one of the two toggles ends up selected.
                Boolean mineLike = (Boolean) obj;
                debugBinding.mineLikeOff.setSelected(!mineLike);
                debugBinding.mineLikeOn.setSelected(mineLike);
                return;
            case 1:
                LoginActivity loginActivity = (LoginActivity) this.target;
                // The emitted value is ignored, so every emission shows the toast and calls start
                // on the activity's countdown timer.
                CommExtKt.showToast("\u9a8c\u8bc1\u7801\u53d1\u9001\u6210\u529f");
                loginActivity.countDownTimer.start();
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) this.target;
                Boolean collapsed = (Boolean) obj;
                Pair<Integer, Integer> heights;
                // True animates from the menu's current height down to 0. False animates from that
                // height to the main_tab_height dimension.
                if (collapsed) {
                    heights = new Pair<>(((ActivityMainBinding) mainActivity.getBinding()).menuLayout.getHeight(), 0);
                } else {
                    heights = new Pair<>(((ActivityMainBinding) mainActivity.getBinding()).menuLayout.getHeight(),
                            mainActivity.getResources().getDimensionPixelSize(R.dimen.main_tab_height));
                }
                // Only animate when the tab bar height actually changes
                Pair<Integer, Integer> change = heights.getFirst().intValue() != heights.getSecond().intValue() ? heights : null;
                // For example, a current height of 0 and a dimension of 150 px animates 0 to 150
                // over 300 ms. If both heights are already equal, no animator is built.
                if (change != null) {
                    ValueAnimator animator = ValueAnimator.ofInt(change.component1().intValue(), change.component2().intValue());
                    if (animator != null) {
                        animator.setDuration(300L);
                        animator.setInterpolator(new DecelerateInterpolator());
                        // Each animation frame goes to a MenuAnimationListener bound to the same
                        // activity.
                        animator.addUpdateListener(new MenuAnimationListener(mainActivity));
                        animator.start();
                    }
                }
                return;
            case 3:
                MineHistoryActivity mineHistoryActivity = (MineHistoryActivity) this.target;
                Pair pageResult = (Pair) obj;
                // The emission is a pair of Booleans. The first selects the branch, and the second
                // is passed through to finish unchanged.
                if ((Boolean) pageResult.getFirst()) {
                    ((ActivityMineHistoryBinding) mineHistoryActivity.getBinding()).refreshLayout.finish(true, (Boolean) pageResult.getSecond());
                } else {
                    ((ActivityMineHistoryBinding) mineHistoryActivity.getBinding()).refreshLayout.finishRefresh(true);
                    // isLoading is cleared only on this path. The finish branch leaves it as it
                    // was.
                    mineHistoryActivity.isLoading = false;
                }
                return;
            case 5:
                TheaterDetailActivity theaterDetailActivity = (TheaterDetailActivity) this.target;
                Resource resource = (Resource) obj;
                ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).btnAppointment.setEnabled(true);
                if (resource.isSuccessful()) {
                    AppointmentBean value = ((TheaterDetailViewModel) theaterDetailActivity.getViewModel()).appointment.getValue();
                    if (value != null) {
                        // The booking state is flipped on the view model's existing bean, not
                        // reloaded, and showAppointment then redraws from that same object. A null
                        // bean leaves the screen unchanged apart from the button.
                        if (value.isBooked()) {
                            value.unBook();
                            CommExtKt.showToastWithDefaults("\u5df2\u53d6\u6d88\u9884\u7ea6", null, null, 7);
                        } else {
                            value.book();
                            CommExtKt.showToastWithDefaults("\u9884\u7ea6\u6210\u529f\uff0c\u4e0a\u7ebf\u540e\u901a\u77e5\u60a8\uff01",
                                    null, null, 7);
                        }
                        theaterDetailActivity.showAppointment(value);
                    }
                }
                return;
            default:
                WithDrawalActivity withDrawalActivity = (WithDrawalActivity) this.target;
                WithDrawalBindInfo bindInfo = (WithDrawalBindInfo) obj;
                ((ActivityWithDrawalBinding) withDrawalActivity.getBinding()).stateLayout.showContent(null);
                Iterator<WithDrawalInfo> iterator = bindInfo.getInfo().iterator();
                while (iterator.hasNext()) {
                    String maskedId = "";
                    WithDrawalInfo info = iterator.next();
                    int type = info.getType();
                    // The condition reduces to type == 2, so entries of every other type are
                    // skipped. If several type-2 entries arrive, the last one decides changeBind
                    // and the displayed text.
                    if (type != 1 && type == 2) {
                        // This method only ever sets isBound to true. The reset block at the end
                        // therefore depends on whatever value the activity held before this
                        // emission.
                        withDrawalActivity.isBound = true;
                        ((ActivityWithDrawalBinding) withDrawalActivity.getBinding()).tvBindAction.setText("\u6362\u7ed1");
                        withDrawalActivity.changeBind = info.getChangeBind();
                        ViewExt.setVisible(((ActivityWithDrawalBinding) withDrawalActivity.getBinding()).tvBindAccount, true);
                        TextView tvBindAccount = ((ActivityWithDrawalBinding) withDrawalActivity.getBinding()).tvBindAccount;
                        String nickname = info.getNickname();
                        String text;
                        // Text is chosen in this order: nickname first, then fixed text when both
                        // payee fields are empty, otherwise the payee name plus the masked id.
                        if (nickname != null && nickname.length() != 0) {
                            text = new StringBuilder("\u5df2\u7ed1\u5b9a\uff1a").append(info.getNickname()).toString();
                        } else if (TextUtils.isEmpty(info.getPayeeId()) && TextUtils.isEmpty(info.getPayeeName())) {
                            text = "\u5df2\u7ed1\u5b9a";
                        } else {
                            String account = info.getPayeeId();
                            if (account == null) {
                                account = "";
                            }
                            String payeeName = info.getPayeeName();
                            if (payeeName == null) {
                                payeeName = "";
                            }
                            String payeeId = info.getPayeeId();
                            // The @ test runs on account, where null becomes "", while the masking
                            // below works on payeeId.
                            if (account.contains("@")) {
                                // E-mail account: keep the first letter and the domain
                                if (!TextUtils.isEmpty(payeeId)) {
                                    if (!TextUtils.isEmpty(payeeId)) {
                                        String[] parts = payeeId.split("@");
                                        // For example, "ab@cd" becomes "a****@cd". For "ab@" the
                                        // split keeps only "ab", so the result is "a****@".
                                        payeeId = payeeId.substring(0, 1) + "****@" + (parts.length > 1 ? parts[1] : "");
                                    }
                                    maskedId = payeeId;
                                }
                            } else {
                                // Phone number: hide the middle four digits
                                if (!TextUtils.isEmpty(payeeId)) {
                                    try {
                                        if (!TextUtils.isEmpty(payeeId)) {
                                            // For example, "13812345678" becomes "138****5678".
                                            // Input without eleven consecutive digits passes
                                            // through unchanged, and any exception keeps the
                                            // unmasked value.
                                            payeeId = payeeId.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                                        }
                                    } catch (Exception e) {}
                                    maskedId = payeeId;
                                }
                            }
                            // When payeeId is empty, maskedId stays "" and the text is the payee
                            // name followed by a trailing space.
                            text = payeeName + ' ' + maskedId;
                        }
                        tvBindAccount.setText(text);
                    }
                }
                // Runs only when the flag is still false after the loop. It switches the action
                // label and hides the account line.
                if (!withDrawalActivity.isBound) {
                    ((ActivityWithDrawalBinding) withDrawalActivity.getBinding()).tvBindAction.setText("\u7ed1\u5b9a");
                    ((ActivityWithDrawalBinding) withDrawalActivity.getBinding()).tvBindAccount.setText("");
                    ViewExt.setVisible(((ActivityWithDrawalBinding) withDrawalActivity.getBinding()).tvBindAccount, false);
                }
                return;
        }
    }
}
