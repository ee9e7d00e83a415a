/*
 * Bundles many unrelated one-method callbacks into one adapter class that holds a single target
 * object. Each interface method casts that target to the type it expects, so an instance only
 * works for the callback matching what it was built with; any other callback throws
 * ClassCastException. Several methods only forward the target and their arguments to a static
 * helper on the target's class, while the keyboard, rating, image-result and splash-exit methods
 * carry their own logic.
 */
package androidx.constraintlayout.core.state;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.KeyboardUtils;

import android.app.Activity;
import android.net.Uri;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;

import app.security.AppUtils;

import com.bun.miitmdid.provider.huawei.HWProvider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jz.jzdj.app.player.barrage.compat.HuaweiBarrageInputDialog;
import com.jz.jzdj.databinding.DialogHuaweiBarrageInputLayoutBinding;
import com.jz.jzdj.search.view.SearchResultFragment;
import com.jz.jzdj.ui.dialog.ScoreSimpleDialogFragment;
import com.jz.jzdj.ui.view.rating.RatingBar;
import com.jz.xydj.R;
import com.lib.base_module.util.UploadOSS;
import com.lib.dsbridge.pickimage.SystemPickImage;
import com.lib.dsbridge.ui.WebActivity;
import com.ss.texturerender.VideoSurface;
import com.ss.ttvideoengine.TTVideoEngineImpl;
import com.tencent.bugly.crashreport.CrashReport;

import kotlin.jvm.internal.Intrinsics;

import m3.d_2;

import util.NavigationBarUtils;

public final class a_2 implements Interpolator, d_2, KeyboardUtils.OnSoftInputChangedListener, TabLayoutMediator.TabConfigurationStrategy, RatingBar.OnRatingChangeListener, SplashScreen.OnExitAnimationListener, ActivityResultCallback, VideoSurface.OnSetSurfaceListener {

    /**
     * Receiver of every callback; its real type is fixed by which interface the instance is handed
     * to.
     */
    public final Object target;

    public a_2(Object target) {
        this.target = target;
    }

    @Override
    public void a(int height) {
        HuaweiBarrageInputDialog huaweiBarrageInputDialog = (HuaweiBarrageInputDialog) this.target;
        int indexOf = HuaweiBarrageInputDialog.INDEX;
        Intrinsics.checkNotNullParameter(huaweiBarrageInputDialog, "this$0");
        long uptimeMillis = System.currentTimeMillis();
        // A call with positive height within 200 ms of the last handled one is dropped; zero or
        // negative height is always handled.
        if (height > 0 && uptimeMillis - huaweiBarrageInputDialog.lastShownTime < 200L) {
            return; // 防抖
        }
        // Only handled calls refresh the timestamp, so dropped calls never extend the 200 ms
        // window.
        huaweiBarrageInputDialog.lastShownTime = uptimeMillis;
        DialogHuaweiBarrageInputLayoutBinding dialogHuaweiBarrageInputLayoutBinding = huaweiBarrageInputDialog.binding;
        if (dialogHuaweiBarrageInputLayoutBinding != null) {
            ViewGroup.LayoutParams layoutParams = dialogHuaweiBarrageInputLayoutBinding.keyboardSpacer.getLayoutParams();
            // Zero or negative height means the soft keyboard closed: the spacer collapses and the
            // dialog closes unless a login flow is pending.
            if (height <= 0) {
                layoutParams.height = 0;
                // While loginPending is set, hiding the keyboard must not dismiss the dialog, so
                // it stays open.
                if (!huaweiBarrageInputDialog.loginPending) {
                    huaweiBarrageInputDialog.dismissAllowingStateLoss();
                }
            } else {
                layoutParams.height = height;
                int screenHeight = ScreenUtils.getScreenHeight();
                int barHeight = AppUtils.dpToPxInt(52);
                int navigationBarHeight = NavigationBarUtils.getNavigationBarHeight(huaweiBarrageInputDialog.getContext());
                ViewGroup.LayoutParams layoutParams2 = dialogHuaweiBarrageInputLayoutBinding.contentLayout.getLayoutParams();
                // Sizes the content so it fills the space left above the keyboard, the 52 dp bar,
                // the navigation bar and the dialog's spacing; e.g. screen 2400, keyboard 800, bar
                // 156, navigation 100, spacing 20 gives 2400 - 800 - 156 - 100 - 20 = 1324.
                layoutParams2.height = (screenHeight - height) - barHeight - navigationBarHeight - huaweiBarrageInputDialog.spacing;
                dialogHuaweiBarrageInputLayoutBinding.contentLayout.setLayoutParams(layoutParams2);
            }
        }
    }

    @Override
    public void onRatingChanged(float rating) {
        int marker = ScoreSimpleDialogFragment.STATIC_MARKER;
        ScoreSimpleDialogFragment scoreSimpleDialogFragment = (ScoreSimpleDialogFragment) this.target;
        Intrinsics.checkNotNullParameter(scoreSimpleDialogFragment, "this$0");
        // Clears any pending message 1 first, so work queued before this rating change cannot run
        // after it.
        scoreSimpleDialogFragment.handler.removeMessages(1);
        // The rating is doubled and truncated to an int score, e.g. 3.5 stars gives 7 and 2.25
        // gives 4.
        scoreSimpleDialogFragment.setScore((int) (rating * 2));
    }

    @Override
    public void onActivityResult(Object obj) {
        SystemPickImage systemPickImage = (SystemPickImage) this.target;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(systemPickImage, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // A false result does nothing; an upload happens only on success and only if a pick
        // callback is registered.
        if (bool.booleanValue()) {
            g1.a_2 callback = systemPickImage.pickCallback;
            if (callback != null) {
                Uri uri = systemPickImage.getImageUri();
                // The callback's field is treated as the WebActivity that receives the upload of
                // the image URI.
                WebActivity webActivity = ((WebActivity) callback.a);
                int marker = WebActivity.STATIC_MARKER;
                webActivity.getClass();
                UploadOSS.uploadToOSS(webActivity, uri);
            }
        }
    }

    @Override
    public void onSplashScreenExit(SplashScreenViewProvider splashScreenViewProvider) {
        Activity activity = (Activity) this.target;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(splashScreenViewProvider, "splashScreenView");
        try {
            View iconView = splashScreenViewProvider.getIconView();
            if (iconView != null) {
                // Moves the icon so its vertical centre lands 268 dp from the parent's top,
                // shrinking it to 0.596 scale and fading it out over 300 ms at constant speed.
                iconView.animate()
                        .translationY(AppUtils.dpToPxInt(268) - (iconView.getTop() + (iconView.getHeight() / 2.0f)))
                        .scaleX(0.596f)
                        .scaleY(0.596f)
                        .alpha(0f)
                        .setDuration(300)
                        .setInterpolator(new LinearInterpolator())
                        .withEndAction(new androidx.activity.d_2(splashScreenViewProvider, 8))
                        .start();
            } else {
                // Without an icon view there is nothing to animate, so the splash is removed at
                // once.
                splashScreenViewProvider.remove();
            }
        } catch (Exception e) {
            try {
                // If the animation path throws, the splash theme is applied and the splash view is
                // detached from its parent by hand.
                activity.setTheme(R.style.ColdSplashTheme);
                View view = splashScreenViewProvider.getView();
                ViewGroup viewGroup = null;
                ViewParent parent = view != null ? view.getParent() : null;
                if (parent instanceof ViewGroup) {
                    viewGroup = (ViewGroup) parent;
                }
                if (viewGroup != null) {
                    viewGroup.removeView(view);
                }
            } catch (Exception inner) {
                // A failure in the fallback is reported to the crash service rather than thrown,
                // so splash exit never crashes the activity.
                CrashReport.postCatchedException(new RuntimeException("splashScreen error in catch"));
            }
        }
    }

    @Override
    public void b(Exception exc) {
        HWProvider.a((HWProvider) this.target, exc);
    }

    @Override
    public float getInterpolation(float f) {
        // The target here is a String passed with the input fraction to Transition.f, which
        // computes the curve.
        return Transition.f(f, (String) this.target);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        SearchResultFragment.bindTabView((SearchResultFragment) this.target, tab, position);
    }

    @Override
    public int onSetSurface(VideoSurface videoSurface, Surface surface) {
        return TTVideoEngineImpl.j((TTVideoEngineImpl) this.target, videoSurface, surface);
    }
}
