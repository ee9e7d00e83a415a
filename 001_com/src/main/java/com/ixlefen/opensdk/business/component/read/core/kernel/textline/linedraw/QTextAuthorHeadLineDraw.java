/*
 * Draws the author header band for one line. It fills a background strip, then draws the author
 * avatar with a small tag at its left edge and the author name beside it. At the right it draws
 * the "作家的话" label with a small mark icon before it. initPaint must run before drawLine, because
 * it sets the name colour and the strip colour and tints the tag and mark drawables. The three
 * drawable fields must be assigned before drawLine runs. When the book has a non-empty author id,
 * an active element covering the avatar is added to the page's active element list.
 */
package com.ixlefen.opensdk.business.component.read.core.kernel.textline.linedraw;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.event.QRActiveElement;
import com.ixlefen.opensdk.business.component.read.core.event.QRActiveElementList;
import com.ixlefen.opensdk.business.component.read.core.kernel.txtlib.TextLineInfo;
import com.ixlefen.opensdk.business.component.read.core.model.QRBook;
import com.ixlefen.opensdk.business.component.read.core.render.IReaderPageRender;
import com.ixlefen.opensdk.business.component.read.ui.layer.ReaderPageLayers;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.AppConstants;
import com.ixlefen.opensdk.common.core.utils.ColorDrawableUtil;
import com.ixlefen.opensdk.common.core.utils.UIUtil;

import format.epub.view.ZLTextElementAreaArrayList;

import m8.ReaderInput;

import xa.PreviewText;

/**
 * 画作者名字区域
 */
public class QTextAuthorHeadLineDraw extends AbsQTextLineDraw {

    /**
     * Paint for the name and label. Its colour comes from initPaint, and drawLine sets its size
     * twice: 14dp first, then authorNameSize.
     */
    public Paint mAuthorAreaPaint = new TextPaint();

    /**
     * Strip colour. It starts as the chapter_end_view_background resource and is replaced in
     * initPaint by the text colour passed through colorCovertAlpha with factor 0.04.
     */
    public int mBackGroundColor;

    // 作者区域默认头像
    public Drawable mAuthorIconDefaultDrawable;
    // 作者图标左边的那个小图标
    public Drawable mAuthorIconLeftTag;

    // 评文的那个文字图标
    public Drawable mAuthorWordMark;

    /**
     * Reused for every call. It is set to the avatar bounds just before each active element is
     * created with it.
     */
    public Rect mActiveRect = new Rect();

    /**
     * Name and label text size in pixels, read from text_size_t3.
     */
    public int authorNameSize;

    public QTextAuthorHeadLineDraw(Context context, IReaderPageRender render) {
        super(context, render);
        mAuthorAreaPaint.setAntiAlias(true);
        mAuthorAreaPaint.setDither(false);
        mBackGroundColor = context.getResources().getColor(R.color.chapter_end_view_background);
        authorNameSize = context.getResources().getDimensionPixelSize(R.dimen.text_size_t3);
    }

    /**
     * Tints only when color is non-zero. On zero, or on any exception from the tint call, the
     * input drawable is returned unchanged, so callers can always assign the result back to the
     * field.
     */
    private Drawable tintDrawable(Drawable drawable, int color) {
        if(color != 0){
            try {
                drawable = ColorDrawableUtil.tintDrawable(drawable, ColorStateList.valueOf(color));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return drawable;
    }

    @Override
    public void drawLine(QRBook book, TextLineInfo lineInfo, ReaderPageLayers pageLayers, TextPaint textPaint, float startX, float startY, float endY, int viewWidth, int viewHeight, ZLTextElementAreaArrayList areaList, QRActiveElementList activeElementList, Canvas canvas, boolean adjustingLastElement) {
        PreviewText qTextLine = lineInfo.getQTextLine();
        float height = qTextLine.getLineH();
        // The line position is relative to the page. Adding startY turns it into a canvas
        // coordinate for both the strip and the avatar.
        float realY = qTextLine.getPosY() + startY  ;

        // The caller's colour is saved so it can be restored after the strip fill. It is also
        // reused below to derive the label colour.
        int color = textPaint.getColor();
        textPaint.setColor(mBackGroundColor);

        // The strip spans the full viewWidth and exactly the line's own height.
        RectF rect = new RectF(startX, realY, startX + viewWidth, realY + height);
        canvas.drawRect(rect, textPaint);
        // 恢复画笔颜色
        textPaint.setColor(color);

        mAuthorAreaPaint.setStyle(Paint.Style.FILL);

        // The avatar sits 12dp below the strip top and 16dp in from startX.
        float offset = UIUtil.dip2px(12);
        mAuthorAreaPaint.setTextSize(UIUtil.dip2px(14));
        float authorIconX = startX + UIUtil.dip2px(16);
        float authorIconY = realY + offset;
        // Falls back to the default avatar when there is no book or the book has no avatar
        // drawable.
        Drawable drawable = mAuthorIconDefaultDrawable;
        if (book != null && book.getAuthorIconDrawable() != null) {
            drawable = book.getAuthorIconDrawable();
        }
        String authorId = null;
        if (book != null && !TextUtils.isEmpty(book.getAuthorId())) {
            authorId = book.getAuthorId();
        }
        // 28dp square avatar. Bounds are truncated to int, and ax..bx, ay..by are reused for the
        // hit rect.
        int drawDia = UIUtil.dip2px(28);
        int imageHigh = UIUtil.dip2px(28);
        int ax = (int) authorIconX;
        int ay = (int) authorIconY;
        int bx = ax + drawDia;
        int by = ay + imageHigh;
        drawable.setBounds(ax, ay, bx, by);
        drawable.draw(canvas);
        // 左边的那个小图标
        mAuthorIconLeftTag.setBounds((int) startX, ay, (int) startX + UIUtil.dip2px(6), ay + UIUtil.dip2px(28));
        mAuthorIconLeftTag.draw(canvas);
        if (Config.ReaderConfig.isNightMode) { // 夜晚模式下在头像上加个灰色罩子
            Paint p = new Paint();
            p.setAntiAlias(true);
            p.setColor(Color.parseColor("#77000000"));
            // drawDia / 2 is integer division before widening. The circle has radius half the
            // avatar and is centred on it, so it covers the avatar's inscribed circle.
            float v = drawDia / 2;
            canvas.drawCircle(authorIconX + v, authorIconY + v, v, p);
        }

        // The hit area is registered only for a non-empty author id. Its overrides handle no
        // touch, draw nothing and return false from prepareDraw, so the element only marks the
        // region.
        if (!TextUtils.isEmpty(authorId)) { // 添加头像区域的活动元素
            mActiveRect.set(ax,ay,bx,by);
            activeElementList.add(new QRActiveElement(mActiveRect) {
                @Override
                public boolean onTouchEvent(MotionEvent e) {
                    return false;
                }

                @Override
                public void draw(Canvas canvas) {
                    // do nothing
                }

                @Override
                public boolean prepareDraw(int descent, ZLTextElementAreaArrayList areaList, ReaderInput readerInput, float supPadding) {
                    return false;
                }
            });
        }


        mAuthorAreaPaint.setStyle(Paint.Style.FILL);
        // Switches from the earlier 14dp to authorNameSize. The resulting descent minus ascent
        // gives the font height used for centring.
        float textSize = authorNameSize;
        mAuthorAreaPaint.setTextSize(textSize);
        float fontHeight = mAuthorAreaPaint.descent() - (mAuthorAreaPaint.ascent());

        float authorNameX = authorIconX + drawDia + UIUtil.dip2px(12);
        // Centres the text box on the avatar. Example: imageHigh 28 and fontHeight 20 put the text
        // top 4px below the avatar top, and subtracting the negative ascent then gives the
        // baseline.
        float authorNameY = authorIconY + (imageHigh - fontHeight) / 2;
        // "匿名" is used only when there is no book at all.
        String name = book != null ? book.getAuthor() : "匿名";
        canvas.drawText(name, authorNameX, authorNameY - mAuthorAreaPaint.ascent(), mAuthorAreaPaint);
        // 画作者的一个文字
        String word = "作家的话";
        // Right-aligns the label. Its right edge is 16dp left of ScreenWidth minus startX, and it
        // uses the screen width, not viewWidth.
        float tx = AppConstants.UIConstants.ScreenWidth - startX  - UIUtil.dip2px(16) - mAuthorAreaPaint.measureText(word);
        // The label colour comes from the saved caller colour with factor 0.2. The name colour is
        // saved and put back after the label is drawn.
        int colorCovertAlpha = ColorDrawableUtil.colorCovertAlpha(color, 0.2f);
        int nameColor = mAuthorAreaPaint.getColor();
        mAuthorAreaPaint.setColor(colorCovertAlpha);
        // The label baseline sits 4dp above the name baseline.
        canvas.drawText(word, tx, authorNameY - mAuthorAreaPaint.ascent() - UIUtil.dip2px(4), mAuthorAreaPaint);
        mAuthorAreaPaint.setColor(nameColor);
        // Resets to the default typeface after drawing, for the next call.
        mAuthorAreaPaint.setTypeface(null);
        // 画作者的图标
        int imageWidth = UIUtil.dip2px(12);
        int imageHeight = UIUtil.dip2px(12);
        // The 12dp mark ends 6dp left of the label, and its top lines up with the name text top.
        float corX = tx - imageWidth - UIUtil.dip2px(6) ;
        float corY = authorNameY;
        mAuthorWordMark.setBounds((int)corX, (int)corY, (int)corX + imageWidth, (int)corY + imageHeight);
        mAuthorWordMark.draw(canvas);
    }

    /**
     * Each call replaces the tag and mark fields with tinted results, so the next call tints the
     * already tinted drawables.
     */
    @Override
    public void initPaint(Context context, TextPaint illustationImgPaint, QTextLineDrawParam qTextLineDrawParam) {
        mAuthorAreaPaint.setColor(qTextLineDrawParam.mTextColor);
        mBackGroundColor = ColorDrawableUtil.colorCovertAlpha(qTextLineDrawParam.mTextColor, 0.04f);

        mAuthorIconLeftTag = tintDrawable(mAuthorIconLeftTag, qTextLineDrawParam.mTextColor);
        mAuthorWordMark = tintDrawable(mAuthorWordMark, qTextLineDrawParam.mTextColor);

        super.initPaint(context, illustationImgPaint, qTextLineDrawParam);
    }
}
