/*
 * Base renderer that draws one reader page onto a Canvas and holds the state every subclass
 * shares: the text paint, the background bitmap or color, the header and footer views, the page
 * size and the padding. paint() runs the drawing. It first checks whether a pay page takes the
 * page's place. If not, it picks a PageModel from the book core's page wrapper by page index,
 * scroll mode and paint mode and hands it to the abstract drawPageContent. It then draws the
 * header and footer in paged mode and finishes with the selection overlay. Padding is static, so
 * every instance shares it, while the scaled background bitmap is built on first use and dropped
 * when the size or background changes.
 */
package com.ixlefen.opensdk.business.component.read.core.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import com.qq.reader.readengine.kernel.PageIndex;
import com.ixlefen.opensdk.business.component.read.core.config.IReadEngineConfigProvider;
import com.ixlefen.opensdk.business.component.read.core.config.ReadEngineConfigHandle;
import com.ixlefen.opensdk.business.component.read.core.event.QRActiveElement;
import com.ixlefen.opensdk.business.component.read.core.event.QRActiveElementList;
import com.ixlefen.opensdk.business.component.read.core.event.ReadPageFlowLayerOnClickListener;
import com.ixlefen.opensdk.business.component.read.core.kernel.txtlib.QTxtPageWrapper;
import com.ixlefen.opensdk.business.component.read.core.textselect.ZLRectNoteArrayList;
import com.ixlefen.opensdk.business.component.read.ui.controller.SelectionController;
import com.ixlefen.opensdk.business.component.read.ui.layer.ReaderPageLayers;
import com.ixlefen.opensdk.business.component.read.ui.view.ReaderPageContentView;
import com.ixlefen.opensdk.business.component.read.ui.view.ReaderPageSwitcherLayout;
import com.ixlefen.opensdk.business.component.read.ui.view.footer.PageFootView;
import com.ixlefen.opensdk.business.component.read.ui.view.header.PageHeaderView;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.constant.CommonConstants;
import com.ixlefen.opensdk.common.core.AppConstants;
import com.ixlefen.opensdk.common.core.utils.UIUtil;

import d0.AppContextHolder;

import fc.CharElement;
import fc.TextStyle;

import format.epub.view.ZLTextElementAreaArrayList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import n8.ReadBookCore;

import selection.TextSelectionModel;

import pagemodel.PageModel;
import xa.TextPosition;

import ab.BookInfo;

import engineconfig.FontSettingsManager;

public abstract class PagePaintContext implements IReaderPageRender {
    /**
     * Extra pixel padding added on top of the configured or default padding; being static, a
     * setter call affects every render context.
     */
    public static int mPaddingLeft = 0;
    public static int mPaddingTop = 0;
    public static int mPaddingRight = 0;
    public static int mPaddingBottom = 0;

    public int mOffsetX = 0;

    public PageHeaderView mHeaderView;
    public PageFootView mFooterView;
    /**
     * Passed to drawBackGround by the draw methods; only type 0 paints anything.
     */
    public int mBackgroundType;
    /**
     * RGB_565 copy of the chosen background; the scaled version below is derived from it.
     */
    public Bitmap mBitmapBackGround;
    public Paint mBgPaint;
    /**
     * Background scaled to mAvailableWidth x mAvailableHeight, built on first draw and reused
     * until released or the size changes.
     */
    public Bitmap mBitmapRealBG;
    public TextPaint mTextPaint;
    public ReadBookCore mBookCore;
    public Context mContext;
    /**
     * Start at the screen size from AppConstants and are replaced by setSize.
     */
    public int mAvailableWidth;
    public int mAvailableHeight;
    public int mContextType;

    /**
     * Holds the SANS_SERIF typeface set in the constructor, read before any font change.
     */
    public Typeface mOldTypeFace;

    public static IReadEngineConfigProvider getConfigProvider() {
        return ReadEngineConfigHandle.getInstance().getConfigProvider();
    }

    public static void setPaddingLeft(int padding) {
        mPaddingLeft = padding;
    }

    public void setTitleColor(int color) {

    }

    /**
     * The provider's value is converted with dip2px and the static extra is added, e.g. provider
     * 20 and mPaddingLeft 10 give dip2px(20) + 10; without a provider the base is dip2px(24).
     */
    public static int getPaddingLeft() {
        int padding = UIUtil.dip2px(24.0f);
        if (getConfigProvider() != null) {
            return UIUtil.dip2px(getConfigProvider().getPaddingLeft()) + mPaddingLeft;
        }
        return padding + mPaddingLeft;
    }

    public static void setPaddingTop(int padding) {
        mPaddingTop = padding;
    }

    /**
     * Same scheme as the left side, with a 40 dp default when no provider is registered.
     */
    public static int getPaddingTop() {
        int padding = UIUtil.dip2px(40.0f);
        if (getConfigProvider() != null) {
            return UIUtil.dip2px(getConfigProvider().getPaddingTop()) + mPaddingTop;
        }

        return padding + mPaddingTop;
    }

    public static void setPaddingRight(int padding) {
        mPaddingRight = padding;
    }

    public static void setPaddingBottom(int padding) {
        mPaddingBottom = padding;
    }

    /**
     * Same scheme as the left side: provider value through dip2px, or 24 dp without a provider,
     * plus mPaddingRight.
     */
    public static int getPaddingRight() {
        int padding = UIUtil.dip2px(24.0f);
        if (getConfigProvider() != null) {
            return UIUtil.dip2px(getConfigProvider().getPaddingRight()) + mPaddingRight;
        }

        return padding + mPaddingRight;

    }

    /**
     * Same scheme as the top, with a 40 dp default plus mPaddingBottom.
     */
    public static int getPaddingBottom() {
        int padding = UIUtil.dip2px(40.0f);
        if (getConfigProvider() != null) {
            return UIUtil.dip2px(getConfigProvider().getPaddingBottom())
                    + mPaddingBottom;
        }

        return padding + mPaddingBottom;
    }

    /**
     * Values for mContextType, which this class only stores and returns.
     */
    public static final int CONTEXT_FULL = 0; // 全显示
    public static final int CONTEXT_NO_BACKGROUND = 1; // 背景不显示

    public int getContextType() {
        return mContextType;
    }

    public void setContextType(int contextType) {
        this.mContextType = contextType;
    }

    public SelectionController mSelectionController;

    public void setSelectionController(SelectionController controller) {
        mSelectionController = controller;
    }

    /**
     * The overlay is drawn only when ReaderPageContentView.PageTypeModel is 1 and a controller is
     * set. Scrolled draw data is reset and the mark lists are loaded before drawOnBitmapCanvas, so
     * the controller draws from this page's areas.
     */
    private void drawSelection(Canvas canvas,
                               ZLTextElementAreaArrayList elementAreaList,
                               ZLRectNoteArrayList markElementArrayList,
                               ArrayList<PublicNoteIcon> publicNoteList) {
        boolean ifNeedDraw = ReaderPageContentView.PageTypeModel == 1;
        if (ifNeedDraw && mSelectionController != null) {
            mSelectionController.initScrolledDrawDate();

            mSelectionController.initMarkViewLists(elementAreaList,
                    markElementArrayList, publicNoteList);

            mSelectionController.drawOnBitmapCanvas(canvas);
        }
    }

    public void setOffsetX(int x) {
        mOffsetX = x;
    }

    public int getOffsetX() {
        return mOffsetX;
    }

    public PageCache mPageCache;

    public PageCache getPageCache() {
        return mPageCache;
    }

    public void setPageCache(PageCache cache) {
        mPageCache = cache;
    }

    public ReadPageFlowLayerOnClickListener mFlowLayerListener;

    public void setFlowLayerOnClickerListener(
            ReadPageFlowLayerOnClickListener dlg) {
        mFlowLayerListener = dlg;
    }

    public TextSelectionModel mZlTextSelectionModel;

    public TextSelectionModel getZlTextSelectionModel() {
        return mZlTextSelectionModel;
    }

    public ReaderPageSwitcherLayout mReaderPageSwitcher;

    public void setPageSwitcher(ReaderPageSwitcherLayout switcher) {
        mReaderPageSwitcher = switcher;
    }

    public List<QRActiveElement> mActiveElementList;

    /**
     * Requires mActiveElementList to be non-null. Each element's prepareDraw decides against this
     * chapter's areas and line height whether it shows, and only those are appended. targetList is
     * not cleared, so calling twice on one list adds the shown elements twice.
     */
    public void initActiveList(QRActiveElementList targetList,
                               int chapterIndex, ZLTextElementAreaArrayList elementAreaList,
                               ReadBookCore bookCore, float lineHeight) {
        for (QRActiveElement activeElement : mActiveElementList) {
            boolean ifNeedShow = activeElement.prepareDraw(chapterIndex,
                    elementAreaList, bookCore.getInput(), lineHeight);
            if (ifNeedShow) {
                targetList.add(activeElement);
            }
        }
    }

    /**
     * Only type 0 draws. With a bitmap, the scaled copy is created once at the current size and
     * drawn at the origin. Without one, the whole page is filled with mBgPaint's color.
     */
    public void drawBackGround(Canvas canvas, int type) {
        if (type == 0) {
            if (mBitmapBackGround != null) {
                if (mBitmapRealBG == null) {
                    mBitmapRealBG = Bitmap.createScaledBitmap(
                            mBitmapBackGround, mAvailableWidth,
                            mAvailableHeight, false);
                }
                canvas.drawBitmap(mBitmapRealBG, 0, 0, mBgPaint);
            } else {
                // 使用背景色
                if (mBgPaint != null) {
                    canvas.drawRect(0, 0, getWidth(), getHeight(), mBgPaint);
                }
            }
        }
    }

    public void drawActiveList(QRActiveElementList targetList, Canvas canvas) {
        targetList.drawAll(canvas);
    }

    /**
     * Fills the bitmap with background only, giving a page with no text, header or footer.
     */
    public void drawBlankBitmap(Bitmap bg, PageIndex pageIndex) {
        Canvas canvas = new Canvas(bg);
        drawBackGround(canvas, getBackgroundType());
    }

    /**
     * The background goes down first so text paints over it. The chapter index comes from the pay
     * page object, and no public-note list is passed.
     */
    public void drawOnBitmap(Bitmap bitmap, PageIndex pageIndex,
                             ZLTextElementAreaArrayList elementAreaList,
                             ZLRectNoteArrayList markElementArrayList,
                             QRActiveElementList targetList, DrawingInfo info,
                             int paintMode) {
        Canvas canvas = new Canvas(bitmap);
        drawBackGround(canvas, getBackgroundType());
        paint(canvas, pageIndex,
                mBookCore.getPayPage().getChapterIndex(),
                elementAreaList, markElementArrayList, targetList, info,
                null, paintMode);
    }

    /**
     * Paint mode 2 skips the pay-page check and leaves the layer mode alone. No background is
     * drawn, so the caller's canvas must already hold one.
     */
    public void drawOnDirect(Canvas canvas, PageIndex pageIndex,
                             int chapterIndex, ZLTextElementAreaArrayList elementAreaList,
                             ZLRectNoteArrayList markElementArrayList) {
        paint(canvas, pageIndex, chapterIndex, elementAreaList,
                markElementArrayList, null, null, null,
                2);
    }

    public abstract float getWordWidth(CharElement c, int charIndex,
                                       int charCount);

    public ReadBookCore getBookCore() {
        return mBookCore;
    }

    public ReaderPageLayers mPageLayers;

    public void setPageLayers(ReaderPageLayers layers) {
        mPageLayers = layers;
    }

    public ReaderPageLayers getPageLayers() {
        return mPageLayers;
    }

    /**
     * Hands itself to the book core through setRender before its own paints and views exist, then
     * builds the header, footer, selection model and paints.
     */
    public PagePaintContext(Context context, ReadBookCore bookCore) {
        mContext = context;
        mBookCore = bookCore;
        mBookCore.setRender(this);
        mHeaderView = new PageHeaderView(mContext);
        mFooterView = new PageFootView(context);
        mZlTextSelectionModel = new TextSelectionModel();
        mAvailableWidth = AppConstants.UIConstants.ScreenWidth;
        mAvailableHeight = AppConstants.UIConstants.ScreenHeight;
        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setColor(Config.ReaderConfig.userBgColor);
        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setDither(false);
        mTextPaint.setTypeface(Typeface.SANS_SERIF);

        mOldTypeFace = mTextPaint.getTypeface();
        mTextPaint.setColor(0xff000000);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        // Resets the global line spacing to 0 for every new render context.
        CommonConstants.TEXT_LINE_SPACE = 0;
    }

    /**
     * A font file that exists but fails to load leaves the current typeface unchanged. A missing
     * file or a null path falls back to SANS_SERIF.
     */
    public void changeFont() {
        File currentFontFile = FontSettingsManager.getInstance().fontProvider.getUsingFontFile();
        if (currentFontFile != null && currentFontFile.exists()) {
            Typeface fontTypeface = null;
            try {
                fontTypeface = Typeface.createFromFile(currentFontFile);
            } catch (Exception e) {
            }
            if (fontTypeface != null) {
                getRenderPaint().setTypeface(fontTypeface);
            }
        } else {
            // 字体文件不存在时使用系统默认字体
            getRenderPaint().setTypeface(Typeface.SANS_SERIF);
        }
    }

    public void reInitLineSpace() {
        CommonConstants.TEXT_LINE_SPACE = 0;

    }

    /**
     * The old bitmaps are released first. If the drawable is not a BitmapDrawable, the cast fails
     * and is only logged, leaving no bitmap, so drawBackGround falls back to the background color.
     */
    public void setBackgroundDrawable(Drawable drawable) {
        try {
            releaseBackgroundBitmap();
            mBitmapBackGround = ((BitmapDrawable) drawable).getBitmap().copy(
                    Bitmap.Config.RGB_565, false);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setBackgroundBitmap(Bitmap bitmap) {
        try {
            releaseBackgroundBitmap();
            mBitmapBackGround = bitmap.copy(Bitmap.Config.RGB_565, false);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as setBackgroundDrawable, with the drawable loaded from resources by id.
     */
    public void setBackgroundResource(int resourceId) {
        try {
            releaseBackgroundBitmap();
            mBitmapBackGround = ((BitmapDrawable) mContext.getResources()
                    .getDrawable(resourceId)).getBitmap().copy(
                    Bitmap.Config.RGB_565, false);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Dropping the bitmaps is what makes drawBackGround take the color branch.
     */
    public void setBackgroundColor(int color) {
        releaseBackgroundBitmap();
        mBgPaint.setColor(color);
    }

    /**
     * Recycles the source and the scaled background, and requests a GC only when at least one was
     * actually recycled.
     */
    public void releaseBackgroundBitmap() {
        boolean isHaveRecycled = false;
        if (mBitmapBackGround != null) {
            mBitmapBackGround.recycle();
            mBitmapBackGround = null;
            isHaveRecycled = true;
        }
        if (mBitmapRealBG != null) {
            mBitmapRealBG.recycle();
            mBitmapRealBG = null;
            isHaveRecycled = true;
        }
        if (isHaveRecycled) {
            System.gc();
        }
    }

    public Bitmap getBitmapBackGround() {
        return mBitmapBackGround;
    }

    public void setBackgroundType(int type) {
        mBackgroundType = type;
    }

    public int getBackgroundType() {
        return mBackgroundType;
    }

    public int getBackgroundColor() {
        // Returns -1 when no paint exists, although the constructor always creates one.
        return mBgPaint == null ? -1 : mBgPaint.getColor();
    }

    /**
     * Paint modes: 2 is direct drawing without the pay-page check, and 1 prefers the last page
     * when it is ready. Header and footer are skipped in scroll mode, and the selection overlay is
     * drawn last so it sits on top.
     */
    public void paint(Canvas canvas, PageIndex pageIndex,
                      int chapterIndex, ZLTextElementAreaArrayList elementAreaList,
                      ZLRectNoteArrayList markElementArrayList,
                      QRActiveElementList targetList, DrawingInfo info,
                      ArrayList<PublicNoteIcon> list, int paintMode) {
        boolean needDrawContent;
        if (paintMode != 2) {
            // 付费页显示时绘制付费页，不绘制正文
            if (mBookCore.getPayPage().isShowing(chapterIndex)) {
                mPageLayers.changeLayerMode(Boolean.TRUE);
                elementAreaList.clear();
                drawPayPage(canvas, chapterIndex);
                needDrawContent = false;
            } else {
                mPageLayers.changeLayerMode(Boolean.FALSE);
                needDrawContent = true;
            }
        } else {
            needDrawContent = true;
        }
        PageModel pageModel = null;
        if (needDrawContent) {
            // In scroll mode both branches take the scroll page array entry at chapterIndex, cast
            // from the wrapper. In paged mode the current index with paint mode 1 uses the last
            // page if it is ready, and every other case uses the current page.
            switch (pageIndex) {
                case current:
                    if (Config.ReaderConfig.isScrollPage(mContext)) {
                        pageModel = (PageModel) ((QTxtPageWrapper) mBookCore.getPageWrapper())
                                .getScrollPageArray().get(chapterIndex);
                        break;
                    }
                    if (paintMode == 1) {
                        pageModel = mBookCore.getPageWrapper().getLastPage();
                        if (pageModel != null && pageModel.readyForPaint()) {
                            break;
                        }
                        pageModel = mBookCore.getPageWrapper().getCurPage();
                        break;
                    }
                    pageModel = mBookCore.getPageWrapper().getCurPage();
                    break;
                default:
                    if (Config.ReaderConfig.isScrollPage(mContext)) {
                        pageModel = (PageModel) ((QTxtPageWrapper) mBookCore.getPageWrapper())
                                .getScrollPageArray().get(chapterIndex);
                        break;
                    }
                    pageModel = mBookCore.getPageWrapper().getCurPage();
                    break;
            }
            // Returning here also skips the header, footer and selection, leaving only the
            // background that callers such as drawOnBitmap drew.
            if (pageModel == null || !pageModel.readyForPaint()) {
                return;
            }
            drawPageContent(canvas, pageModel, elementAreaList, markElementArrayList,
                    targetList, info, list);
        }
        // Header and footer need the book input and are not drawn in scroll mode.
        if (getBookCore().getInput() != null && !Config.ReaderConfig.isScrollPage(mContext)) {
            drawPageHeader(canvas, getBookCore().getInput().getCurBook(), pageModel, needDrawContent);
            drawPageFooter(canvas, needDrawContent);
        }
        drawSelection(canvas, elementAreaList, markElementArrayList, list);
    }

    public abstract void drawPayPage(Canvas canvas, int chapterIndex);

    public abstract void drawPageHeader(Canvas canvas, BookInfo bookInfo,
                                        PageModel pageModel, boolean needHead);

    public abstract void drawPageFooter(Canvas canvas, boolean needDraw);

    public abstract void drawPageContent(Canvas canvas,
                                         PageModel pageModel, ZLTextElementAreaArrayList elementAreaList,
                                         ZLRectNoteArrayList markElementArrayList,
                                         QRActiveElementList targetList, DrawingInfo info,
                                         ArrayList<PublicNoteIcon> list);

    public abstract boolean changePaintMode();

    /**
     * 电量改变，更新页脚的电量百分比
     *
     * @param level
     * @param scale
     */
    public void batterChanged(int level, int scale) {
        mFooterView.setValue(level * 100 / scale);
    }

    /**
     * Posts an empty message with this fixed code to the page layers' handler, so the layers must
     * be set first.
     */
    public void onNightModeChange() {
        getPageLayers().getMsgHandler().sendEmptyMessage(
                10000510);
    }

    public abstract void setTextStyle(TextStyle textStyle);

    public abstract boolean onFingerSingleTap(int x, int y);

    public abstract String getSelectText(TextPosition start, TextPosition end);

    public int getWidth() {
        return getAvailableWidth();
    }

    public int getHeight() {
        return mAvailableHeight;
    }

    public abstract int getPageHeight();

    /**
     * The cached scaled background is recycled only when both new sizes are non-zero and differ
     * from the current ones. The new values are stored in every case, zeros included.
     */
    public void setSize(int width, int height) {
        if (width != 0 && height != 0) {
            if (mAvailableWidth != width || mAvailableHeight != height) {
                if (mBitmapRealBG != null) {
                    mBitmapRealBG.recycle();
                    mBitmapRealBG = null;
                    System.gc();
                }
            }
        }
        mAvailableWidth = width;
        mAvailableHeight = height;
    }

    @Override
    public int getAvailableHeight() {
        return mAvailableHeight;
    }

    @Override
    public int getAvailableWidth() {
        return mAvailableWidth;
    }

    /**
     * Last pixel column of the text area, e.g. width 1080 with right padding 48 gives 1080 - 48 -
     * 1 = 1031.
     */
    public int getRightLine() {
        return mAvailableWidth - getPaddingRight() - 1;
    }

    @Override
    public TextPaint getRenderPaint() {
        return mTextPaint;
    }

    /**
     * Text size multiplied by the ratio LayoutDesigner returns for this paint.
     */
    public float getTextPaintLineHeight() {

        float textSize = mTextPaint.getTextSize();
        float lineHeight = textSize
                * LayoutDesigner.getLineBreakHeightRatio(mContext, mTextPaint);
        return lineHeight;
    }

    @Override
    public float getRenderLineHeight() {
        return (mTextPaint.descent() * 1f - mTextPaint.ascent()
                * 1f)
                * AppContextHolder.lineSpaceScale;
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);

    }

    public void setTextSize(float size) {
        mTextPaint.setTextSize(size);
    }

    /**
     * The argument is used directly as the new text size, not as a factor.
     */
    public void zoom(float scale) {
        setTextSize(scale);
    }

    @Override
    public int getTextRectWidth() {
        if (mAvailableWidth == 0) {
            return 0;
        }
        return mAvailableWidth - getPaddingLeft() - getPaddingRight();
    }

    @Override
    public int getTextRectHeight() {
        return mAvailableHeight - getPaddingTop() - getPaddingBottom();
    }

    /**
     * Header and footer always share one color.
     */
    public void setPageHeaderColor(int color) {
        mHeaderView.setColor(color);
        mFooterView.setColor(color);
    }

    /**
     * Always false here; subclasses may override it.
     */
    public boolean isFillScreen() {
        return false;
    }
}
