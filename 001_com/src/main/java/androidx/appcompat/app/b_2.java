/*
 * Holds a single Runnable whose constructor stores a target object and a case number, and whose
 * run() casts that object to the type the case expects and performs that case's work once. Some
 * cases hand off to a static helper on the target's class; others do the work inline: Lottie layer
 * progress updates, Lottie listener delivery, an ad card slide-in, and building and starting a red
 * packet rain schedule. Both values are final, so one instance always performs the same case on
 * the same object, however often it is posted or run.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.core.app.ActivityCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.model.layer.CompositionLayer;
import com.jz.ad.core.strategyloader.MultiRecallLoaderTaskPlus;
import com.jz.jzdj.ad.core.RecomFendeLinHolder;
import com.jz.jzdj.theatertab.widget.TheaterTabLayout;
import com.jz.jzdj.ui.activity.redPacketRain.RedPacketRainActivity;
import com.jz.jzdj.ui.activity.redPacketRain.RedPacketRainActivity$startPlayGame$2$1$1;
import com.jz.jzdj.ui.activity.redPacketRain.model.RedPacketRainViewModel;
import com.jz.jzdj.ui.view.SrcLoopScrollFrameLayout;
import com.kuaishou.akdanmaku.ui.DanmakuPlayer;
import com.ss.ttvideoengine.TTVideoEngineImpl;
import com.ss.ttvideoengine.log.ContentDataReporter;
import com.ss.ttvideoengine.log.VideoEventManager;
import com.ss.ttvideoengine.utils.DisplayMode;

import app.notification.PlayerNotification;
import app.common.LogUtilsKt;
import redpacket.PlaybackConfig;
import redpacket.RedPacketRainConfig;
import redpacket.ValueComparator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.random.Random;

import logging.LottieLog;

import org.json.JSONObject;

/** Runs one of several deferred actions, chosen by {@code a}, on the object {@code b}. */
public final class b_2 implements Runnable {
    /**
     * Case selector read by run(); any value outside 0 to 14 falls through to the default
     * DisplayMode case.
     */
    public final int a;
    /**
     * Target of the action; run() casts it to the type its case needs, so a mismatched pair fails
     * with ClassCastException.
     */
    public final Object b;

    /**
     * The object comes first and the case number second, the reverse of the field order.
     */
    public b_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                AppCompatDelegate.a((Context) this.b);
                return;
            case 1:
                ActivityCompat.a((Activity) this.b);
                return;
            case 2:
                ContentLoadingProgressBar.c((ContentLoadingProgressBar) this.b);
                return;
            case 3:
                LottieDrawable lottieDrawable = (LottieDrawable) this.b;
                CompositionLayer animationLayer = lottieDrawable.p;
                if (animationLayer != null) {
                    try {
                        // Acquire on L is paired with the release in the finally block, so every
                        // exit after it releases L, including an interrupted acquire.
                        lottieDrawable.L.acquire();
                        animationLayer.s(lottieDrawable.b.c());
                        // A main-thread Handler and the Runnable N are created lazily on first
                        // need and reused on later runs, so repeated calls post the same N.
                        if (LottieDrawable.Q && lottieDrawable.J) {
                            if (lottieDrawable.M == null) {
                                lottieDrawable.M = new Handler(Looper.getMainLooper());
                                lottieDrawable.N = new androidx.activity.a_2(lottieDrawable, 4);
                            }
                            lottieDrawable.M.post(lottieDrawable.N);
                        }
                        return;
                    } catch (InterruptedException unused) {
                        return;
                    } finally {
                        lottieDrawable.L.release();
                    }
                } else {
                    return;
                }
            case 4:
                LottieTask lottieTask = (LottieTask) this.b;
                // Nothing happens if the task has no result yet; a non-null a value is taken as
                // success, otherwise b is delivered as the failure.
                LottieResult lottieResult = lottieTask.d;
                if (lottieResult != null) {
                    Object obj = lottieResult.a;
                    if (obj != null) {
                        synchronized (lottieTask) {
                            // Iterating a copy of the listener list lets a listener add or remove
                            // listeners during onResult without a ConcurrentModificationException.
                            Iterator it = new ArrayList(lottieTask.a).iterator();
                            while (it.hasNext()) {
                                ((LottieListener) it.next()).onResult(obj);
                            }
                        }
                        return;
                    }
                    Throwable th = lottieResult.b;
                    synchronized (lottieTask) {
                        ArrayList arrayList = new ArrayList(lottieTask.b);
                        // With no failure listeners, the error is logged as a warning instead of
                        // being dropped silently.
                        if (arrayList.isEmpty()) {
                            LottieLog.warning("Lottie encountered an error but no failure listener was added:", th);
                        } else {
                            Iterator it2 = arrayList.iterator();
                            while (it2.hasNext()) {
                                ((LottieListener) it2.next()).onResult(th);
                            }
                        }
                    }
                    return;
                }
                return;
            case 5:
                MultiRecallLoaderTaskPlus.runTask((MultiRecallLoaderTaskPlus) this.b);
                return;
            case 6:
                RecomFendeLinHolder recomFendeLinHolder = (RecomFendeLinHolder) this.b;
                // Throws if the holder is null before any view is touched.
                Intrinsics.checkNotNullParameter(recomFendeLinHolder, "this$0");
                View view = recomFendeLinHolder.cardView;
                Intrinsics.checkNotNull(view);
                // The card becomes VISIBLE (0) and the ad view GONE (8), so the card takes over
                // the ad's space.
                view.setVisibility(0);
                View view2 = recomFendeLinHolder.adView;
                Intrinsics.checkNotNull(view2);
                view2.setVisibility(8);
                // Slides the card in horizontally from 1000 px left of its place to its final
                // position over one second.
                TranslateAnimation translateAnimation = new TranslateAnimation(-1000.0f, 0.0f, 0.0f, 0.0f);
                translateAnimation.setDuration(1000L);
                View view3 = recomFendeLinHolder.cardView;
                Intrinsics.checkNotNull(view3);
                view3.startAnimation(translateAnimation);
                return;
            case 7:
                PlayerNotification playerNotification = (PlayerNotification) this.b;
                Intrinsics.checkNotNullParameter(playerNotification, "this$0");
                playerNotification.showNotification();
                return;
            case 8:
                TheaterTabLayout theaterTabLayout = (TheaterTabLayout) this.b;
                int i = TheaterTabLayout.classInit;
                Intrinsics.checkNotNullParameter(theaterTabLayout, "this$0");
                theaterTabLayout.updateTabs(false);
                return;
            case 9:
                RedPacketRainActivity redPacketRainActivity = (RedPacketRainActivity) this.b;
                int i2 = RedPacketRainActivity.classInit;
                Intrinsics.checkNotNullParameter(redPacketRainActivity, "this$0");
                // The game starts only if rainData already holds a value; with none, run() does
                // nothing.
                Pair<Boolean, RedPacketRainConfig> value = ((RedPacketRainViewModel) redPacketRainActivity.getViewModel()).rainData.getValue();
                if (value != null) {
                    RedPacketRainViewModel viewModel = redPacketRainActivity.getViewModel();
                    RedPacketRainConfig second = value.getSecond();
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(second, "redPacketRainVM");
                    long j = second.durationMs;
                    // The duration is split into whole seconds, which must be at least one because
                    // it is used as a divisor below.
                    int i3 = (int) (j / 1000);
                    StringBuilder n = android.support.v4.media.a_2.n("redPacketTotal:");
                    n.append(second.redPacketTotal);
                    LogUtilsKt.logWarn(n.toString(), "zdg");
                    // Items per second by integer division, for example total 12 over 5 seconds
                    // gives 2 each with 2 left over.
                    int i4 = second.redPacketTotal / i3;
                    LogUtilsKt.logWarn("itemNum:" + i4, "zdg");
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList arrayList3 = new ArrayList();
                    // One bucket per second, each filled with the same number of items sharing the
                    // configured size and speed.
                    for (int i5 = 0; i5 < i3; i5++) {
                        ArrayList arrayList4 = new ArrayList();
                        for (int i6 = 0; i6 < i4; i6++) {
                            PlaybackConfig playbackConfig = new PlaybackConfig();
                            playbackConfig.size = second.itemSize;
                            playbackConfig.speed = second.itemSpeed;
                            arrayList4.add(playbackConfig);
                        }
                        arrayList2.add(arrayList4);
                    }
                    // The remainder goes one item each to the last buckets; with 12 over 5 seconds
                    // the last 2 buckets (indices 3 and 4) get a third item, restoring the total
                    // of 12.
                    if (second.redPacketTotal % i3 != 0) {
                        int size = arrayList2.size() - (second.redPacketTotal % i3);
                        int size2 = arrayList2.size();
                        while (size < size2) {
                            List list = (List) arrayList2.get(size);
                            PlaybackConfig playbackConfig2 = new PlaybackConfig();
                            playbackConfig2.size = second.itemSize;
                            playbackConfig2.speed = second.itemSpeed;
                            list.add(playbackConfig2);
                            size++;
                        }
                    }
                    int size3 = arrayList2.size();
                    // Bucket index is the second in which its items appear.
                    for (int i7 = 0; i7 < size3; i7++) {
                        List<PlaybackConfig> list2 = (List) arrayList2.get(i7);
                        for (PlaybackConfig playbackConfig3 : list2) {
                            // Each item gets a random delay from 0 up to but not including 1000
                            // ms, spreading it within its second.
                            playbackConfig3.delayMs = Random.Default.nextLong(1000L);
                        }
                        // Items are ordered by ValueComparator before their show times are set and
                        // appended, so the flat list follows bucket order and this ordering within
                        // each bucket.
                        for (PlaybackConfig playbackConfig4 : kotlin.collections.CollectionsKt.sortedWith(list2, new ValueComparator<>())) {
                            // Show time is the delay plus the bucket's start, so a delay of 350 in
                            // bucket 2 shows at 2350 ms.
                            playbackConfig4.showTimeMs = playbackConfig4.delayMs + (i7 * 1000);
                            arrayList3.add(playbackConfig4);
                        }
                    }
                    StringBuilder n2 = android.support.v4.media.a_2.n("allRedPacketList.size:");
                    n2.append(arrayList3.size());
                    LogUtilsKt.logWarn(n2.toString(), "zdg");
                    // Counter starting at zero, passed with the flat list and the rain data to the
                    // timer task, which keeps it across ticks.
                    AtomicLong atomicLong = new AtomicLong(0L);
                    redPacketRainActivity.gameTimer = new Timer();
                    Timer timer = redPacketRainActivity.gameTimer;
                    // The timer task starts immediately and repeats every 10 ms on the Timer's own
                    // thread, not the main thread.
                    timer.schedule(new RedPacketRainActivity$startPlayGame$2$1$1(redPacketRainActivity, atomicLong, arrayList3, value), 0L, 10L);
                    return;
                }
                return;
            case 10:
                SrcLoopScrollFrameLayout.scrollStep((SrcLoopScrollFrameLayout) this.b);
                return;
            case 11:
                DanmakuPlayer.a((DanmakuPlayer) this.b);
                return;
            case 12:
                TTVideoEngineImpl.k((TTVideoEngineImpl) this.b);
                return;
            case 13:
                ContentDataReporter.a((ContentDataReporter) this.b);
                return;
            case 14:
                VideoEventManager.b((JSONObject) this.b);
                return;
            // Every selector value without its own case, not only 15, lands here.
            default:
                DisplayMode.a((DisplayMode) this.b);
                return;
        }
    }
}
