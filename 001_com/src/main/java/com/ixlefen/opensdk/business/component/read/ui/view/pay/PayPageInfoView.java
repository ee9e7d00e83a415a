/*
 * Draws a reader's pay page for one chapter straight onto a Canvas and maps taps on it to touch
 * codes. Callers wire it up with setPayInfo, setWidthHeight and setVerticalScreen before it draws.
 * onDraw then calls drawPayPage, which reads the chapter's PayPageInfo from the controller and
 * lays out, top to bottom, the chapter title, a text preview, a thanks divider, the price and
 * balance rows and a buy button. Vertical positions flow down through mStartY and end in
 * buyButtonPosY, which drawErrorPage and getBuyButtonPosY read later. onTouch hit-tests public
 * RectF fields, of which mPayOpenMonthRect is set while the free-month card is drawn.
 */
package com.ixlefen.opensdk.business.component.read.ui.view.pay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.config.ReadEngineConfigHandle;
import com.ixlefen.opensdk.business.component.read.core.render.PagePaintContext;
import com.ixlefen.opensdk.business.component.read.core.utils.ReadCommonUtil;
import com.ixlefen.opensdk.business.component.read.ui.controller.PayPageController;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.AppConstants;
import com.ixlefen.opensdk.common.core.utils.BitmapUtil;
import com.ixlefen.opensdk.common.core.utils.TypefaceUtil;
import com.ixlefen.opensdk.common.core.utils.UIUtil;
import com.ixlefen.opensdk.common.core.utils.ViewUtil;
import com.ixlefen.opensdk.common.entity.open.OpenAccount;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;
import com.ixlefen.opensdk.common.utils.PayUtil;

import layout.LayoutContentHolder;
import layout.LayoutConfig;
import layout.PageModel;
import layout.LayoutBuilder;

import java.util.HashMap;
import java.util.List;

public class PayPageInfoView extends View {
    /**
     * Pixel offsets resolved once from dimension resources in the static block below and shared by
     * every instance.
     */
    public static final int DP18;
    public static final int DP24;
    public static final int DP28;
    public static final int DP3;
    public static final int DP36;
    public static final int DP7;
    public static final int DP10;

    static {
        // PRICE_MARGIN_LEFT, declared further down, gets the same 3dp offset as DP3 here.
        PRICE_MARGIN_LEFT = ReadCommonUtil.getDimensionPixelOffset(R.dimen.common_dp_3);
        DP3 = ReadCommonUtil.getDimensionPixelOffset(R.dimen.common_dp_3);
        DP7 = ReadCommonUtil.getDimensionPixelOffset(R.dimen.common_dp_7);
        DP10 = ReadCommonUtil.getDimensionPixelOffset(R.dimen.common_dp_10);
        DP18 = ReadCommonUtil.getDimensionPixelOffset(R.dimen.common_dp_18);
        DP24 = ReadCommonUtil.getDimensionPixelOffset(R.dimen.common_dp_24);
        DP28 = ReadCommonUtil.getDimensionPixelOffset(R.dimen.common_dp_28);
        DP36 = ReadCommonUtil.getDimensionPixelOffset(R.dimen.common_dp_36);
    }

    public static final String AUTOPAY_TIP = "自动购买下一章";
    public static final String PRICE_PREFIX = "价格：";
    public static final String BALANCE_PREFIX = "余额：";
    /**
     * Touch codes returned by onTouch. checkPointerArea produces only the checkbox, ad button, ad,
     * coupon and free-month codes; the release switch in onTouch also lists the others.
     */
    public static final int TOUCH_IN_BAT_BUY = 1001;
    public static final int TOUCH_IN_CHECKBOX = 1000;
    public static final int TOUCH_IN_PAYPAGE_ADV = 1006;
    public static final int TOUCH_IN_PAYPAGE_ADV_BUTTON = 1004;
    public static final int TOUCH_IN_PAYPAGE_OPEN_FREE_MONTH = 1008;
    public static final int TOUCH_IN_PACKAGE_BUY = 1002;
    public static final int TOUCH_IN_RENT_BUY = 1003;
    public static final int TOUCH_IN_PAYPAGE_COUPON = 1005;
    public static final int TOUCH_NONE = -1;
    public static final String TIP_THANKS_SUPPORT = "感谢支持作者、支持正版阅读";
    public static final int TitleColor = 0xFF655C55;
    public static final boolean IS_OPEN_AUTO_PAY = false;

    public Paint mImagePaint;
    public RectF mCheckBoxRect = new RectF();
    public RectF mCouponRect = new RectF();
    public TextPaint mTitleTextPaint;
    public TextPaint mErrorTitleTextPaint;
    public int mLineColor;
    /**
     * Toggled by a checkbox tap and set by openAutoPay, then mirrored into the static autoPay.
     */
    public boolean mCheckBoxOn = false;
    /**
     * When false, onTouch ignores every event; openAutoPay clears it.
     */
    public boolean mAutoPayVisible = true;
    /**
     * Static, so the last toggle or openAutoPay call on any instance is what every instance sees.
     */
    public static boolean autoPay = false;
    public int mStartX;
    public int mWidth;
    public int mHeight;
    public Rect mSrcBitmapRect = new Rect();
    public RectF mDestBitmapRect = new RectF();
    public int mCheckWidth;
    public int mCheckHeight;
    /**
     * Static. It is measured once from PRICE_PREFIX on the first logged-in draw, at the paint size
     * in effect then, and reused as the label width on both the price and balance rows of every
     * instance.
     */
    public static float mPriceWidth;
    public Bitmap mPressBitmap;
    public Bitmap mNormalBitmap;
    public Bitmap mFreeMonthBookTip;
    public int mAdditionalInfoColor;//文字颜色
    /**
     * Area under the last ACTION_DOWN; a release counts only when it lands on the same area.
     */
    public int mTouchState = TOUCH_NONE;
    public long bookId;
    public RectF mPayAdvButtonRect = new RectF();
    public RectF mPayAdvRect = new RectF();
    /**
     * Set by drawOpenFreeMonthCard each time the free-month card is drawn, and used by
     * checkPointerArea for TOUCH_IN_PAYPAGE_OPEN_FREE_MONTH.
     */
    public RectF mPayOpenMonthRect = new RectF();
    public OpenOnlineChapter onlineChapter;
    public PayPageController mPayPageController;
    public boolean isVerticalScreen = true;
    /**
     * Chapter drawn by onDraw; the public draw and query methods take their own index instead.
     */
    public int chapterIndex;

    /**
     * 文本、价格等文字间隔
     */
    public final static int PRICE_MARGIN_LEFT;
    public Drawable btnBuyDrawable;
    public Drawable btnRetryDrawable;
    public int buyButtonHeight;
    public int buyButtonWidth;
    /**
     * Top of the buy or retry button, computed at the end of drawPayPage; drawErrorPage and
     * getBuyButtonPosY read whatever the last drawPayPage left here.
     */
    public int buyButtonPosY;
    public int retryButtonHeight;
    public int retryButtonWidth;
    public TextPaint mBuyBtnTextPaint;
    public TextPaint mRetryBtnTextPaint;
    /**
     * Running y position inside drawPayPage. It starts below the preview, then moves past the
     * thanks divider and the optional free-month card.
     */
    public int mStartY;

    /**
     * Loads the three bitmaps, builds the four text paints and the image paint, and sizes the
     * buttons. The title paint's t3 size and colour are only a starting state, since drawPayPage
     * rewrites its size, typeface and colour on each pass.
     */
    public PayPageInfoView(Context context, int chapterIndex) {
        super(context);
        this.chapterIndex = chapterIndex;
        mCheckWidth = mCheckHeight = getResources().getDimensionPixelSize(R.dimen.paypage_checkbox_size);

        if (null == mPressBitmap) {
            mPressBitmap = BitmapUtil.readBitMap(getContext(), R.drawable.checkbox_on);
        }
        mSrcBitmapRect.set(0, 0, mPressBitmap.getWidth(), mPressBitmap.getHeight());
        if (null == mNormalBitmap) {
            mNormalBitmap = BitmapUtil.readBitMap(getContext(), R.drawable.checkbox_off);
        }
        if (null == mFreeMonthBookTip) {
            mFreeMonthBookTip = BitmapUtil.readBitMap(getContext(), R.drawable.yw_read_limit_price_tip);
        }

        mTitleTextPaint = new TextPaint();
        mTitleTextPaint.setColor(TitleColor);
        mTitleTextPaint.setAntiAlias(true);
        mTitleTextPaint.setTextAlign(Paint.Align.LEFT);
        mTitleTextPaint.setTextSize(context.getResources().getDimensionPixelOffset(R.dimen.text_size_t3));

        mErrorTitleTextPaint = new TextPaint();
        mErrorTitleTextPaint.setAntiAlias(true);
        mErrorTitleTextPaint.setTextAlign(Paint.Align.LEFT);
        mErrorTitleTextPaint.setColor(getResources().getColor(R.color.color_neutral_900));
        mErrorTitleTextPaint.setTextSize(context.getResources().getDimensionPixelOffset(R.dimen.text_size_t4));

        mBuyBtnTextPaint = new TextPaint();
        mBuyBtnTextPaint.setAntiAlias(true);
        mBuyBtnTextPaint.setTextAlign(Paint.Align.CENTER);
        mBuyBtnTextPaint.setColor(this.getResources().getColor(R.color.white));
        mBuyBtnTextPaint.setTextSize(context.getResources().getDimensionPixelOffset(R.dimen.text_size_t3));

        mRetryBtnTextPaint = new TextPaint();
        mRetryBtnTextPaint.setAntiAlias(true);
        mRetryBtnTextPaint.setTextAlign(Paint.Align.CENTER);
        mRetryBtnTextPaint.setColor(this.getResources().getColor(R.color.color_primary));
        mRetryBtnTextPaint.setTextSize(context.getResources().getDimensionPixelOffset(R.dimen.text_size_t3));

        mImagePaint = new Paint();
        mImagePaint.setAntiAlias(true);
        mImagePaint.setFilterBitmap(true);
        mImagePaint.setDither(true);

        initButtonStyle();
        // Start x of the price and balance rows, fixed at construction from the page padding.
        mStartX = PagePaintContext.getPaddingLeft();
    }

    /**
     * Tests the rects in a fixed order, so where they overlap the checkbox wins, then the ad
     * button before the ad area, then the coupon and the free-month card. A RectF that was never
     * set is empty and contains no point, so it never matches.
     */
    private int checkPointerArea(float x, float y) {
        if (null != mCheckBoxRect && mCheckBoxRect.contains(x, y)) {
            return TOUCH_IN_CHECKBOX;
        } else if (null != mPayAdvButtonRect && mPayAdvButtonRect.contains(x, y)) {
            return TOUCH_IN_PAYPAGE_ADV_BUTTON;
        } else if (null != mPayAdvRect && mPayAdvRect.contains(x, y)) {
            return TOUCH_IN_PAYPAGE_ADV;
        } else if (null != mCouponRect && mCouponRect.contains(x, y)) {
            return TOUCH_IN_PAYPAGE_COUPON;
        } else if (null != mPayOpenMonthRect && mPayOpenMonthRect.contains(x, y)) {
            return TOUCH_IN_PAYPAGE_OPEN_FREE_MONTH;
        } else {
            return TOUCH_NONE;
        }
    }

    /**
     * 绘制
     *
     * @param canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Uses the chapter index given at construction.
        drawPayPage(canvas, chapterIndex);
    }

    /**
     * Returns without drawing when there is no controller or no PayPageInfo for the chapter. It
     * draws only for status 1003, 1005 or 1009, the same three codes needDraw accepts, and
     * logged-out users see a login label instead of the controller's button message.
     */
    private void drawBuyButton(Canvas canvas, boolean isLogin, int chapterIndex) {
        if (mPayPageController == null) {
            return;
        }

        PayPageController.PayPageInfo payPageInfo = mPayPageController.getPayPageInfo(chapterIndex);
        if (payPageInfo == null) {
            return;
        }
        Paint.FontMetrics fontMetrics = mBuyBtnTextPaint.getFontMetrics();
        int fontHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
        int tmpBuyButtonPosY = buyButtonPosY;
        // Baseline that centres the font box in the button. For example, top 1000, height 120,
        // font box 50 and descent 10 give 1120 - 35 - 10 + 1 = 1076.
        int textY = (tmpBuyButtonPosY + buyButtonHeight) - (buyButtonHeight - fontHeight) / 2 - (int) fontMetrics.descent + 1;
        // The button spans buyButtonWidth centred in mWidth; the text x is mWidth / 2 because the
        // paint aligns CENTER.
        int tmpTextX = (mWidth - buyButtonWidth) / 2;
        int tmpRx = (mWidth + buyButtonWidth) / 2;
        int tmpX = mWidth / 2;

        btnBuyDrawable.setBounds(tmpTextX, tmpBuyButtonPosY, tmpRx, tmpBuyButtonPosY + buyButtonHeight);
        int status = payPageInfo.getStatus();
        if (status == 1003
                || status == 1005
                || status == 1009) {
            btnBuyDrawable.draw(canvas);
            canvas.drawText(isLogin ? payPageInfo.getBtnMsg() : "登录阅读", tmpX, textY, mBuyBtnTextPaint);
        }
    }

    /**
     * Draws the retry button at buyButtonPosY with the same centring as the buy button, but only
     * for status -999, the code isError checks. Metrics come from mBuyBtnTextPaint; both paints
     * are built at text size t3.
     */
    private void drawRetryButton(Canvas canvas, PayPageController.PayPageInfo payPageInfo) {
        Paint.FontMetrics fontMetrics = mBuyBtnTextPaint.getFontMetrics();
        int fontHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
        int textY = (buyButtonPosY + retryButtonHeight) - (retryButtonHeight - fontHeight) / 2 - (int) fontMetrics.descent + 1;
        int tmpTextX = (mWidth - retryButtonWidth) / 2;
        int tmpRx = (mWidth + retryButtonWidth) / 2;
        int tmpX = mWidth / 2;
        btnRetryDrawable.setBounds(tmpTextX, buyButtonPosY, tmpRx, buyButtonPosY + retryButtonHeight);
        if (payPageInfo.getStatus() == -999) {
            btnRetryDrawable.draw(canvas);
            canvas.drawText(payPageInfo.getBtnMsg(), tmpX, textY, mRetryBtnTextPaint);
        }
    }

    /**
     * Precondition: mPayPageController is non-null, since it is dereferenced directly. With
     * PayPageInfo present, onlineChapter is replaced from it and a null chapter aborts the draw;
     * without it, the chapter from setOnlineChapter is used.
     */
    public void drawPayPage(Canvas canvas, int chapterIndex) {
        if (mPayPageController.getPayPageInfo(chapterIndex) != null) {
            onlineChapter = mPayPageController.getPayPageInfo(chapterIndex).getOnlineChapter();
            if (onlineChapter == null) {
                return;
            }
        }
        // Without a host provider the user counts as logged out, which skips the price and balance
        // rows.
        boolean isLogin = ReadEngineConfigHandle.getInstance().getHostProvider() != null ? ReadEngineConfigHandle.getInstance().getHostProvider().isLogin() : false;

        int contentWidth = AppConstants.UIConstants.ScreenWidth - PagePaintContext.getPaddingLeft() - PagePaintContext.getPaddingRight();
        int defaultTextColor = mTitleTextPaint.getColor();
        // fm holds the title paint's metrics as they stand on entry, before the size changes
        // below, and is reused for every baseline offset in this method.
        Paint.FontMetrics fm = mTitleTextPaint.getFontMetrics();
        float titleY = PagePaintContext.getPaddingTop() + UIUtil.dip2px(8);
        int startX = PagePaintContext.getPaddingLeft();

        //绘制title内容
        int titleTextSize = getResources().getDimensionPixelOffset(R.dimen.text_size_t7);
        mTitleTextPaint.setTextSize(titleTextSize);
        mTitleTextPaint.setTypeface(TypefaceUtil.MEDIUM);
        setNormalTextColor();
        float titleTextH = mTitleTextPaint.descent() - mTitleTextPaint.ascent();
        String chapterName = TextUtils.isEmpty(onlineChapter.getChapterName()) ? "测试章节" : onlineChapter.getChapterName();
        // Wraps the chapter name to the view width minus twice the left padding; only the first
        // wrapped line is drawn.
        List<char[]> titleList = ViewUtil.textWarp(chapterName, mTitleTextPaint, mWidth - 2 * PagePaintContext.getPaddingLeft());
        float baseTitleY = titleY;
        float textY = 0;
        if (titleList.size() > 0) {
            // Turns the top into a baseline, since ascent is negative.
            titleY = titleY - fm.ascent;
            if (titleList.size() > 1) {
                // When the name wraps, the first line's last char is overwritten with an ellipsis
                // in the returned array itself.
                final char[] gapCharArr = titleList.get(0);
                gapCharArr[gapCharArr.length - 1] = '…';
            }
            canvas.drawText(titleList.get(0), 0, titleList.get(0).length, startX, titleY, mTitleTextPaint);
            // Bottom of the title, kept as the anchor for what follows if no preview is drawn.
            textY = titleY + fm.descent;
        }

        int TEXT_SIZE = getResources().getDimensionPixelOffset(R.dimen.text_size_t4);
        setNormalTextColor();
        mTitleTextPaint.setTypeface(TypefaceUtil.REGULAR);
        mTitleTextPaint.setTextSize(TEXT_SIZE);

        float textH = mTitleTextPaint.descent() - mTitleTextPaint.ascent();
        float lineHeight = textH * 1.5f;
        int adjustTextScaleIndex = 0;

        String previewStr = onlineChapter.getPreviewStr();// 章节预览内容
        LayoutContentHolder readTimer = new LayoutContentHolder();
        readTimer.isPreview = true;
        readTimer.content = previewStr; // !!!previewStr 必须要传进去

        ViewUtil.resetCharWidth();
        HashMap<Integer, LayoutConfig> mMeasureConfigs = new HashMap<Integer, LayoutConfig>();
        // Layout config key 0 carries the t4 regular paint and the width between the left and
        // right padding.
        mMeasureConfigs.put(0, new LayoutConfig(mTitleTextPaint,
                contentWidth, adjustTextScaleIndex));
        PageModel pageModel = LayoutBuilder.buildPage(readTimer,
                mMeasureConfigs, null);
        ViewUtil.resetCharWidth();
        int lineCount = pageModel.lineCount();
        int lineNum = getPreviewLineNums();
        // In multi-window mode no preview is drawn, and textY stays at the title bottom.
        if (!UIUtil.isInMulti((Activity) getContext())) {
            startX = PagePaintContext.getPaddingLeft();
            float lineY = baseTitleY + titleTextH + getResources().getDimensionPixelOffset(R.dimen.common_dp_16);
            if (lineCount > 0) {
                // Draws at most getPreviewLineNums lines, for example 9 on a 1080x2340 portrait
                // view.
                final int size = Math.min(lineCount, lineNum);
                for (int j = 0; j < size; j++) {
                    String lineStr = pageModel.lineAt(j).getLineText();
                    float[] mPostion = pageModel.lineAt(j).getLineWordsDrawXY();
                    int len = mPostion.length;
                    float[] locations = new float[len];
                    // Positions alternate x and y. Each x is shifted by the left padding, and each
                    // y is set to this line's shared baseline.
                    for (int k = 0; k < locations.length; k += 2) {
                        locations[k] = mPostion[k] + startX;
                        locations[k + 1] = lineY - fm.ascent;
                    }
                    try {
                        // On the last drawn line, the final char becomes an ellipsis when the
                        // ellipsis fits after the last glyph position. An empty position array or
                        // empty line throws here; the exception is only printed, and the line is
                        // drawn unchanged.
                        if (j == (size - 1) && locations[len - 2] + mTitleTextPaint.measureText("…") <= mWidth - PagePaintContext.getPaddingRight()) {
                            StringBuffer stringBuffer = new StringBuffer(lineStr);
                            int length = stringBuffer.length();
                            stringBuffer.replace(length - 1, length, "…");
                            lineStr = stringBuffer.toString();
                        }
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                    canvas.drawPosText(lineStr,
                            locations,
                            mTitleTextPaint);
                    // Lines step by 1.5 times the text height. A line whose text, with spaces
                    // removed, ends in CRLF gets an extra 10dp gap.
                    lineY += lineHeight;
                    String tmpLineStr = lineStr.replace(" ", "");
                    if (tmpLineStr.endsWith("\r\n")) {
                        lineY += UIUtil.dip2px(10);
                    }
                }
                // Pulls the anchor back up by 40% of one line's text height.
                textY = lineY - (int) (textH * 0.4);
            }
        }

        // The gap below the preview is spacing_xl in portrait and 20dp otherwise.
        mStartY = (int) (textY + getResources().getDimensionPixelSize(isVerticalScreen ? R.dimen.spacing_xl : R.dimen.common_dp_20));


        onlineChapter.isChapterPay();
        int textColor = mAdditionalInfoColor;
        float defaultSize = mTitleTextPaint.getTextSize();
        // mLineColor and the paint take the colour from setTextColor, but the night/day branch
        // below replaces the paint colour before anything is drawn.
        mLineColor = textColor;
        int paddingLeft = PagePaintContext.getPaddingLeft();

        mTitleTextPaint.setColor(textColor);
        mStartY += UIUtil.dip2px(24);
        int defaultLimitTextSize = getResources().getDimensionPixelOffset(R.dimen.text_size_t3);
        mTitleTextPaint.setTextSize(defaultLimitTextSize);

        if (Config.ReaderConfig.isNightMode) {
            mTitleTextPaint.setColor(getResources().getColor(R.color.color_neutral_600));
        } else {
            mTitleTextPaint.setColor(getResources().getColor(R.color.color_neutral_400));
        }
        // Divider row: lineTop is the y of both side lines, and the tip baseline is lineTop minus
        // descent plus half the text height.
        float lineTop = mStartY;
        float TIP_TEXT_BASE_Y = lineTop - mTitleTextPaint.descent();
        textH = mTitleTextPaint.descent() - mTitleTextPaint.ascent();
        float topYText = (textH / 2) + TIP_TEXT_BASE_Y;
        float tipTextW = mTitleTextPaint.measureText(TIP_THANKS_SUPPORT);
        // Each side line takes half the width left after padding, text and two 12dp gaps. With
        // mWidth 1080, padding 48, text 400 and 12dp = 36: lineLen = (1080 - 96 - 400 - 72) / 2 =
        // 256, the left line runs 48 to 304, the text starts at 340, and the right line runs 776
        // to 1032.
        float lineLen = ((float) mWidth - paddingLeft * 2 - tipTextW - UIUtil.dip2px(12) * 2) / 2;
        float thanksLineStartX = (float) mWidth - paddingLeft - lineLen - tipTextW - UIUtil.dip2px(12) * 2;
        float thanksLineEndX = (float) mWidth - paddingLeft;
        // Stroke width is set here for drawLine and stays on the paint for later text.
        mTitleTextPaint.setStrokeWidth(getResources().getDimensionPixelOffset(R.dimen.devider_height));
        canvas.drawLine(paddingLeft, lineTop, thanksLineStartX, lineTop, mTitleTextPaint);
        canvas.drawText(TIP_THANKS_SUPPORT, thanksLineStartX + UIUtil.dip2px(12), topYText, mTitleTextPaint);
        canvas.drawLine(thanksLineEndX - lineLen, lineTop, thanksLineEndX, lineTop, mTitleTextPaint);

        if (isLogin) {
            // The free-month card is shown only to logged-in users whose book is in the monthly
            // list and who have no free month card; it pushes the price rows below it.
            if (isInMonthBookList(chapterIndex) && !hasFreeMonthCard(chapterIndex)) {
                int rectTop = (int) (topYText + DP18);
                drawOpenFreeMonthCard(canvas, rectTop);
                mStartY = rectTop + DP28;
            }
            float posX = mStartX;
            mTitleTextPaint.setTypeface(Typeface.DEFAULT);
            // The price row top sits DP28 below mStartY; priceY converts it to a baseline with the
            // entry metrics.
            float textYPos = mStartY + DP28;

            float priceY = textYPos - fm.ascent;
            setNormalTextColor();
            canvas.drawText(PRICE_PREFIX, posX, priceY, mTitleTextPaint);
            // Measured once per process because mPriceWidth is static.
            if (mPriceWidth == 0) {
                mPriceWidth = mTitleTextPaint.measureText(PRICE_PREFIX);
            }
            posX += mPriceWidth;
            posX += PRICE_MARGIN_LEFT;

            // Account type 2 supplies the amount subtracted from the price. Its type name labels
            // that amount; otherwise a default name is used.
            OpenAccount needBalance = onlineChapter.getUserBalance(2);
            int balance = 0;
            if (needBalance != null) {
                balance = needBalance.getActualValue();
            }
            int chapterPrice = onlineChapter.getChapterPrice();
            int rate = onlineChapter.getDisplayRate();
            String unit = onlineChapter.getDisplayUnit();
            String balanceName = "书券";
            if (null != needBalance) {
                balanceName = needBalance.getTypeName();
            }

            // There are three cases. No balance shows the full price in the display unit; a
            // balance covering the price shows the price under the balance's name; a partial
            // balance shows the rest plus the balance, then the original price in grey. For
            // example, price 30 and balance 10 pass 20 through PayUtil.getRatePrice, then draw " +
            // 10" and the balance name.
            if (balance == 0) {
                drawNeedPayFeeString(canvas, posX, priceY, chapterPrice, balance, rate, unit, balanceName);
            } else {
                if (balance >= chapterPrice) {
                    drawNeedPayFeeString(canvas, posX, priceY, 0, chapterPrice, rate, unit, balanceName);
                } else {
                    posX = drawNeedPayFeeString(canvas, posX, priceY, chapterPrice - balance, balance, rate, unit, balanceName);
                    mTitleTextPaint.setColor(getResources().getColor(R.color.color_neutral_400));
                    // Drawn just after the x returned for the fee string.
                    canvas.drawText(onlineChapter.getDisplaySourceChapterPrice(), posX + PRICE_MARGIN_LEFT, priceY, mTitleTextPaint);
                }
            }
            if (isInMonthBookList(chapterIndex)) {
                // The tip bitmap is right-aligned on the price row.
                drawInMonthBookList(canvas, priceY);
            }

            posX = mStartX;
            // Next baseline: the price baseline plus a gap (DP10 portrait, DP7 otherwise) plus the
            // ascent height.
            float textYBalance = priceY + (isVerticalScreen ? DP10 : DP7) - fm.ascent;
            setNormalTextColor();
            canvas.drawText(BALANCE_PREFIX, posX, textYBalance, mTitleTextPaint);
            // The account type 1 value and name come first, and nothing follows the label when it
            // is null. The type 2 amount is appended after "+" only when it is positive.
            OpenAccount userBalance = onlineChapter.getUserBalance(1);
            if (null != userBalance) {
                // Values start at the same x as on the price row because both rows use
                // mPriceWidth.
                posX += mPriceWidth;
                posX += PRICE_MARGIN_LEFT;
                String actualComsuption = userBalance.getValue();
                int primaryColor = getResources().getColor(R.color.color_primary);
                mTitleTextPaint.setColor(primaryColor);
                canvas.drawText(actualComsuption, posX, textYBalance, mTitleTextPaint);

                setNormalTextColor();
                posX += mTitleTextPaint.measureText(actualComsuption);
                posX += PRICE_MARGIN_LEFT;
                String bookBalanceName = userBalance.getTypeName().trim();
                canvas.drawText(bookBalanceName, posX, textYBalance, mTitleTextPaint);
                if (null != needBalance) {
                    if (needBalance.getActualValue() > 0) {
                        posX += mTitleTextPaint.measureText(bookBalanceName);
                        posX += PRICE_MARGIN_LEFT;
                        String plusSeparation = "+";
                        setNormalTextColor();
                        float plusSeparationWidth = mTitleTextPaint.measureText(plusSeparation);
                        canvas.drawText(plusSeparation, posX, textYBalance, mTitleTextPaint);
                        posX += plusSeparationWidth;
                        posX += PRICE_MARGIN_LEFT;
                        String giftComsuption = needBalance.getValue();
                        mTitleTextPaint.setColor(getResources().getColor(R.color.color_primary));
                        canvas.drawText(giftComsuption, posX, textYBalance, mTitleTextPaint);
                        posX += mTitleTextPaint.measureText(giftComsuption);
                        posX += PRICE_MARGIN_LEFT;
                        setNormalTextColor();
                        canvas.drawText(needBalance.getTypeName(), posX, textYBalance, mTitleTextPaint);
                    }
                }
            }
            // The button top is the balance baseline plus 18dp in portrait or DP10 otherwise.
            buyButtonPosY = (int) textYBalance;
            int offst = isVerticalScreen ? ReadCommonUtil.getDimensionPixelOffset(R.dimen.common_dp_18) : DP10;
            // Restores the colour found on entry and the preview's t4 size, only when the view is
            // taller than wide. Whatever the paint holds here shapes fm on the next pass.
            if (mWidth < mHeight) {
                mTitleTextPaint.setColor(defaultTextColor);
                mTitleTextPaint.setTextSize(defaultSize);
            }
            buyButtonPosY += offst;
            Log.d("buyButtonY", "buyButtonPosY -> " + buyButtonPosY);
        } else {
            // Logged-out pages have no price rows, so the button goes DP36 below the divider.
            buyButtonPosY = mStartY + DP36;
        }
        // Drawn last so it uses the buyButtonPosY just computed.
        drawBuyButton(canvas, isLogin, chapterIndex);
    }

    /**
     * True only when the controller has info for the chapter with status -999; drawRetryButton
     * uses the same test.
     */
    public boolean isError(int chapterIndex) {
        PayPageController.PayPageInfo payPageInfo = null != mPayPageController
                ? mPayPageController.getPayPageInfo(chapterIndex) : null;
        return null != mPayPageController && null != payPageInfo && payPageInfo.getStatus() == -999;
    }

    /**
     * The message is centred on the full screen width, placed DP24 above buyButtonPosY, and
     * coloured for night or day; an empty message draws nothing.
     */
    private void drawErrorTextView(Canvas canvas, PayPageController.PayPageInfo payPageInfo) {
        String errorMsg = payPageInfo.getTipMsg();
        if (!TextUtils.isEmpty(errorMsg)) {
            float textW = mErrorTitleTextPaint.measureText(errorMsg);
            float textStartX = (AppConstants.UIConstants.ScreenWidth - textW) / 2;
            float textY = buyButtonPosY - DP24 + 2.6f;
            if (Config.ReaderConfig.isNightMode) {
                mErrorTitleTextPaint.setColor(getResources().getColor(R.color.color_neutral_300));
            } else {
                mErrorTitleTextPaint.setColor(getResources().getColor(R.color.color_neutral_900));
            }
            canvas.drawText(errorMsg, textStartX, textY, mErrorTitleTextPaint);
        }
    }

    /**
     * Precondition: mPayPageController is non-null. Positions come from buyButtonPosY as the last
     * drawPayPage left it (0 if none ran), so the retry button and message sit where the buy
     * button was.
     */
    public void drawErrorPage(Canvas canvas, int chapterIndex) {
        PayPageController.PayPageInfo payPageInfo = mPayPageController.getPayPageInfo(chapterIndex);
        if (null == payPageInfo) {
            return;
        }
        if (payPageInfo.getOnlineChapter() == null) {
            return;
        }
        drawRetryButton(canvas, payPageInfo);
        drawErrorTextView(canvas, payPageInfo);
    }

    /**
     * Inflates the card layout on every call, measures and lays it out to exactly the rect size,
     * then draws it translated to the rect. The rect spans the screen width minus DP24 on each
     * side and is 36dp tall; it is also the tap target.
     */
    private void drawOpenFreeMonthCard(Canvas canvas, int rectTop) {
        View limitView = LayoutInflater.from(getContext()).inflate(R.layout.reader_limit_info_layout, null);
        limitView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        limitView.setBackgroundResource(R.drawable.readpage_pay_operator_limit_info_bg);
        mPayOpenMonthRect.set(DP24, rectTop, AppConstants.UIConstants.ScreenWidth - DP24, rectTop + UIUtil.dip2px(36));
        // 限免包月
        limitView.measure(MeasureSpec.makeMeasureSpec((int) mPayOpenMonthRect.width(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec((int) mPayOpenMonthRect.height(), MeasureSpec.EXACTLY));
        limitView.layout(0, 0, (int) mPayOpenMonthRect.width(), (int) mPayOpenMonthRect.height());
        // save and restore keep the translation from affecting later drawing.
        canvas.save();
        canvas.translate(mPayOpenMonthRect.left, mPayOpenMonthRect.top);
        limitView.draw(canvas);
        canvas.restore();
    }

    /**
     * Draws "amount unit + amount name" from posX and returns the x just past the last piece, or
     * posX unchanged when both amounts are 0. needPay is formatted by PayUtil.getRatePrice with
     * rate, while balance is drawn as a plain integer. The " + " appears only when both are
     * nonzero.
     */
    private float drawNeedPayFeeString(Canvas canvas, float posX, float baseY, int needPay, int balance, int rate,
                                       String unit, String balanceName) {
        float x = posX;
        if (needPay != 0) {
            mTitleTextPaint.setColor(getResources().getColor(R.color.color_primary));
            String actualComsuption = PayUtil.getRatePrice(needPay, rate);

            canvas.drawText(actualComsuption, x, baseY, mTitleTextPaint);
            posX = x + mTitleTextPaint.measureText(actualComsuption);
            posX += PRICE_MARGIN_LEFT;
            setNormalTextColor();
            String bookBalanceName = unit;
            canvas.drawText(bookBalanceName, posX, baseY, mTitleTextPaint);

            x = posX + mTitleTextPaint.measureText(bookBalanceName);
            if (balance != 0) {
                String plusSeparation = " + ";
                canvas.drawText(plusSeparation, x, baseY, mTitleTextPaint);
                x += mTitleTextPaint.measureText(plusSeparation);
            }
        }
        if (balance != 0) {
            mTitleTextPaint.setColor(getResources().getColor(R.color.color_primary));
            String giftComsuption = String.valueOf(balance);
            canvas.drawText(giftComsuption, x, baseY, mTitleTextPaint);
            x += mTitleTextPaint.measureText(giftComsuption);
            x += PRICE_MARGIN_LEFT;
            setNormalTextColor();
            canvas.drawText(balanceName, x, baseY, mTitleTextPaint);
            x += mTitleTextPaint.measureText(balanceName);
        }
        return x;
    }

    private void drawInMonthBookList(Canvas canvas, float priceY) {
        // The right edge sits DP24 in from the screen edge, and the bottom lands DP3 - 0.5 below
        // the price baseline.
        float left = AppConstants.UIConstants.ScreenWidth - mFreeMonthBookTip.getWidth() - DP24;
        float top = priceY - mFreeMonthBookTip.getHeight() + DP3 - 0.5f;
        canvas.drawBitmap(mFreeMonthBookTip, left, top, mImagePaint);
    }

    /**
     * Returns 4 plus a band value from the view size: 5 in landscape, 6 up to 1920 tall or when
     * the view is under twice as tall as wide, 8 up to 2220, 9 up to 2340, else 10. For 1080x2400,
     * 2400 / 1080 = 2 and the height is above 2340, so the result is 10. The ratio divides by
     * mWidth, so heights above 1920 need a nonzero width.
     */
    private int getPreviewLineNums() {
        int lines;
        if (mWidth > mHeight) {
            lines = 1;
        } else if (mHeight <= 1920 || mHeight / mWidth == 1) {
            lines = 2;
        } else if (mHeight <= 2160 || mHeight <= 2220) {
            lines = 4;
        } else if (mHeight <= 2280 || mHeight <= 2340) {
            lines = 5;
        } else {
            lines = 6;
        }
        return 4 + lines;
    }

    /**
     * Body text colour: neutral 300 at night, 900 by day. It is reapplied before each dark text
     * run because other branches recolour the shared paint.
     */
    private void setNormalTextColor() {
        if (Config.ReaderConfig.isNightMode) {
            mTitleTextPaint.setColor(getResources().getColor(R.color.color_neutral_300));
        } else {
            mTitleTextPaint.setColor(getResources().getColor(R.color.color_neutral_900));
        }
    }

    /**
     * 判断所点击的位置，返回对应的触摸区域
     *
     * @param event
     * @return 触摸区域，未命中时返回 TOUCH_NONE
     */
    public int onTouch(MotionEvent event, int chapterIndex) {
        final float x = event.getX();
        final float y = event.getY();
        // Ignored unless needHandle holds and openAutoPay has not hidden the checkbox.
        if (!needHandle(chapterIndex)) {
            return TOUCH_NONE;
        }
        if (!mAutoPayVisible) {
            return TOUCH_NONE;
        }
        switch (event.getAction()) {
            // OUTSIDE only clears the tracked area and falls through to TOUCH_NONE.
            case MotionEvent.ACTION_OUTSIDE: {
                mTouchState = TOUCH_NONE;
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                // DOWN remembers the area and reports it at once; MOVE keeps reporting it while it
                // is set.
                mTouchState = checkPointerArea(x, y);
                if (mTouchState != TOUCH_NONE) {
                    return mTouchState;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (mTouchState != TOUCH_NONE) {
                    return mTouchState;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // A release or cancel counts only when re-hit-testing lands in the area of the
                // DOWN, so dragging off a control drops it. A matched release returns before
                // mTouchState is cleared, so it keeps that value until the next DOWN or unmatched
                // release.
                int touchState = checkPointerArea(x, y);
                if (touchState != TOUCH_NONE && touchState == mTouchState) {
                    switch (touchState) {
                        case TOUCH_IN_CHECKBOX: {
                            // Checkbox taps toggle the local state and copy it into the static
                            // autoPay.
                            mCheckBoxOn = !mCheckBoxOn;
                            autoPay = mCheckBoxOn;
                            return touchState;
                        }
                        case TOUCH_IN_BAT_BUY:
                        case TOUCH_IN_PACKAGE_BUY:
                        case TOUCH_IN_RENT_BUY:
                        case TOUCH_IN_PAYPAGE_COUPON:
                        case TOUCH_IN_PAYPAGE_ADV:
                        case TOUCH_IN_PAYPAGE_ADV_BUTTON:
                        case TOUCH_IN_PAYPAGE_OPEN_FREE_MONTH:
                            return touchState;
                        default:
                            break;
                    }
                }
                mTouchState = TOUCH_NONE;
                break;
            }
        }

        return TOUCH_NONE;

    }

    /**
     * Turns auto-pay on for all instances through the static flag and hides the checkbox; after
     * this, onTouch returns TOUCH_NONE for every event.
     */
    public void openAutoPay() {
        mCheckBoxOn = true;
        autoPay = true;
        mAutoPayVisible = false;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    /**
     * The buy button spans the screen width minus the page padding, the same width as the preview;
     * both buttons use the paypage_btn_height height.
     */
    private void initButtonStyle() {
        buyButtonWidth = AppConstants.UIConstants.ScreenWidth - PagePaintContext.getPaddingLeft() - PagePaintContext.getPaddingRight();
        buyButtonHeight = getResources().getDimensionPixelSize(R.dimen.paypage_btn_height);
        retryButtonWidth = getResources().getDimensionPixelSize(R.dimen.paypage_retry_btn_width);
        retryButtonHeight = getResources().getDimensionPixelSize(R.dimen.paypage_btn_height);
        btnBuyDrawable = getResources().getDrawable(R.drawable.readpage_pay_operator_pay_btn_bg);
        btnRetryDrawable = getResources().getDrawable(R.drawable.readpage_pay_operator_err_btn_bg);
    }

    /**
     * Tappable only when the controller has info for the chapter, the chapter is paid or shows the
     * VIP guide, and the status is 1003 or 1009. Status 1005 is drawn by drawBuyButton but not
     * tappable.
     */
    public boolean needHandle(int chapterIndex) {
        PayPageController.PayPageInfo payPageInfo = null != mPayPageController
                ? mPayPageController.getPayPageInfo(chapterIndex) : null;
        return null != mPayPageController && null != payPageInfo && (payPageInfo.isChapterPay() ||
                payPageInfo.isShowVipGuide())
                && (payPageInfo.getStatus() == 1003
                || payPageInfo.getStatus() == 1009);
    }

    /**
     * 是否需要绘制购买按钮
     *
     * @return
     */
    public boolean needDraw(int chapterIndex) {
        // Accepts the same status codes as drawBuyButton, without the pay or VIP checks of
        // needHandle.
        PayPageController.PayPageInfo payPageInfo = null != mPayPageController
                ? mPayPageController.getPayPageInfo(chapterIndex) : null;
        return null != mPayPageController && null != payPageInfo && (payPageInfo.getStatus() == 1003
                || payPageInfo.getStatus() == 1009
                || payPageInfo.getStatus() == 1005);
    }

    /**
     * False when the controller or its info for the chapter is missing.
     */
    public boolean isInMonthBookList(int chapterIndex) {
        PayPageController.PayPageInfo payPageInfo = null != mPayPageController
                ? mPayPageController.getPayPageInfo(chapterIndex) : null;

        return null != mPayPageController && null != payPageInfo && payPageInfo.getIsInMonthBookList();
    }

    /**
     * False when the controller or its info for the chapter is missing.
     */
    public boolean hasFreeMonthCard(int chapterIndex) {
        PayPageController.PayPageInfo payPageInfo = null != mPayPageController
                ? mPayPageController.getPayPageInfo(chapterIndex) : null;

        return null != mPayPageController && null != payPageInfo && payPageInfo.getHasFreeMonthCard();
    }

    /**
     * Sizes used for title wrapping, the preview line count, the divider and button centring;
     * drawing relies on them being set first.
     */
    public void setWidthHeight(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    /**
     * Used only when the controller has no PayPageInfo for the chapter; otherwise drawPayPage
     * overwrites it.
     */
    public void setOnlineChapter(OpenOnlineChapter onlineChapter) {
        this.onlineChapter = onlineChapter;
    }

    public void setPayInfo(PayPageController payPageController) {
        this.mPayPageController = payPageController;
    }

    /**
     * Copied into mLineColor on each drawPayPage.
     */
    public void setTextColor(int color) {
        mAdditionalInfoColor = color;
    }

    public int getTextColor() {
        return mAdditionalInfoColor;
    }

    /**
     * Portrait flag that picks the larger gaps in drawPayPage.
     */
    public void setVerticalScreen(boolean isVerticalScreen) {
        this.isVerticalScreen = isVerticalScreen;
    }

    /**
     * Value from the last drawPayPage, or 0 before any draw.
     */
    public int getBuyButtonPosY() {
        return buyButtonPosY;
    }

    public OpenOnlineChapter getOnlineChapter() {
        return onlineChapter;
    }
}
