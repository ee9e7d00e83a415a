/*
 * Shows a splash ad whose main body is a dynamic template view, loaded asynchronously from a
 * template URL and placed in an overlay inside a content area, with an optional separate template
 * view below it and a tracker-supplied action view on top. render applies the duration and click
 * tracker, then loads the template; the loader callback hops to the main thread, where show
 * configures the shared builder with data, listeners, size and material URLs and installs the
 * built view. A later render with the same template URL only pushes new data into the existing
 * view, and the layout is built only on the first render. A countdown runnable ticks once per
 * second once the state is above 2, reporting seconds and progress, and closes the ad when time
 * runs out and the root is on screen. Pause and resume stop and restart that timer, and a
 * zero-size visibility view resumes, pauses or closes the ad as it appears or disappears.
 */
package com.ixtavio.mobad.splash.template;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.cmn.an.util.check.ParamChecker;
import com.ixtavio.mobad.core.thread.CountdownTimer;
import com.ixtavio.mobad.core.thread.ThreadHelper;
import com.ixtavio.mobad.core.view.VisibilityView;
import com.ixtavio.mobad.splash.ClickTracker;
import com.ixtavio.mobad.splash.ResourceLoader;
import com.ixtavio.mobad.splash.base.BaseTemplate;
import com.ixtavio.mobad.splash.data.AdMaterialInfo;
import com.ixtavio.mobad.splash.data.AdRenderData;
import com.ixtavio.mobad.splash.data.AdResponse;
import com.ixtavio.mobad.splash.data.AdShowData;
import com.ixtavio.mobad.splash.data.DimensionInfo;
import com.ixtavio.mobad.splash.layout.AdLayoutUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class SplashDyTemplate extends BaseTemplate {
    private static final String TAG = "SplashDyTemplate";

    private ViewGroup templateContainer;
    private Context context;
    private RelativeLayout rootLayout;
    private FrameLayout contentLayout;
    private FrameLayout overlayLayout;
    private ResourceLoader resourceLoader;
    /**
     * Null until the first render finishes, so applyAdData and renderAd use it to tell a first
     * render from a refresh; its templateUrl decides whether a reload is needed.
     */
    private AdShowData lastAdData;
    private CountdownTimer countdownTimer;
    private ClickTracker clickTracker;
    /**
     * Key returned by the resource loader for the template now shown; it is released when a
     * different key replaces it or on destroy.
     */
    private String materialKey;
    /**
     * Remaining milliseconds, lowered by 1000 on each tick past state 2; set only on the first
     * render.
     */
    private long countdown;
    /**
     * Starting value of countdown, kept as the denominator for progress reports.
     */
    private long totalDuration;

    private TemplateBuilder templateBuilder;
    private DynamicTemplateView dynamicView;
    private View adView;
    /**
     * Created lazily by setupVisibilityWatcher and reused, so the listener is installed only once.
     */
    public VisibilityView visibilityView;

    /**
     * Instance field initializers run before this body, so countdownRunnable already exists when
     * the timer is created with it. The three layouts are created here but nothing is attached, so
     * getView returns an empty root until buildLayout runs.
     */
    public SplashDyTemplate(Context context, int type, ResourceLoader loader) {
        super(type);
        this.context = context;
        this.resourceLoader = loader;
        this.countdownTimer = new CountdownTimer(ThreadHelper.getScheduler(), countdownRunnable);
        this.templateBuilder = new DefaultTemplateBuilder();

        this.rootLayout = new RelativeLayout(context);
        this.contentLayout = new FrameLayout(context);
        this.overlayLayout = new FrameLayout(context);

    }

    @Override
    public View getView() {
        return this.rootLayout;
    }

    @Override
    public boolean onResume() {
        // Returns false and leaves the timer alone while no dynamic view has been built yet, for
        // example before the template load completes.
        if (this.dynamicView != null) {
            this.dynamicView.resume();
            // Restarts ticking with a delay argument of 0, unlike the 1000 used between ticks, so
            // a resumed countdown checks its state at once.
            this.countdownTimer.start(0);
            return true;
        }
        return false;
    }

    @Override
    public boolean onPause() {
        if (this.dynamicView != null) {
            this.dynamicView.pause();
            this.countdownTimer.stop();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        LogTool.debug(TAG, "destroy");
        // Releases the loaded template resource only if one was recorded by show.
        String str = this.materialKey;
        if (!TextUtils.isEmpty(str)) {
            this.resourceLoader.release(str);
        }
        this.rootLayout.removeAllViews();
        this.overlayLayout.removeAllViews();
        if (this.dynamicView != null) {
            this.dynamicView.destroy();
        }
        // The timer is stopped before release so no tick runs after the views are torn down.
        this.countdownTimer.stop();
        this.countdownTimer.release();
    }

    @Override
    public void onShow() {
        super.onShow();
        makeVisible();
        setupVisibilityWatcher();
    }

    /**
     * A response without show data reports error 1 and changes no state.
     */
    @Override
    public void render(AdResponse response) {
        AdShowData adShowData = response.getAdShowData();
        if (adShowData == null) {
            LogTool.debug(TAG, "adShowData is null");
            notifyError(1);
            return;
        }
        LogTool.debug(TAG, "render");
        applyAdData(adShowData);
        renderAd(adShowData, response);
        // Assigned only after both steps, because they read the previous value to decide between
        // first render and refresh.
        this.lastAdData = adShowData;
    }
    /**
     * 应用广告数据
     *
     * @param data 广告数据
     */
    private void applyAdData(AdShowData data) {

        this.clickTracker = data.clickTracker;
        if (this.lastAdData == null) {
            long duration = data.duration;
            this.countdown = duration > 0 ? duration : 3000;
            this.totalDuration = this.countdown;
        }


    }
    /**
     * 展示广告
     *
     * @param data 广告数据
     */
    private void renderAd(AdShowData data, AdResponse response) {
        loadResource(data);
        if (this.lastAdData != null) {
            return;
        }
        // Both sizes are -1, which is MATCH_PARENT, so the overlay fills the content area.
        contentLayout.addView(this.overlayLayout, new RelativeLayout.LayoutParams(-1, -1));
        buildLayout((AdRenderData) data);
    }
    /**
     * 加载资源
     *
     * @param adShowData 广告数据
     */
    private void loadResource(AdShowData adShowData) {
        String str = adShowData.templateUrl;
        if (TextUtils.isEmpty(str)) {
            return;
        }
        AdShowData adShowData1 = this.lastAdData;
        // A first render or a changed URL tears down the old dynamic view and loads the new
        // template; an unchanged URL only updates the view in place.
        if (adShowData1 == null || !str.equals(adShowData1.templateUrl)) {
            if (this.dynamicView != null) {
                this.overlayLayout.removeAllViews();
                this.dynamicView.destroy();
                this.dynamicView = null;
            }
            // An invalid URL reports error 4, the same code the callback uses when loading fails.
            if (!ParamChecker.isValid(str)) {
                notifyError(4);
            } else {
                // Loading is asynchronous; the callback captures this ad data, and show later
                // builds the view from it.
                this.resourceLoader.load(str, new ResourceLoadCallback(this, adShowData));
            }
        } else {
            updateTemplate(adShowData);
        }
    }
    /**
     * 更新广告数据
     *
     * @param adShowData 广告数据
     */
    private void updateTemplate(AdShowData adShowData) {
        // While the view is not built yet, for example during a pending load, the new data is
        // dropped; the pending show then uses the data captured when that load began.
        if (this.dynamicView == null) {
        } else {
            this.dynamicView.setAdData(adShowData.adData);
            this.dynamicView.setExtraData(adShowData.extraData);
            this.dynamicView.setConfigData(adShowData.configData);
        }
    }

    /**
     * 构建布局
     *
     * @param adDynamicData 广告数据
     */
    private void buildLayout(AdRenderData adDynamicData) {
        // -1 is the color int 0xFFFFFFFF, an opaque white background.
        this.rootLayout.setBackgroundColor(-1);
        ClickTracker clickTracker = adDynamicData.clickTracker;
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The template container gets a generated id so the content area can be placed above it
        // with an ABOVE rule.
        if (hasTemplateView(adDynamicData)) {
            this.templateContainer = new FrameLayout(this.context);
            this.templateContainer.setId(View.generateViewId());
            ViewGroup.LayoutParams containerParams = AdLayoutUtil.getTemplateContainerParams(this.context);
            this.templateContainer.setVisibility(View.VISIBLE);
            this.rootLayout.addView(this.templateContainer, containerParams);
            View view = adDynamicData.templateView.getView();
            if (view != null) {
                // A View can have only one parent, and addView throws IllegalStateException on an
                // attached view, so it is detached from its previous parent first.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                this.templateContainer.addView(view);
            }
            // 内容区域位于模板视图之上
            layoutParams.addRule(RelativeLayout.ABOVE, this.templateContainer.getId());
        }
        // Without a template view the content area fills the whole root.
        this.rootLayout.addView(this.contentLayout, layoutParams);
        // Added after the content area so the action view draws on top of it.
        addActionView(adDynamicData);
        // Clicks reported by the tracker are forwarded to the same onClick handler the template
        // touch listener uses.
        clickTracker.setClickListener(
                new ClickTracker.ClickListener() {
                    @Override
                    public void onClick(View view, int[] coordinates) {
                        SplashDyTemplate.this.onClick(view, coordinates);
                    }
                });
    }

    /**
     * 是否拥有其他模板视图
     *
     * @param adDymaicData 广告数据
     */
    private boolean hasTemplateView(AdRenderData adDymaicData) {
        // False for null data or a null templateView, which skips the container in buildLayout.
        return (adDymaicData == null || adDymaicData.templateView == null) ? false : true;
    }

    private void addActionView(AdRenderData adDymaicData) {
        ClickTracker clickTracker = adDymaicData.clickTracker;
        this.adView = clickTracker.getView();
        RelativeLayout.LayoutParams actionParams =
                AdLayoutUtil.getActionViewParams(this.context, adDymaicData, this.adView);
        this.rootLayout.addView(this.adView, actionParams);
        // INVISIBLE keeps the view's layout space while hiding it until makeVisible runs.
        this.adView.setVisibility(View.INVISIBLE);


    }
    // 定制模板加载回调接口
    private static class ResourceLoadCallback implements ResourceLoader.ResourceCallback {

        private final SplashDyTemplate template;
        private final AdShowData adShowData;

        public ResourceLoadCallback(SplashDyTemplate template, AdShowData adShowData) {
            this.template = template;
            this.adShowData = adShowData;
        }

        @Override
        public void onLoadResult(boolean success, String str) {
            // Success hops to the main thread before show touches views; failure calls
            // listener.onFail(4) directly, with no thread hop, and only if a listener is set.
            if (success) {
                ThreadHelper.runOnMainThread(new ShowAdRunnable(this, str));
                return;
            }
            if (template.listener != null) {
                template.listener.onFail(4);
            }
        }
    }

    private void show(AdShowData adDynamicData, String str) {
        LogTool.debug(TAG, "show :" + str);
        // The previous resource is released only when the key changes, so showing the same key
        // again keeps it loaded.
        if (!TextUtils.isEmpty(this.materialKey) && !this.materialKey.equals(str)) {
            this.resourceLoader.release(this.materialKey);
        }
        this.materialKey = str;

        long currentTimeMillis = System.currentTimeMillis();
        LogTool.debug(TAG, "adDynamicData.duration = " + adDynamicData.duration);
        // The same builder instance is reused for every show; each call sets data, touch, load and
        // video listeners again before building.
        TemplateBuilder builder = this.templateBuilder
                .setAdData(adDynamicData.adData)
                .setExtraData(adDynamicData.extraData)
                .setConfigData(adDynamicData.configData)
                .setTouchListener(
                        new TouchEventListener() {
                            @Override
                            public void onTouchDown(View view, int[] coordinates) {
                                SplashDyTemplate.this.onTouchDown(view, coordinates);
                            }

                            @Override
                            public void onTouchUp(View view, int[] coordinates) {
                                SplashDyTemplate.this.onTouchUp(view, coordinates);
                            }

                            @Override
                            public void onTouchMove(View view, int[] coordinates) {
                                SplashDyTemplate.this.onTouchMove(view, coordinates);
                            }

                            @Override
                            public void onTouchCancel(View view, int[] coordinates) {
                                SplashDyTemplate.this.onTouchCancel(view, coordinates);
                            }

                            @Override
                            public void onClick(View view, int[] coordinates) {
                                SplashDyTemplate.this.onClick(view, coordinates);
                            }

                            @Override
                            public void onLongClick(View view, int[] coordinates) {
                                SplashDyTemplate.this.onLongClick(view, coordinates);
                            }
                        })
                .setLoadListener(
                        new TemplateLoadListener() {
                            @Override
                            public void onLoadSuccess() {
                                LogTool.debug(TAG, "load success");
                                // The load result may arrive off the UI thread, so visibility
                                // changes are run through runOnMainThread.
                                SplashDyTemplate.this.runOnMainThread(
                                        new Callable<Boolean>() {
                                            @Override
                                            public Boolean call() throws Exception {
                                                SplashDyTemplate.this.makeVisible();
                                                SplashDyTemplate.this.setupVisibilityWatcher();
                                                return true;
                                            }
                                        });
                            }

                            @Override
                            public void onLoadFail(String str) {
                                LogTool.debug(TAG, "load fail :" + str);
                                // A template load failure reports error 3, the same code used when
                                // build yields no view.
                                SplashDyTemplate.this.notifyError(3);
                            }
                        })
                .setVideoListener(
                        new VideoPlayListener() {
                            @Override
                            public void onVideoPlayError(String str) {
                                LogTool.debug(TAG, "onVideoPlayError :" + str);
                                // Video errors use code 102 and pass the player's message along.
                                SplashDyTemplate.this.notifyError(102, str);
                            }

                            @Override
                            public void onVideoStart(int duration) {
                                LogTool.debug(TAG, "onVideoStart :" + duration);
                                // Video start also reveals the overlay and action view, and
                                // reports progress as 0 of the video duration.
                                SplashDyTemplate.this.makeVisible();
                                SplashDyTemplate.this.updateProgress(0, duration);
                            }

                            @Override
                            public void onVideoProgress(int position, int duration) {
                                LogTool.debug(TAG, "onVideoProgress :" + position + "," + duration);
                                SplashDyTemplate.this.updateProgress(position, duration);
                            }

                            @Override
                            public void onVideoPause(int position, int duration) {
                                LogTool.debug(TAG, "onVideoPause :" + position + "," + duration);
                            }

                            @Override
                            public void onVideoPlayEnd(int position, int duration) {
                                LogTool.debug(TAG, "onVideoPlayEnd :" + position + "," + duration);
                                // Reports position equal to duration so progress shows complete
                                // when playback ends.
                                SplashDyTemplate.this.updateProgress(duration, duration);
                            }
                        });
        // Size is set only when dimension data is present.
        DimensionInfo dimensionInfo = adDynamicData.dimension;
        if (dimensionInfo != null) {
            builder.setSize(dimensionInfo.width, dimensionInfo.height);
        }

        AdMaterialInfo adMaterialInfo = adDynamicData.mainMaterial;
        if(adMaterialInfo!=null&&!TextUtils.isEmpty(adMaterialInfo.url)){
            builder.setMainMaterialUrl(adDynamicData.mainMaterial.url);
        }
        AdMaterialInfo adMaterialInfo1 = adDynamicData.extraMaterial;
        if (adMaterialInfo1!=null&&!TextUtils.isEmpty(adMaterialInfo1.url)){
            builder.setExtraMaterialUrl(adDynamicData.extraMaterial.url);
        }
        // The first list entry is set separately, and the full list keeps only non-null entries,
        // so [a, null, b] gives first material a and list [a, b]. A null first entry sets no first
        // material, but the list is still built.
        List<AdMaterialInfo> list = adDynamicData.materials;
        if (list != null && list.size() > 0) {
            AdMaterialInfo adMaterialInfo2 = list.get(0);
            if (adMaterialInfo2 != null) {
                builder.setFirstMaterial(adMaterialInfo2.url);
            }
            ArrayList arrayList = new ArrayList();
            for (AdMaterialInfo adMaterialInfo3 : adDynamicData.materials) {
                if (adMaterialInfo3 != null) {
                    arrayList.add(adMaterialInfo3.url);
                }
            }
            builder.setMaterialList(arrayList);
        }
        // The built view is tied to the resource key returned by the loader.
        this.dynamicView = builder.build(this.context, str);
        View view = this.dynamicView.getView();
        LogTool.debug(TAG, "show view :" + view + ", costTime = " + (System.currentTimeMillis() - currentTimeMillis));
        // A build with no view reports error 3 and leaves the overlay as it was.
        if (view == null) {
            notifyError(3);
            return;
        }
        // The overlay holds only the current template view; it is added with width MATCH_PARENT
        // (-1) and height WRAP_CONTENT (-2).
        this.overlayLayout.removeAllViews();
        this.overlayLayout.addView(view, new ViewGroup.LayoutParams(-1, -2));
    }

    /**
     * The action view may still be null if called before buildLayout, so only the overlay is
     * always made visible.
     */
    private void makeVisible() {
        if (this.adView != null) {
            this.adView.setVisibility(View.VISIBLE);
        }
        this.overlayLayout.setVisibility(View.VISIBLE);
    }

    // 每秒执行一次倒计时，倒计时结束后关闭广告
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // State 8 ends ticking for good, because this returns without scheduling another tick.
            if (getState() == 8) {
                return;
            }
            LogTool.debug(TAG, "countdown=" + countdown
                    + "," + getState());
            // Counting starts only once the state is above 2; before that the runnable just
            // reschedules itself every second. With 3000 ms, ticks show 3, 2 and 1 seconds with
            // progress 0, 1000 and 2000 of 3000, and the fourth tick sees 0 and closes.
            if (getState() > 2) {
                if (countdown > 0) {
                    countdownTimer.start(1000);
                    if(clickTracker!=null){
                        clickTracker.updateCountdown((int) (countdown / 1000));
                    }

                    SplashDyTemplate.this.updateProgress(totalDuration - countdown, totalDuration);
                    countdown = countdown - 1000;
                    return;
                }
                // This path does not reschedule, so if the root is not shown, ticking stops and
                // closing is left to the visibility watcher.
                handleAdClosed();
                return;
            }
            countdownTimer.start(1000);
        }
    };

    private void handleAdClosed() {

        // Closing needs the root on screen; otherwise this does nothing, and the visibility
        // listener calls it again once the view becomes visible.
        if (rootLayout.isShown()) {
            LogTool.debug(TAG, "handleAdClosed");
            countdownTimer.stop();
            finishAd();
        }
    }

    /**
     * Called from onShow and from load success, so the one watcher is lazily created and attached
     * only if it is not already a child.
     */
    private void setupVisibilityWatcher() {
        if (visibilityView == null) {
            visibilityView = new VisibilityView(context);
            visibilityView.setListener(new VisibilityView.VisibilityListener() {
                @Override
                public void onVisibilityChanged(boolean isVisible) {
                    LogTool.debug(TAG, "visible change:" + isVisible);
                    if (isVisible) {
                        notifyVisible();
                        resumeAd();
                    } else {
                        pauseAd();
                    }
                    // The ad may also close on visibility when state is 1, even with time left.
                    boolean canClose = countdown <= 0 || getState() == 1;
                    if (isVisible && canClose) {
                        handleAdClosed();
                        // The listener is removed after closing so later visibility changes cannot
                        // close the ad again.
                        visibilityView.setListener((VisibilityView.VisibilityListener) null);
                    }
                }
            });
        }
        if (contentLayout.indexOfChild(visibilityView) < 0) {
            // A 0 by 0 child only reports visibility and takes no space in the content area.
            contentLayout.addView(visibilityView, new ViewGroup.LayoutParams(0, 0));
        }
    }

    /**
     * Carries the load callback and the returned resource key onto the main thread, where show
     * builds the view.
     */
    private static class ShowAdRunnable implements Runnable {
        public final ResourceLoadCallback callback;
        public final String materialKey;

        public ShowAdRunnable(ResourceLoadCallback callback, String materialKey) {
            this.callback = callback;
            this.materialKey = materialKey;
        }

        @Override
        public void run() {
            callback.template.show(callback.adShowData, materialKey);
        }
    }
}
