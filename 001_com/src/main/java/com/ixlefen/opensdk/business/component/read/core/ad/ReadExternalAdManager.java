/*
 * Hands out the view containers that a reader page uses to show ads at numbered positions, and
 * swaps in placeholder layouts when no ad is ready. readADCache keeps one AdInfo per position id,
 * holding the ad now shown, at most one preloaded ad and a bounded queue of earlier ads that can
 * be shown again. posLoadingMap records whether each position is loading an ad to show or only
 * preloading. getAdvContainer is the main entry point: it rotates the shown ad back into the
 * queue, then promotes the preloaded ad or polls the queue, and falls back to getDefaultAdvLayout
 * when none exists. Results go to the page through the WeakReferenceHandler set by setCallBack,
 * and onReaderPageExit clears the shared caches.
 */
package com.ixlefen.opensdk.business.component.read.core.ad;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.utils.ReadCommonUtil;
import com.ixlefen.opensdk.business.component.read.ui.view.ad.AdLayout;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.constant.CommonConstants;
import com.ixlefen.opensdk.common.core.handler.WeakReferenceHandler;
import com.ixlefen.opensdk.common.core.utils.UIUtil;
import com.ixlefen.opensdk.ui.base.view.textview.UIAlphaTextView;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ReadExternalAdManager {
    public static final String TAG = "ReadExternalAdManager";

    /**
     * Starting maxSize of each AdInfo queue; cacheAdView drops the oldest entry once a queue
     * reaches this size.
     */
    public static final int DEFAULT_MAX_AD_CACHE_SIZE = 5;

    /**
     * Time in milliseconds during which getAdvContainer keeps returning the same shown ad for
     * positions accepted by isReadPageAdv.
     */
    public static final long mChangeAdInterval = 5000;
    public static final int READERPAGEADV_GET_MSG = 201;
    public static final int READERPAGEADV_UPDATE_SUCCESS_MSG = 202;
    /**
     * Static and mutable, so one value is shared by every instance of this manager.
     */
    public static boolean HAS_READ_BOTTOM_ADV = false;

    public Context mContext;
    public FrameLayout.LayoutParams mLayoutParamsText;

    /**
     * Values stored in posLoadingMap for each position; a missing entry counts as LOADING_NONE.
     */
    public static final int LOADING_NONE = 0;
    public static final int LOADING_SHOW_AD = LOADING_NONE + 1;// 加载正在展示的广告
    public static final int LOADING_PRE_AD = LOADING_SHOW_AD + 1;// 预加载的

    /**
     * Gets the position id and the ad container to use, or null when neither a fresh nor a cached
     * ad is available.
     */
    public interface AdvCallBack {
        void onAdvComplete(long id, LinearLayout ad);
    }

    // 章节广告显示对应的容器
    public ConcurrentHashMap<Long, AdInfo> readADCache = new ConcurrentHashMap<Long, AdInfo>();

    // 章末广告、底部广告默认展示的线性布局
    public LinearLayout mDefaultAdLinearLayout, mDefaultHorizontalAdLinearLayout,
        mDefaultBottomAdLinearLayout,
        mNoticeDefaultAdLinearLayout, mNoticeDefaultHorAdLinearLayout;
    /**
     * Receives the messages from handleAdLoadSuccess and notifyAdComplete; each send is skipped
     * while it is null.
     */
    public WeakReferenceHandler mHandler;

    /**
     * Pool of reusable AdLayoutInfo objects; getCacheAdvLayoutInfo polls it, and onReaderPageExit
     * clears it.
     */
    public ConcurrentLinkedQueue<AdLayoutInfo> sAdLayoutInfoPool =
        new ConcurrentLinkedQueue<AdLayoutInfo>();
    /**
     * Loading mode per position id, read and written by getAdData, syncGetAdvContainer and
     * handleSycnGetAdvFail.
     */
    public ConcurrentHashMap<Long, Integer> posLoadingMap = new ConcurrentHashMap<Long, Integer>();

    public String mBid;

    public long requestAdCount = 0;

    // 判断阅读页是否已经退出的标识符
    public volatile boolean isExited = false;

    /**
     * Ad state for one position; the private constructor means only this manager creates it.
     */
    public static class AdInfo {
        /**
         * FIFO queue: cacheAdView appends at the tail and evicts from the head, and
         * getAdvContainer polls the head.
         */
        public ConcurrentLinkedQueue<AdLayoutInfo> cacheAdvs = new ConcurrentLinkedQueue<AdLayoutInfo>();
        public int maxSize = DEFAULT_MAX_AD_CACHE_SIZE;
        public int adPosition = 0;

        // 是否获取过配置的adNum
        public boolean hasGetMaxSize = false;

        public AdLayoutInfo onShowAd;
        public AdLayoutInfo preLoadAd;

        /**
         * Time of the last ad rotation in milliseconds; it starts at 0, so the first check against
         * mChangeAdInterval always allows a rotation.
         */
        public long mLastRequestAdTime = 0;

        private AdInfo() {
        }
    }

    /**
     * One ad container together with the click state that decides whether it can go back into a
     * queue.
     */
    public static class AdLayoutInfo {
        public LinearLayout linearLayout;
        public int adPosition = 0;
        public boolean hasClick = false;
        public long logId = 0;

        private AdLayoutInfo() {
        }

        /**
         * Keeps linearLayout, so a recycled entry reuses its view and only its per-ad state is
         * cleared.
         */
        public void reset() {
            adPosition = 0;
            hasClick = false;
            logId = 0;
        }

        @Override
        public String toString() {
            return "AdLayoutInfo{" +
                "linearLayout=" + linearLayout +
                ", adPositon=" + adPosition +
                ", hasClick=" + hasClick +
                ", logId=" + logId +
                '}';
        }
    }


    /**
     * init runs in the constructor, so the bottom placeholder exists before any call to
     * getDefaultAdvLayout.
     */
    public ReadExternalAdManager(Context context, String bid) {
        mContext = context;
        mBid = bid;
        init();
    }

    /**
     * Prepares a container for reuse: it empties the inner AdLayout and, if the container is
     * attached, empties its parent, which detaches the container from that parent.
     */
    private void resetAdvLinearLayout(LinearLayout ad) {
        if (ad == null) {
            return;
        }
        if (getAdLayout(ad) != null) {
            getAdLayout(ad).removeAllViews();
        }
        // removeAllViews on the parent also removes any other children of that parent, not just
        // this container.
        if (ad.getParent() != null) {
            ((ViewGroup) ad.getParent()).removeAllViews();
            getAdLayout(ad).setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

    }


    public void setCallBack(WeakReferenceHandler handler) {
        mHandler = handler;
    }

    /**
     * Always returns null, so callers have to handle a null result.
     */
    public FrameLayout getTipAdlayout(LinearLayout ad) {
        return null;
    }

    private void init() {
        // 58 dp tall strip, used only for the placeholder text of the bottom ad.
        mLayoutParamsText =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dip2px(58));
        mDefaultBottomAdLinearLayout = getRawAdView();
        AdLayout defaultBottomTipAD = getAdLayout(mDefaultBottomAdLinearLayout);
        UIAlphaTextView forAdAlarm = new UIAlphaTextView(mContext);
        TextView forView = initDefaultTextView(forAdAlarm);
        defaultBottomTipAD.addView(forView, mLayoutParamsText);
    }

    /**
     * Styles a passed-in view as the bottom placeholder text and returns that same view; its color
     * comes from getTextColor.
     */
    public TextView initDefaultTextView(TextView view) {
        view.setId(R.id.read_external_bottom_error);
        view.setText("专业阅读体验\n海量书随心看");
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        view.setAlpha(0.5f);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(getTextColor());

        return view;
    }

    /**
     * Gives the container RelativeLayout parameters, so it is meant to sit in a RelativeLayout. In
     * portrait it spans the full width; in landscape it wraps its content and is centred
     * horizontally.
     */
    private void changeAdLayoutParams(LinearLayout distAD) {
        RelativeLayout.LayoutParams adlayoutParams =
            new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!ReadCommonUtil.isScreenOrientationVer()) {
            adlayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            adlayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        distAD.setLayoutParams(adlayoutParams);
    }

    /**
     * Picks the placeholder text color from the reader theme: 0 in night mode, the textStyles
     * entry for built-in styles 0 to 6, otherwise the first user style color.
     */
    private int getTextColor() {
        int textcolor = 0;
        int mStyle = Config.ReaderConfig.getStyle(mContext);
        if (!Config.ReaderConfig.isNightMode) {
            // For example style 3 reads index 3 of the textStyles array, with 0 as the default
            // when that entry has no color.
            if (mStyle < 7) {
                TypedArray mStyleColors = mContext.getResources().obtainTypedArray(R.array.textStyles);
                textcolor = mStyleColors.getColor(mStyle, 0);
                // The TypedArray must be recycled after use; it is only read here.
                mStyleColors.recycle();
            } else {
                int[] colors = Config.ReaderConfig.getUserStyleColor(mContext);
                if (colors != null && colors.length > 0) {
                    textcolor = colors[0];
                }
            }
        }
        return textcolor;
    }

    /**
     * Locked on this manager, so two calls cannot both see the same loading mode and start a load
     * at the same time. It returns without loading for id 0, while a shown ad is loading, or when
     * a preload is asked for while one is running.
     */
    private void getAdData(final long id, final boolean hasPreLoaded) {
        synchronized (this) {
            if (id == 0) {
                // id==0不是一个有效见参数，直接return
                return;
            }

            Integer curLoadMode = posLoadingMap.get(id);
            if (curLoadMode == null) {
                curLoadMode = LOADING_NONE;
            }
            if (curLoadMode == LOADING_SHOW_AD) {
                // 加载展示的时候，不允许再加载其他的广告
                return;
            }
            // A show request made during a preload does not start a second load; it upgrades the
            // running one to LOADING_SHOW_AD and returns.
            if (curLoadMode == LOADING_PRE_AD) {
                if (hasPreLoaded) {
                    // 加载预加载的时候，不允许再加载其他的预加载
                    return;
                }
                // 如果当前正在执行预加载，做一个兜底逻辑，如果是加载展示的广告，则把预加载修改为加载展示
                posLoadingMap.put(id, LOADING_SHOW_AD);
                return;
            }
            // Reached only with LOADING_NONE: it takes a blank container from the pool, or builds
            // a new one.
            getCacheAdvLayoutInfo();
        }
    }

    public void onChapterSwitch() {
    }

    public String getBid() {
        return mBid;
    }


    /**
     * Sets isExited first, so handleSycnGetAdvFail stops using the cleared caches; the log lines
     * then report the cleared sizes.
     */
    public void onReaderPageExit() {
        isExited = true;
        sAdLayoutInfoPool.clear();
        readADCache.clear();
        Log.d(TAG, "onReaderPageExit: readADCache.size() = " + readADCache.size());
        Log.d(TAG, "onReaderPageExit: 素材缓存池大小 sAdLayoutInfoPool.size() = " + sAdLayoutInfoPool.size());
    }

    /**
     * Returns a blank container for a new ad: it reuses a pooled entry after reset, or builds one,
     * then detaches the view and applies the orientation layout.
     */
    private AdLayoutInfo getCacheAdvLayoutInfo() {
        Log.d(TAG, "getCacheAdvLayoutInfo: 从回收池获取空白的素材 sAdLayoutInfoPool.size() = " + sAdLayoutInfoPool.size());
        AdLayoutInfo adLayoutInfo = sAdLayoutInfoPool.poll();
        if (adLayoutInfo == null) {
            adLayoutInfo = new AdLayoutInfo();
        } else {
            adLayoutInfo.reset();
        }
        // Pooled entries keep their view, so a new view is built only for freshly created entries.
        if (adLayoutInfo.linearLayout == null) {
            adLayoutInfo.linearLayout = getRawAdView();
        }
        LinearLayout theAD = adLayoutInfo.linearLayout;
        resetAdvLinearLayout(theAD);
        changeAdLayoutParams(theAD);
        return adLayoutInfo;
    }

    /**
     * Relies on the structure made by getRawAdView, where the AdLayout is child 0; it returns null
     * for any other structure.
     */
    public AdLayout getAdLayout(LinearLayout adLayout) {
        if (null != adLayout && adLayout.getChildCount() > 0 && adLayout.getChildAt(0) instanceof AdLayout) {
            return (AdLayout) adLayout.getChildAt(0);
        }
        return null;
    }

    /**
     * Appends an ad to the position's queue, first evicting the head when the queue is full. With
     * maxSize 5 and five entries queued, the oldest is dropped and the size stays 5.
     */
    private void cacheAdView(long id, AdInfo adInfo, AdLayoutInfo adLayoutInfo) {
        LinearLayout curAD = adLayoutInfo.linearLayout;
        if (adInfo.cacheAdvs.size() >= adInfo.maxSize) {
            AdLayoutInfo remove = adInfo.cacheAdvs.poll();
            Log.d(TAG, "cacheView: 广告位" + id + "缓存达到上限  删除最后一个 " + (remove != null));
        }
        adInfo.cacheAdvs.offer(adLayoutInfo);
        Log.i(TAG, "cacheView: positionId = " + id + ", 当前广告位缓存素材 = " + adInfo.cacheAdvs);
        Log.d(TAG, "cacheView: positionId = " + id + ", 当前广告位缓存素材数 size = " + adInfo.cacheAdvs.size());
    }

    /**
     * Builds the two-level container used for every ad and placeholder: a vertical LinearLayout
     * whose only child is an AdLayout. Clipping is turned off so children can draw outside its
     * bounds.
     */
    private LinearLayout getRawAdView() {
        LinearLayout.LayoutParams mlayoutParams =
            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout ad = new LinearLayout(mContext);
        ad.setOrientation(LinearLayout.VERTICAL);
        ad.setLayoutParams(mlayoutParams);
        ad.setClipChildren(false);
        ad.setClipToPadding(false);


        // Uses the same LayoutParams object as the outer container, so both match the parent width
        // and wrap their content height.
        AdLayout adLayout = new AdLayout(mContext);
        adLayout.setId(R.id.reader_page_adv);
        adLayout.setLayoutParams(mlayoutParams);
        ad.addView(adLayout);
        return ad;
    }

    /**
     * 使用默认的占位广告
     */
    public LinearLayout getDefaultAdvLayout(long id) {
        // Each kind of placeholder is built lazily the first time, then the same instance is
        // returned on later calls for any id of that kind and orientation.
        LinearLayout defaultAD = null;
        Log.d(TAG, "getDefaultAdvLayout:当前广告位正在展示默认图 positionId = " + id);
        // Ids 69 and 70 get the notice image; portrait uses a full-width version and landscape
        // uses a fixed-size, centred version, with 20 dp margins in both.
        if (id == 69 || id == 70) {
            if (ReadCommonUtil.isScreenOrientationVer()) {
                if (mNoticeDefaultAdLinearLayout == null) {
                    mNoticeDefaultAdLinearLayout = getRawAdView();
                    AdLayout curAD = getAdLayout(mNoticeDefaultAdLinearLayout);
                    ImageView imageView = new ImageView(mContext);
                    imageView.setAdjustViewBounds(true);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setImageResource(R.drawable.ic_readerpage_ad_notice_default);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.TOP;
                    int margin = UIUtil.dip2px(20);
                    layoutParams.topMargin = margin;
                    layoutParams.bottomMargin = margin;
                    layoutParams.leftMargin = margin;
                    layoutParams.rightMargin = margin;
                    curAD.addView(imageView, layoutParams);
                }
                defaultAD = mNoticeDefaultAdLinearLayout;
            } else {
                if (mNoticeDefaultHorAdLinearLayout == null) {
                    mNoticeDefaultHorAdLinearLayout = getRawAdView();
                    AdLayout curAD = getAdLayout(mNoticeDefaultHorAdLinearLayout);
                    ImageView imageView = new ImageView(mContext);
                    imageView.setAdjustViewBounds(true);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setImageResource(R.drawable.ic_readerpage_ad_notice_default);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        CommonConstants.ADV_MAX_HEIGHT_CHAPTER_HOR_WIDTH,
                        CommonConstants.ADV_MAX_HEIGHT_CHAPTER_HOR);
                    layoutParams.gravity = Gravity.CENTER;
                    int margin = UIUtil.dip2px(20);
                    layoutParams.topMargin = margin;
                    layoutParams.bottomMargin = margin;
                    layoutParams.leftMargin = margin;
                    layoutParams.rightMargin = margin;
                    curAD.addView(imageView, layoutParams);
                    changeAdLayoutParams(mNoticeDefaultHorAdLinearLayout);
                }
                defaultAD = mNoticeDefaultHorAdLinearLayout;
            }
        } else if (isReadPageBottomAdv(id)) {
            defaultAD = mDefaultBottomAdLinearLayout;
        } else {
            if (ReadCommonUtil.isScreenOrientationVer()) {
                if (mDefaultAdLinearLayout == null) {
                    mDefaultAdLinearLayout = getRawAdView();
                    ViewGroup layout = getAdLayout(mDefaultAdLinearLayout);

                    // Every other id gets a text view whose height comes from
                    // ReadCommonUtil.getDefaultHeight with two 20 dp values.
                    int adHeight = ReadCommonUtil
                        .getDefaultHeight(UIUtil.dip2px(20), UIUtil.dip2px(20));

                    FrameLayout.LayoutParams layoutParams =
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adHeight);
                    layoutParams.gravity = Gravity.TOP;
                    layout.addView(defaultReadPageAdvTextView(), layoutParams);
                    changeAdLayoutParams(mDefaultAdLinearLayout);
                }
                defaultAD = mDefaultAdLinearLayout;
            } else {
                if (mDefaultHorizontalAdLinearLayout == null) {
                    mDefaultHorizontalAdLinearLayout = getRawAdView();
                    ViewGroup layout = getAdLayout(mDefaultHorizontalAdLinearLayout);

                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        CommonConstants.ADV_MAX_HEIGHT_CHAPTER_HOR_WIDTH,
                        CommonConstants.ADV_MAX_HEIGHT_CHAPTER_HOR);
                    layoutParams.gravity = Gravity.CENTER;
                    layout.addView(defaultReadPageAdvTextView(), layoutParams);
                    changeAdLayoutParams(mDefaultHorizontalAdLinearLayout);
                }
                defaultAD = mDefaultHorizontalAdLinearLayout;
            }
        }
        // Has no body, so this call leaves the placeholder unchanged.
        initBottomTipView(defaultAD, id);

        return defaultAD;
    }

    private void initBottomTipView(LinearLayout defaultAD, long id) {

    }

    /**
     * Builds a new text view each time it is called, with a 28 dp font, 1.5 line spacing and the
     * notice drawable as its background.
     */
    public TextView defaultReadPageAdvTextView() {
        UIAlphaTextView view = new UIAlphaTextView(mContext);
        view.setId(R.id.read_external_read_page_error);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
        view.setTextColor(
            mContext.getResources().getColor(R.color.defualt_readerpage_info_text_color));
        view.setLineSpacing(0, 1.5f);
        Drawable lp = mContext.getResources().getDrawable(R.drawable.ic_readerpage_ad_notice_default);
        view.setBackground(lp);
        view.setGravity(Gravity.CENTER);
        return view;
    }


    /**
     * Stores a loaded ad as the position's preloaded ad, so the next rotation in getAdvContainer
     * shows it. The handler then gets the container in a message with code 10000513.
     */
    private void handleAdLoadSuccess(AdLayoutInfo adLayoutInfo, long positionId) {
        AdInfo adInfo = readADCache.get(positionId);
        if (adInfo == null) {
            adInfo = new AdInfo();
            readADCache.put(positionId, adInfo);
        }
        // Makes sure adPosition is set even when tryToPreLoadAdData created the AdInfo without it.
        adInfo.adPosition = (int) positionId;
        LinearLayout linearLayout = adLayoutInfo.linearLayout;
        adInfo.preLoadAd = adLayoutInfo;
        initBottomTipView(linearLayout, positionId);
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage();
            msg.what = 10000513;
            msg.obj = linearLayout;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Maps positions 57 and 58 to 66, and 61 and 62 to 67; every other id gives -1.
     */
    private long getVideoId(long posId) {
        long videoPosId = -1L;
        switch ((int) posId) {
            case 57:
            case 58:
                videoPosId = 66L;
                break;
            case 61:
            case 62:
                videoPosId = 67L;
                break;
        }
        return videoPosId;
    }

    /**
     * Sends the position id with READERPAGEADV_UPDATE_SUCCESS_MSG only while that position is
     * showing a placeholder, so the page can ask again and swap it for a real ad.
     */
    private void notifyAdComplete(long id) {
        if (mHandler != null && isShowingDefaultView(id)) {
            Log.i("ReaderPageLayerAdv", "刷新默认图广告 ---->positionId = " + id);
            Message handlerMsg = mHandler.obtainMessage();
            handlerMsg.what = READERPAGEADV_UPDATE_SUCCESS_MSG;
            handlerMsg.obj = id;
            mHandler.sendMessage(handlerMsg);
            Log.i("ReaderPageLayerAdv", "notifyAdComplete: send handler");
        } else {
            Log.i("ReaderPageLayerAdv", "notifyAdComplete failed");
        }
    }

    /**
     * Clears the loading mode before anything else, so a later request for this position is not
     * blocked. After exit it returns without calling the callback.
     */
    private void handleSycnGetAdvFail(AdInfo adInfo, long id, final AdvCallBack callBack) {
        posLoadingMap.put(id, LOADING_NONE);
        if (isExited) {
            return;
        }
        // Polling the head and then calling cacheAdView puts the same ad back at the tail, so
        // repeated failures show the cached ads in turn. The poll shortens the queue first, so
        // nothing is evicted.
        AdLayoutInfo cacheInfo = adInfo.cacheAdvs.poll();
        if (cacheInfo != null && cacheInfo.linearLayout != null) {
            cacheAdView(id, adInfo, cacheInfo);
            callBack.onAdvComplete(id, cacheInfo.linearLayout);
        } else {
            callBack.onAdvComplete(id, null);
        }
    }

    /**
     * True when there is no AdInfo, the queue is empty, or no ad is marked as shown; so with an
     * empty queue it is true even while an ad is being shown.
     */
    public boolean isShowingDefaultView(long id) {
        AdInfo adInfo = readADCache.get(id);
        return adInfo == null || adInfo.cacheAdvs.size() == 0
            || adInfo.onShowAd == null;
    }

    /**
     * Positions that the mChangeAdInterval check in getAdvContainer applies to.
     */
    private boolean isReadPageAdv(long id) {
        return id == 10
            || id == 12
            || id == 24
            || id == 25
            || id == 26
            || id == 29
            || id == 30
            || id == 57
            || id == 58
            || id == 61
            || id == 62
            || id == 67
            || id == 66;
    }

    private boolean isReadPageBottomAdv(long posId) {
        return posId == 59 || posId == 60;
    }

    /**
     * Returns at once while a shown ad is loading. Otherwise it marks the position LOADING_SHOW_AD
     * and makes sure an AdInfo with adPosition exists.
     */
    public void syncGetAdvContainer(long id, final AdvCallBack callBack) {

        Integer curLoadMode = posLoadingMap.get(id);
        if (curLoadMode == null) {
            curLoadMode = LOADING_NONE;
        }
        if (curLoadMode == LOADING_SHOW_AD) {
            // 加载展示的时候，不允许再加载其他的广告
            return;
        }
        // The mode stays LOADING_SHOW_AD until handleSycnGetAdvFail resets it, so later calls
        // return early.
        posLoadingMap.put(id, LOADING_SHOW_AD);
        AdInfo adInfo = readADCache.get(id);
        if (adInfo == null) {
            adInfo = new AdInfo();
            adInfo.adPosition = (int) id;
            readADCache.put(id, adInfo);
        }
    }

    /**
     * Asks for a preload only when no preloaded ad is held: always when isStartLoad is true,
     * otherwise only when an ad is shown and the queue is empty.
     */
    public void tryToPreLoadAdData(long adPosition, boolean isStartLoad) {
        AdInfo adInfo = readADCache.get(adPosition);
        if (adInfo == null) {
            // 预防先获取广告，再尝试预加载
            adInfo = new AdInfo();
            readADCache.put(adPosition, adInfo);
        }
        // getAdData receives true here, so a preload already running for this position is not
        // started twice.
        if (isStartLoad && adInfo.preLoadAd == null) {
            getAdData(adPosition, true);
        } else if (adInfo.onShowAd != null && adInfo.preLoadAd == null
            && adInfo.cacheAdvs.isEmpty()) {
            // 目前只有中间插播会触发该逻辑，因为其他的广告位，缓存池为空的时候，一般不会执行多次
            getAdData(adPosition, true);
        }
    }

    /**
     * Same as calling the two-argument form with allowCache true; that argument is not read in the
     * rotation.
     */
    public LinearLayout getAdvContainer(long id) {
        return getAdvContainer(id, true);
    }

    /**
     * Returns the container to show for a position. The same ad stays during the interval;
     * otherwise the shown ad is rotated out and replaced by the preloaded ad, then by the queue
     * head, and the placeholder is used as a last resort.
     */
    public LinearLayout getAdvContainer(long id, boolean allowCache) {

        AdInfo adInfo = readADCache.get(id);
        if (adInfo != null) {
            int cachedSize = adInfo.cacheAdvs.size();
            Log.i(TAG, "getAdvContainer---->当前展示广告位 positionId = " + id + "，size = " + cachedSize
                + " maxSize = " + adInfo.maxSize);
            // With nothing to show, nothing preloaded and nothing queued, a load is requested and
            // the placeholder is returned.
            if (adInfo.onShowAd == null && adInfo.preLoadAd == null && cachedSize == 0) {
                // 没有展示过广告，也没有预加载，缓存池也没有，直接获取新广告并展示默认图
                getAdData(id, false);
                Log.i(TAG, "<--end----- getAdvContainer return adLayoutInfo = getDefaultAdvLayout positionId = " + id);
                return getDefaultAdvLayout(id);
            } else if (isReadPageAdv(id)) {
                // For example, for id 57 with an ad shown and the last rotation 3000 ms ago, the
                // same container is returned; at 6000 ms the time is updated and the ad rotates.
                if (adInfo.onShowAd != null
                        && System.currentTimeMillis() - adInfo.mLastRequestAdTime < mChangeAdInterval) {
                    Log.i(TAG, "<--end----- getAdvContainer return 上次展示的广告 adLayoutInfo  = " + adInfo.onShowAd);
                    return adInfo.onShowAd.linearLayout;
                } else {
                    // The time is stored only when a rotation happens, so the interval counts from
                    // the last change of ad.
                    adInfo.mLastRequestAdTime = System.currentTimeMillis();
                }
            }

            // 有广告可以展示，回本地缓存，说明上个广告已申请过，上次没有点击就取出来缓存再利用
            if (adInfo.onShowAd != null && !adInfo.onShowAd.hasClick) {
                // Only ads that were not clicked go back into the queue; a clicked ad is dropped
                // when onShowAd is cleared below.
                cacheAdView(id, adInfo, adInfo.onShowAd);
            }

            // Cleared before choosing the next ad, so if no replacement is found the position
            // counts as showing a placeholder.
            adInfo.onShowAd = null;

            //触发预加载广告的逻辑，先看看有没有预加载的广告
            if (adInfo.preLoadAd != null) {
                // 缓存中有预加载的广告，直接拿来使用
                adInfo.onShowAd = adInfo.preLoadAd;
                // The preloaded slot is emptied so tryToPreLoadAdData can ask for the next ad.
                adInfo.preLoadAd = null;
                LinearLayout ad = adInfo.onShowAd.linearLayout;
                Log.i(TAG, "<--end----- getAdvContainer 新广告 adLayoutInfo  = " + adInfo.onShowAd);
                return ad;
            } else {
                // 没有预加载广告的情况，再从缓存池中取
                AdLayoutInfo adLayoutInfo = adInfo.cacheAdvs.poll();
                // Reached when the ad just shown was clicked and both the preloaded slot and the
                // queue are empty.
                if (adLayoutInfo == null) {
                    // 走这条逻辑的case：
                    // 展示结束的广告被点击了，目前缓存池中的广告是空，既没有预加载，也没有缓存素材
                    Log.i(TAG, "<--end----- getAdvContainer return adLayoutInfo = getDefaultAdvLayout（case不会出现）positionId = " + id);
                    return getDefaultAdvLayout(id);
                } else {
                    Log.i(TAG, "getAdvContainer---->positionId = " + id + "， adInfo.cacheAdvs size = " + adInfo.cacheAdvs.size());
                    adInfo.onShowAd = adLayoutInfo;
                }
                LinearLayout ad = adInfo.onShowAd.linearLayout;
                Log.i(TAG, "<--end----- getAdvContainer 循环广告 return adLayoutInfo  = " + adInfo.onShowAd);
                return ad;
            }
        } else {
            Log.i(TAG, "getAdvContainer---->posirionId = " + id + "  adInfo is null");
            // The AdInfo is stored before getAdData, so the next call takes the branch above
            // instead of creating it again.
            readADCache.put(id, new AdInfo());
            getAdData(id, false);
            Log.i(TAG, "<--end----- getAdvContainer return adLayoutInfo = getDefaultAdvLayout positionId = " + id);
            return getDefaultAdvLayout(id);
        }
    }

}
