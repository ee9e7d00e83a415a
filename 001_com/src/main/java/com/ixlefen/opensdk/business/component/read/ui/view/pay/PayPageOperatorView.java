/*
 * Drives the buy, retry, progress and error widgets laid over a paid page in the reader, according
 * to the per-index state that the PayPageController from
 * readerPageSwitcher.getBookCore().getPayPage() reports. The setters for animationProvider,
 * pageCache and readerPageSwitcher, and init() after the child views are inflated, must all run
 * before any show or animation method, because those methods dereference these fields without
 * checks. Most show methods share one rule: while a page turn is animating or being dragged, they
 * only clear the cached bitmap named by the page info's clear index so it is redrawn. Otherwise
 * they clear the current page and reveal the buy button. Button taps go back to the reader as
 * Handler messages.
 */
package com.ixlefen.opensdk.business.component.read.ui.view.pay;

import android.util.Log;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.reader.readengine.kernel.PageIndex;
import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.render.DrawingInfo;
import com.ixlefen.opensdk.business.component.read.core.render.PageCache;
import com.ixlefen.opensdk.business.component.read.core.turnpage.animation.AnimationProvider;
import com.ixlefen.opensdk.business.component.read.ui.controller.PayPageController;
import com.ixlefen.opensdk.business.component.read.ui.controller.PayPageController.PayPageInfo;
import com.ixlefen.opensdk.business.component.read.ui.view.ReaderPageSwitcherLayout;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.AppConstants;
import com.ixlefen.opensdk.common.entity.open.OpenError;

import readerstyle.StyleHolder;

public class PayPageOperatorView extends RelativeLayout {
    public AnimationProvider animationProvider;
    public TextView btnBuy;
    public TextView btnRetry;
    public RelativeLayout layoutPayProgress;
    public PageCache pageCache;
    public ReaderPageSwitcherLayout readerPageSwitcher;
    /**
     * When run, it only makes btnBuy visible, so it needs init() to have filled btnBuy first.
     */
    public Runnable showPayBtnRunnable = new Runnable() {
        public void run() {
            PayPageOperatorView.this.btnBuy.setVisibility(View.VISIBLE);
        }
    };
    public TextView txvErrorMsg;
    public TextView txvPayProgress;

    public PayPageOperatorView(Context context) {
        super(context);
    }

    public PayPageOperatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayPageOperatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The lookups need the child views to be inflated already; until this runs every widget field
     * is null.
     */
    public void init() {
        this.layoutPayProgress = (RelativeLayout) findViewById(R.id.layoutPayProgress);
        this.txvPayProgress = findViewById(R.id.txvPayProgress);
        this.btnRetry = findViewById(R.id.btnRetry);
        this.btnBuy = findViewById(R.id.btnBuy);
        this.txvErrorMsg = findViewById(R.id.txvErrorMsg);
        // Puts the top of a button-high widget at the vertical centre of screen plus navigation
        // bar: with a screen height of 1920, a bar of 120 and a button of 144, (1920 + 120 - 144)
        // / 2 = 948.
        int buttonY = (AppConstants.UIConstants.ScreenHeight + AppConstants.UIConstants.NavigationBarHeight - getResources().getDimensionPixelSize(R.dimen.paypage_btn_height)) / 2;
        setBuyButtonY(buttonY);
        setRetryButtonY(buttonY);
        setTxvErrorMsgY(buttonY);
    }

    /**
     * Moves btnBuy by rewriting only its top margin and keeping the other margins; nothing changes
     * unless the button exists and has RelativeLayout params.
     */
    public void setBuyButtonY(int buyButtonY) {
        Log.d("buyButtonY", "buyButtonY -> " + buyButtonY);
        View buy = this.btnBuy;
        if (buy != null) {
            ViewGroup.LayoutParams layoutParams = buy.getLayoutParams();
            if (layoutParams != null && (layoutParams instanceof LayoutParams)) {
                LayoutParams relativeLayoutParams = (LayoutParams) layoutParams;
                relativeLayoutParams.setMargins(relativeLayoutParams.leftMargin, buyButtonY, relativeLayoutParams.rightMargin, relativeLayoutParams.bottomMargin);
                this.btnBuy.setLayoutParams(relativeLayoutParams);
                // The page that names this y is being drawn: the button moves in this frame too,
                // not a frame later over the price and balance lines.
                if (this.btnBuy.isLaidOut()) {
                    // The offset is the distance to the new y: a button now at top 900 asked to
                    // move to 948 is shifted by 48 pixels until the next layout pass applies the
                    // margin.
                    this.btnBuy.offsetTopAndBottom(buyButtonY - this.btnBuy.getTop());
                }
            }
        }
    }

    /**
     * Same margin update as setBuyButtonY but without the immediate offset, so the retry button
     * only moves on the next layout pass; instanceof also rejects null params.
     */
    public void setRetryButtonY(int buyButtonY) {
        Log.d("buyButtonY", "buyButtonY -> " + buyButtonY);
        View buy = this.btnRetry;
        if (buy != null) {
            ViewGroup.LayoutParams layoutParams = buy.getLayoutParams();
            if (layoutParams instanceof LayoutParams) {
                LayoutParams relativeLayoutParams = (LayoutParams) layoutParams;
                relativeLayoutParams.setMargins(relativeLayoutParams.leftMargin, buyButtonY, relativeLayoutParams.rightMargin, relativeLayoutParams.bottomMargin);
                this.btnRetry.setLayoutParams(relativeLayoutParams);
            }
        }
    }

    /**
     * Places the error text one button height above the given y: for y 948 and a button of 144 the
     * top margin is 804. The cast assumes the text view sits directly in this RelativeLayout.
     */
    public void setTxvErrorMsgY(int buyButtonY) {
        if (this.txvErrorMsg != null) {
            int margin = buyButtonY - getResources().getDimensionPixelSize(R.dimen.paypage_btn_height);
            LayoutParams relativeLayoutParams = (LayoutParams) this.txvErrorMsg.getLayoutParams();
            relativeLayoutParams.setMargins(relativeLayoutParams.leftMargin, margin, relativeLayoutParams.rightMargin, relativeLayoutParams.bottomMargin);
            this.txvErrorMsg.setLayoutParams(relativeLayoutParams);
        }
    }

    public void setAnimationProvider(AnimationProvider animationProvider) {
        this.animationProvider = animationProvider;
    }

    public void setPageCache(PageCache pageCache) {
        this.pageCache = pageCache;
    }

    public void setReaderPageSwitcher(ReaderPageSwitcherLayout readerPageSwitcher) {
        this.readerPageSwitcher = readerPageSwitcher;
    }

    /**
     * Drops the cached bitmaps on both sides of the current page so they are rendered again; the
     * current page keeps its cache.
     */
    private void resetLastAndNextBitmapCache() {
        this.pageCache.clear(PageIndex.previous);
        this.pageCache.clear(PageIndex.next);
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout, so nearby views do not
     * shift.
     */
    public void showHeadPage() {
        this.btnBuy.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides progress, buy, retry and error together when a page turn starts; animationEnd later
     * shows them again based on the page status.
     */
    public void animationBegin() {
        this.layoutPayProgress.setVisibility(View.GONE);
        this.btnBuy.setVisibility(View.INVISIBLE);
        hidePayPageError();
    }

    /**
     * Unlike the other show methods, this one tolerates a missing controller or page info and then
     * does nothing. With info present, it always invalidates the page's clear index and ends with
     * the buy button invisible.
     */
    public void showPayPageProgress(int index) {
        hidePayPageError();
        PayPageController payImpl = this.readerPageSwitcher.getBookCore().getPayPage();
        if (payImpl != null) {
            PayPageInfo payPageInfo = payImpl.getPayPageInfo(index);
            if (payPageInfo != null) {
                this.pageCache.clear(payPageInfo.getClearPageIndex());
                String showNoticeMsg = payPageInfo.getBtnMsg();
                // The theme text color is set first; the loading-type 0 branch below replaces it
                // with a fixed night or day color.
                this.txvPayProgress.setTextColor(getTextColor());
                if (payImpl.getStatus(index) == 1000) {
                    if (payPageInfo.getLoadingType() == 0) {
                        this.layoutPayProgress.setVisibility(View.VISIBLE);
                        if (Config.ReaderConfig.getNightMode(getContext())) {
                            this.txvPayProgress.setTextColor(getResources().getColor(R.color.text_loading_page_night));
                        } else {
                            this.txvPayProgress.setTextColor(getResources().getColor(R.color.common_text_quaternary));
                        }
                        // A notice that is null or only whitespace, such as "  ", falls back to
                        // the default loading string.
                        if (showNoticeMsg == null || showNoticeMsg.trim().length() <= 0) {
                            this.txvPayProgress.setText(R.string.paypage_loading);
                        } else {
                            this.txvPayProgress.setText(showNoticeMsg);
                        }
                    } else if (payPageInfo.getLoadingType() == 1) {
                        this.layoutPayProgress.setVisibility(View.GONE);
                        initStyle();
                    }
                    initStyle();
                }
                this.btnBuy.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Assumes both the controller and the info for this index exist. During an animation or drag
     * only the bitmap is invalidated and the widgets stay as they are; at rest the current page is
     * redrawn and the buy button is labelled, wired and shown.
     */
    public void showNeedLoginStatus(final int index) {
        PayPageInfo payPageInfo = this.readerPageSwitcher.getBookCore().getPayPage().getPayPageInfo(index);
        if (this.animationProvider.inAnimating() || this.animationProvider.inDraging()) {
            this.pageCache.clear(payPageInfo.getClearPageIndex());
        } else {
            this.pageCache.clear(PageIndex.current);
            this.layoutPayProgress.setVisibility(View.GONE);
            initStyle();
            this.btnBuy.setText(payPageInfo.getBtnMsg());
            setBtnBuyClick(index);
            this.btnBuy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same flow as showNeedLoginStatus, with the label again taken from the page info's button
     * message.
     */
    public void showOpenVipStatus(final int index) {
        PayPageInfo payPageInfo = this.readerPageSwitcher.getBookCore().getPayPage().getPayPageInfo(index);
        if (this.animationProvider.inAnimating() || this.animationProvider.inDraging()) {
            this.pageCache.clear(payPageInfo.getClearPageIndex());
        } else {
            this.pageCache.clear(PageIndex.current);
            this.layoutPayProgress.setVisibility(View.GONE);
            initStyle();
            this.btnBuy.setText(payPageInfo.getBtnMsg());
            setBtnBuyClick(index);
            this.btnBuy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The outcome depends on the previous status. Old status 1000, or a clear index equal to the
     * current page, gets the usual animate-or-show handling. Old status 1007 shows the button
     * without touching the cache, even mid-animation. Any other old status changes nothing.
     */
    public void showSerialStatus(final int index) {
        PayPageInfo payPageInfo = this.readerPageSwitcher.getBookCore().getPayPage().getPayPageInfo(index);
        int oldStatus = payPageInfo.getOldStatus();
        if (oldStatus == 1000 || payPageInfo.getClearPageIndex() == PageIndex.current) {
            if (this.animationProvider.inAnimating() || this.animationProvider.inDraging()) {
                this.pageCache.clear(payPageInfo.getClearPageIndex());
            } else {
                this.pageCache.clear(PageIndex.current);
                this.layoutPayProgress.setVisibility(View.GONE);
                initStyle();
                this.btnBuy.setText(payPageInfo.getBtnMsg());
                setBtnBuyClick(index);
                this.btnBuy.setVisibility(View.VISIBLE);
            }
        } else if (oldStatus == 1007) {
            this.layoutPayProgress.setVisibility(View.GONE);
            initStyle();
            this.btnBuy.setText(payPageInfo.getBtnMsg());
            setBtnBuyClick(index);
            this.btnBuy.setVisibility(View.VISIBLE);
            initStyle();
        }
    }

    /**
     * Error widgets are hidden before the animation check, so they stay hidden even when the
     * method returns early.
     */
    public void showPayPagePurchase(final int index) {
        hidePayPageError();
        PayPageInfo payPageInfo = this.readerPageSwitcher.getBookCore().getPayPage().getPayPageInfo(index);
        if (this.animationProvider.inAnimating() || this.animationProvider.inDraging()) {
            this.pageCache.clear(payPageInfo.getClearPageIndex());
            return;
        }
        this.pageCache.clear(PageIndex.current);
        this.layoutPayProgress.setVisibility(View.GONE);
        initStyle();
        this.btnBuy.setText(payPageInfo.getBtnMsg());
        setBtnBuyClick(index);
        this.btnBuy.setVisibility(View.VISIBLE);
        this.btnRetry.setVisibility(View.GONE);
    }

    /**
     * Besides the buy button, this path shows the page info's error message in txvErrorMsg, which
     * hidePayPageError hid a moment earlier.
     */
    public void showPayPageDownload(final int index) {
        hidePayPageError();
        PayPageInfo payPageInfo = this.readerPageSwitcher.getBookCore().getPayPage().getPayPageInfo(index);
        int oldStatus = payPageInfo.getOldStatus();
        if (this.animationProvider.inAnimating() || this.animationProvider.inDraging()) {
            this.pageCache.clear(payPageInfo.getClearPageIndex());
            return;
        }
        // With old status 1008 the current page's bitmap is kept rather than cleared.
        if (oldStatus != 1008) {
            this.pageCache.clear(PageIndex.current);
        }
        this.layoutPayProgress.setVisibility(View.GONE);
        initStyle();
        this.btnBuy.setText(payPageInfo.getBtnMsg());
        setBtnBuyClick(index);
        this.btnBuy.setVisibility(View.VISIBLE);
        this.btnRetry.setVisibility(View.GONE);
        this.txvErrorMsg.setText(payPageInfo.getErrMsg());
        this.txvErrorMsg.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the tip message and styles the retry button from the error code. The listed codes get
     * white text on the pay background with a fixed label; any other code gets the primary color,
     * the error background and the info's button message. With no error, the retry button keeps
     * whatever style and text it had.
     */
    public void showPayPageError(final int index) {
        PayPageInfo payPageInfo = this.readerPageSwitcher.getBookCore().getPayPage().getPayPageInfo(index);
        if (payPageInfo != null) {
            this.pageCache.clear(payPageInfo.getClearPageIndex());
            this.txvErrorMsg.setText(payPageInfo.getTipMsg());
            OpenError error = payPageInfo.getError();
            if (error != null) {
                switch (error.getErrCode()) {
                    case 5001:
                        this.btnRetry.setTextColor(getResources().getColor(R.color.white));
                        this.btnRetry.setBackgroundResource(R.drawable.readpage_pay_operator_pay_btn_bg);
                        this.btnRetry.setText("去书城看看");
                        break;
                    case 5002:
                        this.btnRetry.setTextColor(getResources().getColor(R.color.white));
                        this.btnRetry.setBackgroundResource(R.drawable.readpage_pay_operator_pay_btn_bg);
                        this.btnRetry.setText("章节选择");
                        break;
                    case 6001:
                        this.btnRetry.setTextColor(getResources().getColor(R.color.white));
                        this.btnRetry.setBackgroundResource(R.drawable.readpage_pay_operator_pay_btn_bg);
                        this.btnRetry.setText("刷新页面");
                        break;
                    case 6007:
                        this.btnRetry.setTextColor(getResources().getColor(R.color.white));
                        this.btnRetry.setBackgroundResource(R.drawable.readpage_pay_operator_pay_btn_bg);
                        this.btnRetry.setText("重新登陆");
                        break;
                    case 6010:
                        this.btnRetry.setTextColor(getResources().getColor(R.color.white));
                        this.btnRetry.setBackgroundResource(R.drawable.readpage_pay_operator_pay_btn_bg);
                        this.btnRetry.setText("去书城看看");
                        break;
                    case 7001:
                        this.btnRetry.setTextColor(getResources().getColor(R.color.white));
                        this.btnRetry.setBackgroundResource(R.drawable.readpage_pay_operator_pay_btn_bg);
                        this.btnRetry.setText("刷新页面");
                        break;
                    default:
                        this.btnRetry.setTextColor(getResources().getColor(R.color.color_primary));
                        this.btnRetry.setBackgroundResource(R.drawable.readpage_pay_operator_err_btn_bg);
                        this.btnRetry.setText(payPageInfo.getBtnMsg());
                        break;
                }
            }
        }
        // The listener and the visibility changes below are applied even when no page info exists
        // for the index.
        this.btnRetry.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (PayPageOperatorView.this.readerPageSwitcher.getHandler() != null) {
                    // Message.obtain(Message) sends a copy carrying what 1123 and the boxed page
                    // index; nothing is sent if the switcher has no handler.
                    Message.obtain(PayPageOperatorView.this.readerPageSwitcher.getHandler().obtainMessage(1123, (Object) Integer.valueOf(index))).sendToTarget();
                }
            }
        });
        this.btnBuy.setVisibility(View.GONE);
        this.btnRetry.setVisibility(View.VISIBLE);
        this.txvErrorMsg.setVisibility(View.VISIBLE);
        this.layoutPayProgress.setVisibility(View.GONE);
    }

    /**
     * Replaces any earlier listener, so a tap always acts on the index from the latest show call.
     */
    private void setBtnBuyClick(final int index) {
        this.btnBuy.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                PayPageController payImpl = PayPageOperatorView.this.readerPageSwitcher.getBookCore().getPayPage();
                if (payImpl != null) {
                    // The controller handles the click first, so the status checked next is the
                    // state after the click.
                    payImpl.onClick(index);
                    if (payImpl.getStatus(index) != 1001) {
                        // The label is read at tap time and sent as obj of message 21003, with the
                        // page index in arg1.
                        String button_text = PayPageOperatorView.this.btnBuy.getText().toString();
                        Message msgNotice = Message.obtain();
                        msgNotice.what = 21003;
                        msgNotice.obj = button_text;
                        msgNotice.arg1 = index;
                        if (PayPageOperatorView.this.readerPageSwitcher.getHandler() != null) {
                            PayPageOperatorView.this.readerPageSwitcher.getHandler().sendMessage(msgNotice);
                        }
                    } else if (PayPageOperatorView.this.readerPageSwitcher.getHandler() != null) {
                        // Status 1001 after the click sends only the bare message 21002, with no
                        // text or index.
                        PayPageOperatorView.this.readerPageSwitcher.getHandler().sendEmptyMessage(21002);
                    }
                }
            }
        });
    }

    /**
     * GONE removes both views from layout, unlike the INVISIBLE used for the buy button.
     */
    private void hidePayPageError() {
        this.txvErrorMsg.setVisibility(View.GONE);
        this.btnRetry.setVisibility(View.GONE);
    }

    /**
     * Runs after a page turn settles. It expects both the controller and the info for this index
     * to exist, clears stale bitmaps and offsets, then restores the widgets for the page's current
     * status.
     */
    public void animationEnd(int index) {
        PayPageController payImpl = this.readerPageSwitcher.getBookCore().getPayPage();
        PayPageInfo info = payImpl.getPayPageInfo(index);
        // The side pages are re-rendered when this page is showing or its previous status is
        // anything other than 999.
        if (payImpl.isShowing(index) || payImpl.getOldStatus(index) != 999) {
            resetLastAndNextBitmapCache();
        }
        // Reset any horizontal offset left over from the page-turn animation
        DrawingInfo cur = this.pageCache.getDrawInfo(PageIndex.previous);
        // Only a page whose offset is nonzero is reset and cleared, so pages already at rest keep
        // their cached bitmaps.
        if (!(cur == null || cur.getOffsetX() == 0)) {
            cur.setOffsetX(0);
            this.pageCache.clear(PageIndex.previous);
        }
        cur = this.pageCache.getDrawInfo(PageIndex.current);
        if (!(cur == null || cur.getOffsetX() == 0)) {
            cur.setOffsetX(0);
            this.pageCache.clear(PageIndex.current);
        }
        cur = this.pageCache.getDrawInfo(PageIndex.next);
        if (!(cur == null || cur.getOffsetX() == 0)) {
            cur.setOffsetX(0);
            this.pageCache.clear(PageIndex.next);
        }
        // Status -999 becomes the error view. Status 1000 shows progress according to loading type
        // and rebuilds and redraws the switcher's bitmaps. The listed statuses show the buy
        // button. Any other status leaves the widgets as the animation left them.
        switch (info.getStatus()) {
            case -999:
                showPayPageError(index);
                return;
            case 1000:
                this.btnBuy.setVisibility(View.INVISIBLE);
                if (info.getLoadingType() == 0) {
                    this.layoutPayProgress.setVisibility(View.VISIBLE);
                } else if (info.getLoadingType() == 1) {
                    this.layoutPayProgress.setVisibility(View.GONE);
                }
                this.readerPageSwitcher.resetBitmapCache();
                this.readerPageSwitcher.invalidate();
                return;
            case 1001:
            case 1003:
            case 1004:
            case 1005:
            case 1006:
            case 1009:
                this.layoutPayProgress.setVisibility(View.GONE);
                initStyle();
                this.btnBuy.setText(info.getBtnMsg());
                setBtnBuyClick(index);
                this.btnBuy.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }

    /**
     * Picks the text color and also writes it to Config.ReaderConfig.userTextColor. Before
     * choosing, it stores the user's first style color in StyleHolder.instance.textColor. Night
     * mode returns a fixed value; themes below 7 read the textStyles array, so theme 3 gives entry
     * 3, or 0 if that entry is missing; themes 7 and above use the user's color.
     */
    private int getTextColor() {
        int themeId = Config.ReaderConfig.getStyle(getContext());
        int[] userThemeColors = Config.ReaderConfig.getUserStyleColor(getContext());
        StyleHolder.instance.textColor = userThemeColors[0];
        int userTextColor;
        if (Config.ReaderConfig.isNightMode) {
            userTextColor = -8815488;
        } else if (themeId < 7) {
            TypedArray colorsBegin = getContext().getResources().obtainTypedArray(R.array.textStyles);
            userTextColor = colorsBegin.getColor(themeId, 0);
            // The TypedArray is recycled only after the color has been read from it.
            colorsBegin.recycle();
        } else {
            userTextColor = userThemeColors[0];
        }
        Config.ReaderConfig.userTextColor = userTextColor;
        return userTextColor;
    }

    /**
     * Resets only the buy button to white text on the pay background; retry and progress styling
     * are not touched.
     */
    private void initStyle() {
        this.btnBuy.setTextColor(Color.WHITE);
        this.btnBuy.setBackgroundResource(R.drawable.readpage_pay_operator_pay_btn_bg);
    }

    /**
     * A color refresh only restyles the buy button through initStyle.
     */
    public void updateColor() {
        initStyle();
    }

    /**
     * Does nothing when there is no controller. Otherwise it hides every widget, and clears a
     * bitmap only when the page's previous status is 1000: the info's clear index mid-animation,
     * or the current page at rest.
     */
    public void closePayPageViews(int index) {
        PayPageController payPageController = this.readerPageSwitcher.getBookCore().getPayPage();
        if (payPageController != null) {
            PayPageInfo payPage = payPageController.getPayPageInfo(index);
            if (payPage.getOldStatus() == 1000) {
                if (this.animationProvider.inAnimating() || this.animationProvider.inDraging()) {
                    this.pageCache.clear(payPage.getClearPageIndex());
                } else {
                    this.pageCache.clear(PageIndex.current);
                }
            }
            this.layoutPayProgress.setVisibility(View.GONE);
            this.btnBuy.setVisibility(View.INVISIBLE);
            hidePayPageError();
        }
    }
}
