package com.ixlefen.opensdk.business.component.read.core.kernel.textline.linedraw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.model.QRBook;
import com.ixlefen.opensdk.business.component.read.core.model.open.OpenBookInfo;
import com.ixlefen.opensdk.business.component.read.core.model.open.OpenBookTag;
import com.ixlefen.opensdk.business.component.read.core.utils.ChapterOutlineHelper;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.utils.UIUtil;

public class CopyRightPagePainter {

    /**
     * Static, so one value is shared by every instance; it is only written through
     * setRightInfoBottomNavigation.
     */
    public static int mNavigationHeight = 0;

    public TextView mTxvBookName;
    public TextView mTxvAuthor;

    /**
     * Reused by each drawCopyRight call to hold the page bounds, always anchored at 0,0.
     */
    public Rect rect = new Rect();
    /**
     * Stroke-only paint shared by every arc and line of the frame.
     */
    public Paint mBorderPaint;
    public Context mContext;
    public static final int LEFT_TOP_CIRCLE = 1;
    public static final int RIGHT_TOP_CIRCLE = 2;
    public static final int LEFT_BOTTOM_CIRCLE = 3;
    public static final int RIGHT_BOTTOM_CIRCLE = 4;

    /**
     * Corner radius and stroke width are read in the constructor as pixel offsets of dimension
     * resources. The stroke width also pads the corner clip and shifts the bottom edge.
     */
    public float mFirstCircleRadius;
    public float mCircleStrikeWidth;

    /**
     * Replaced with a new rectangle on each quarter-circle draw, so it holds only the clip of the
     * most recent corner.
     */
    public RectF viewRectF;

    /**
     * Inflated once and redrawn each page, so a field not refreshed by initBookInfo keeps the text
     * or visibility of an earlier draw.
     */
    public View mCopyrightView;

    public OpenBookInfo mBookInfo;
    public TextView mTvStatus;
    public TextView mTvWords;
    public TextView mTvGrade;
    public TextView mTvGo;
    public TextView mTxvStatus;
    public TextView mTxvWords;
    public TextView mTxvGrade;

    public TextView mTxvCategory;
    public TextView mTxvSubCategory;
    public TextView mTxvThirdCategory;
    public TextView mTxvTitle;
    public TextView mTxvIntro;
    public TextView mTxvAll;
    public LinearLayout llAll;

    /**
     * Inflation passes no parent, so the view gets no layout params from a container; they are set
     * explicitly to full width and wrapped height.
     */
    public CopyRightPagePainter(Context context) {
        mContext = context;
        mFirstCircleRadius = context.getResources().getDimensionPixelOffset(R.dimen.common_dp_19);
        mCircleStrikeWidth = mContext.getResources().getDimensionPixelOffset(R.dimen.common_dp_1);

        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(context.getResources().getColor(R.color.color_black_10_alpha));
        mBorderPaint.setStrokeWidth(mCircleStrikeWidth);
        mCopyrightView = LayoutInflater.from(mContext).inflate(R.layout.reader_page_copyright_layout, null);
        mCopyrightView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Draws the full circle centred on the frame corner but clips to the one quadrant inside the
     * frame, so the corner is a quarter arc whose ends touch the two edges. For LEFT_TOP with
     * centre 20,30, radius 19 and stroke 1, the clip is 20,30 to 40,50, keeping only the arc below
     * and right of the corner. An unknown type leaves a zero rectangle and nothing shows.
     */
    private void drawQuarterCircle(int quarterType, float centerX, float centerY, float radius, Canvas canvas) {
        float lefBound = 0, topBound = 0, rightBound = 0, bottomBound = 0;
        switch (quarterType) {
            case LEFT_TOP_CIRCLE:
                lefBound = centerX;
                topBound = centerY;
                rightBound = centerX + radius + mCircleStrikeWidth;
                bottomBound = centerY + radius + mCircleStrikeWidth;
                break;
            case RIGHT_TOP_CIRCLE:
                lefBound = centerX - radius - mCircleStrikeWidth;
                topBound = centerY;
                rightBound = lefBound + radius + mCircleStrikeWidth;
                bottomBound = centerY + radius + mCircleStrikeWidth;
                break;
            case LEFT_BOTTOM_CIRCLE:
                lefBound = centerX;
                topBound = centerY - radius - mCircleStrikeWidth;
                rightBound = centerX + radius + mCircleStrikeWidth;
                bottomBound = centerY;
                break;
            case RIGHT_BOTTOM_CIRCLE:
                lefBound = centerX - radius - mCircleStrikeWidth;
                topBound = centerY - radius - mCircleStrikeWidth;
                rightBound = centerX;
                bottomBound = centerY;
                break;
            default:
                break;
        }
        // clipping one fourth bound
        viewRectF = new RectF(lefBound, topBound, rightBound, bottomBound);
        // save and restore bracket the clip so it does not limit the edge lines drawn next.
        canvas.save();
        canvas.clipRect(viewRectF);
        canvas.drawCircle(centerX, centerY, radius, mBorderPaint);
        canvas.restore();
    }


    /**
     * Refreshes the inflated view from OpenBookInfo looked up by the book's net id. A null book
     * changes nothing. A missing info object sets mBookInfo to null and returns, leaving the view
     * as last drawn.
     */
    private void initBookInfo(QRBook book) {
        if (book != null) {
            mBookInfo = ChapterOutlineHelper.getBookInfo(String.valueOf(book.getBookNetId()));
            if (mBookInfo == null) {
                return;
            }
            String bookName = mBookInfo.getBookName();
            String author = mBookInfo.getAuthorName();
            String status = mBookInfo.getStatus();
            String words = mBookInfo.getWords();
            String grade = mBookInfo.getScore();
            // A score of exactly "0.0" is shown as a placeholder label instead of the number.
            if (mBookInfo.getScore().equals("0.0")) {
                grade = "暂无";
            }
            String cat = mBookInfo.getCategoryName();
            String description = mBookInfo.getDescription();
            // Any exception is caught and printed, so steps done before the failure stay applied
            // and the page still draws.
            try {
                mTxvBookName = mCopyrightView.findViewById(R.id.txvBookName);
                mTxvBookName.setText(bookName);
                mTxvAuthor = mCopyrightView.findViewById(R.id.txvAuthor);
                mTxvAuthor.setText(author);
                mTxvStatus = mCopyrightView.findViewById(R.id.txvStatus);
                mTxvStatus.setText(status);
                mTxvWords = mCopyrightView.findViewById(R.id.txvWords);
                mTxvWords.setText(words);
                mTxvGrade = mCopyrightView.findViewById(R.id.txvGrade);
                mTxvGrade.setText(grade);
                mTxvCategory = mCopyrightView.findViewById(R.id.txvCategory);
                mTxvCategory.setText(cat);
                mTxvSubCategory = mCopyrightView.findViewById(R.id.txvSubCategory);
                mTxvThirdCategory = mCopyrightView.findViewById(R.id.txvThirdCategory);
                mTxvIntro = mCopyrightView.findViewById(R.id.txvIntro);
                mTxvIntro.setText(description);
                mTxvAll = mCopyrightView.findViewById(R.id.txvAll);
                llAll = mCopyrightView.findViewById(R.id.ll_all);
                OpenBookTag[] openBookTags = mBookInfo.getTags();
                // Tags fill the two extra category labels in order. No tags hides both, one tag
                // shows only the first, two or more show both, and tags past the second are
                // ignored.
                if (openBookTags.length > 0) {
                    String subCat = openBookTags[0].getName();
                    mTxvSubCategory.setText(subCat);
                    mTxvSubCategory.setVisibility(View.VISIBLE);
                } else {
                    mTxvSubCategory.setVisibility(View.GONE);
                    mTxvThirdCategory.setVisibility(View.GONE);
                }
                if (openBookTags.length > 1) {
                    String thirdCat = openBookTags[1].getName();
                    mTxvThirdCategory.setText(thirdCat);
                    mTxvThirdCategory.setVisibility(View.VISIBLE);
                } else {
                    mTxvThirdCategory.setVisibility(View.GONE);
                }
                // The "all" row appears only when the description has more than 60 characters.
                // Otherwise INVISIBLE hides it but keeps its space in the layout.
                if (description.length() > 60) {
                    llAll.setVisibility(View.VISIBLE);
                } else {
                    llAll.setVisibility(View.INVISIBLE);
                }
                mTvStatus = mCopyrightView.findViewById(R.id.tvStatus);
                mTvWords = mCopyrightView.findViewById(R.id.tvWords);
                mTvGrade = mCopyrightView.findViewById(R.id.tvGrade);
                mTxvTitle = mCopyrightView.findViewById(R.id.txvTitle);
                mTvGo = mCopyrightView.findViewById(R.id.tvGo);
                // The night-mode flag is read on every call, so a theme switch takes effect on the
                // next page draw. Both branches set the same views: text colors plus the category
                // tag background.
                if (Config.ReaderConfig.isNightMode) {
                    mTxvBookName.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
                    mTxvAuthor.setTextColor(mContext.getResources().getColor(R.color.color_neutral_400));
                    mTxvStatus.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
                    mTxvWords.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
                    mTxvGrade.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
                    mTvStatus.setTextColor(mContext.getResources().getColor(R.color.color_neutral_600));
                    mTvWords.setTextColor(mContext.getResources().getColor(R.color.color_neutral_600));
                    mTvGrade.setTextColor(mContext.getResources().getColor(R.color.color_neutral_600));
                    mTxvTitle.setTextColor(mContext.getResources().getColor(R.color.color_neutral_600));
                    mTxvIntro.setTextColor(mContext.getResources().getColor(R.color.color_neutral_400));
                    mTxvAll.setTextColor(mContext.getResources().getColor(R.color.color_neutral_400));
                    mTvGo.setTextColor(mContext.getResources().getColor(R.color.color_neutral_100_20_alpha));
                    mTxvCategory.setTextColor(mContext.getResources().getColor(R.color.color_neutral_400));
                    mTxvSubCategory.setTextColor(mContext.getResources().getColor(R.color.color_neutral_400));
                    mTxvThirdCategory.setTextColor(mContext.getResources().getColor(R.color.color_neutral_400));
                    mTxvCategory.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.copyright_category_tag_night_bg));
                    mTxvSubCategory.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.copyright_category_tag_night_bg));
                    mTxvThirdCategory.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.copyright_category_tag_night_bg));
                } else {
                    mTxvBookName.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
                    mTxvAuthor.setTextColor(mContext.getResources().getColor(R.color.color_neutral_600));
                    mTxvStatus.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
                    mTxvWords.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
                    mTxvGrade.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
                    mTvStatus.setTextColor(mContext.getResources().getColor(R.color.color_neutral_400));
                    mTvWords.setTextColor(mContext.getResources().getColor(R.color.color_neutral_400));
                    mTvGrade.setTextColor(mContext.getResources().getColor(R.color.color_neutral_400));
                    mTxvTitle.setTextColor(mContext.getResources().getColor(R.color.color_neutral_400));
                    mTxvIntro.setTextColor(mContext.getResources().getColor(R.color.color_neutral_600));
                    mTxvAll.setTextColor(mContext.getResources().getColor(R.color.color_neutral_600));
                    mTvGo.setTextColor(mContext.getResources().getColor(R.color.color_neutral_200));
                    mTxvCategory.setTextColor(mContext.getResources().getColor(R.color.color_neutral_600));
                    mTxvSubCategory.setTextColor(mContext.getResources().getColor(R.color.color_neutral_600));
                    mTxvThirdCategory.setTextColor(mContext.getResources().getColor(R.color.color_neutral_600));
                    mTxvCategory.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.copyright_category_tag_bg));
                    mTxvSubCategory.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.copyright_category_tag_bg));
                    mTxvThirdCategory.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.copyright_category_tag_bg));
                }
                ImageView imgCover = mCopyrightView.findViewById(R.id.imgCover);
                if (mBookInfo != null) {
                    Bitmap coverBitmap = mBookInfo.getCoverBitmap();
                    // The cover is replaced only when a bitmap exists. Otherwise the image view
                    // keeps whatever it held before.
                    if (coverBitmap != null) {
                        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), coverBitmap);
                        roundedBitmapDrawable.getPaint().setAntiAlias(true);
                        // Rounds the cover corners by 4 converted through UIUtil.dip2px, with
                        // anti-aliasing to smooth the curved edges.
                        roundedBitmapDrawable.setCornerRadius(UIUtil.dip2px(4.0F));
                        imgCover.setImageDrawable(roundedBitmapDrawable);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setTitleColor(int i) {
    }

    public void setColor(int i) {
    }

    /**
     * 画圆角矩形
     */
    public void drawCircle(Canvas canvas, int width, int height, float marginLeft, float marginTop) {
        drawQuarterCircle(LEFT_TOP_CIRCLE, marginLeft, marginTop, mFirstCircleRadius, canvas);
        canvas.drawLine(marginLeft + mFirstCircleRadius - mCircleStrikeWidth / 2,
                marginTop, width - marginLeft - mFirstCircleRadius + mCircleStrikeWidth / 2,
                marginTop, mBorderPaint);

        drawQuarterCircle(RIGHT_TOP_CIRCLE, width - marginLeft, marginTop, mFirstCircleRadius, canvas);
        // Left vertical edge, drawn here after the top-right corner; the right edge follows the
        // bottom-left corner.
        canvas.drawLine(marginLeft, marginTop + mFirstCircleRadius - mCircleStrikeWidth / 2,
                marginLeft, height - marginTop - mCircleStrikeWidth - mFirstCircleRadius + mCircleStrikeWidth / 2,
                mBorderPaint);

        drawQuarterCircle(LEFT_BOTTOM_CIRCLE, marginLeft, height - marginTop - mCircleStrikeWidth, mFirstCircleRadius, canvas);
        canvas.drawLine(width - marginLeft, marginTop + mFirstCircleRadius - mCircleStrikeWidth / 2,
                width - marginLeft, height - marginTop - mCircleStrikeWidth - mFirstCircleRadius + mCircleStrikeWidth / 2,
                mBorderPaint);

        drawQuarterCircle(RIGHT_BOTTOM_CIRCLE, width - marginLeft, height - marginTop - mCircleStrikeWidth, mFirstCircleRadius, canvas);
        canvas.drawLine(marginLeft + mFirstCircleRadius - mCircleStrikeWidth / 2,
                height - marginTop - mCircleStrikeWidth,
                width - marginLeft - mFirstCircleRadius + mCircleStrikeWidth / 2,
                height - marginTop - mCircleStrikeWidth, mBorderPaint);

    }

    /**
     * Padding is set before measuring so the content starts below the top inset. The frame is
     * drawn first, so the view is painted over it. Both dimensions are measured EXACTLY, so the
     * view fills width by height whatever the wrap-content layout params say.
     */
    public void drawCopyRight(float marginLeft, float marginTop, int height, int width, Canvas canvas, QRBook book) {
        mCopyrightView.setPadding(0, (int) marginTop, 0, 0);
        drawCircle(canvas, width, height, marginLeft, marginTop);
        initBookInfo(book);
        rect.set(0, 0, width, height);
        int measureSpecW = View.MeasureSpec.makeMeasureSpec(rect.width(), View.MeasureSpec.EXACTLY);
        int measureSpecH = View.MeasureSpec.makeMeasureSpec(rect.height(), View.MeasureSpec.EXACTLY);
        mCopyrightView.measure(measureSpecW, measureSpecH);
        mCopyrightView.layout(0, 0, rect.width(), rect.height());
        canvas.save();
        // rect is always anchored at 0,0, so this translation has no offset and the view draws at
        // the canvas origin.
        canvas.translate(rect.left, rect.top);
        mCopyrightView.draw(canvas);
        canvas.restore();
    }

    public static void setRightInfoBottomNavigation(int height) {
        mNavigationHeight = height;
    }

    public LinearLayout getLlAll() {
        return llAll;
    }

    public TextView getTxvAll() {
        return mTxvAll;
    }
}
