package com.ixlefen.opensdk.business.component.read.ui.view.scroll.page;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.ixlefen.opensdk.business.api.statistics.StatisticsManager;
import com.ixlefen.opensdk.business.api.statistics.bean.DataTrackItem;
import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.model.QRBook;
import com.ixlefen.opensdk.business.component.read.core.model.open.OpenBookInfo;
import com.ixlefen.opensdk.business.component.read.core.model.open.OpenBookTag;
import com.ixlefen.opensdk.business.component.read.core.render.PagePaintContext;
import com.ixlefen.opensdk.business.component.read.core.utils.ChapterOutlineHelper;
import com.ixlefen.opensdk.business.component.read.ui.dialog.ReaderCopyrightIntroDialog;
import com.ixlefen.opensdk.business.component.read.ui.view.scroll.page.view.ReaderCopyRightBorderView;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.AppConstants;
import com.ixlefen.opensdk.common.core.utils.UIUtil;

/**
 * 版权页面
 */
public class ReaderCopyRightPageView extends ReaderBasePageView {

    /**
     * Passed to the border view in initView.
     */
    public PagePaintContext mPagePaintContext;

    public ReaderCopyRightBorderView mCopyRightBorderView;
    /**
     * Root of the inflated info layout; invisible until initBookInfo finds book info for the
     * current book.
     */
    public View mCopyrightView;

    public TextView mTxvBookName;
    public TextView mTxvAuthor;
    public TextView mTxvStatus;
    public TextView mTxvWords;
    public TextView mTxvGrade;
    public TextView mTxvCategory;
    public TextView mTxvIntro;

    /**
     * setColor gives mTvStatus, mTvWords and mTvGrade different colours from their mTxv
     * counterparts in both day and night mode.
     */
    public TextView mTxvSubCategory;
    public TextView mTxvThirdCategory;
    public TextView mTxvTitle;
    public TextView mTxvAll;
    public TextView mTvStatus;
    public TextView mTvWords;
    public TextView mTvGrade;
    public TextView mTvGo;

    /**
     * Last info found by initBookInfo. setBookCover and the intro click handler read it, so a
     * failed lookup leaves the previous value in place.
     */
    public OpenBookInfo mBookInfo;

    /**
     * Row holding the expand label; shown only when the description is longer than 60 characters.
     */
    public LinearLayout llAll;

    /**
     * Builds no children; initView must be called before setBook or refreshView has any effect.
     */
    public ReaderCopyRightPageView(Context context, int viewHeight, PagePaintContext pagePaintContext) {
        super(context, viewHeight);
        mPagePaintContext = pagePaintContext;
    }

    @Override
    public void initView() {
        mCopyRightBorderView = new ReaderCopyRightBorderView(getContext());
        mCopyRightBorderView.setPagePaintContext(mPagePaintContext);
        LayoutParams layoutParams = new LayoutParams(AppConstants.UIConstants.ScreenWidth,viewHeight);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mCopyRightBorderView.setLayoutParams(layoutParams);
        addView(mCopyRightBorderView);

        // Called after the border view is added so the info layout sits above it.
        initCopyrightView();

    }

    @Override
    public void refreshView() {
        // Reads Config.ReaderConfig.isNightMode at call time, so a theme switch needs another
        // refreshView. The cover appears only when setBook has already found book info.
        setColor();
        setBookCover();
    }

    @Override
    public void setBook(QRBook book) {
        // The superclass stores the book first, so getBook reflects it even when the layout is not
        // built yet.
        super.setBook(book);
        // When setBook runs before initView, the info is not loaded, and initView does not load it
        // later; call setBook again after initView.
        if (mCopyrightView != null){
            initBookInfo(book);
        }
    }

    private void initCopyrightView(){
        // Inflated without a parent, so the layout's root params are ignored and are replaced
        // explicitly below.
        mCopyrightView = LayoutInflater.from(getContext()).inflate(R.layout.reader_page_copyright_layout, null);
        mCopyrightView.setBackgroundColor(getContext().getResources().getColor(R.color.translucent));
        // Top inset uses the same static PagePaintContext padding as the page text.
        mCopyrightView.setPadding(0, PagePaintContext.getPaddingTop(),0,0);
        mCopyrightView.setVisibility(INVISIBLE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AppConstants.UIConstants.ScreenWidth, viewHeight);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        mCopyrightView.setLayoutParams(params);
        // Children are looked up on the detached tree before it is added; findViewById works on
        // the inflated hierarchy.
        initCopyrightChildView();

        addView(mCopyrightView);
    }

    private void initCopyrightChildView(){
        mTxvBookName = mCopyrightView.findViewById(R.id.txvBookName);
        mTxvAuthor = mCopyrightView.findViewById(R.id.txvAuthor);
        mTxvStatus = mCopyrightView.findViewById(R.id.txvStatus);
        mTxvWords = mCopyrightView.findViewById(R.id.txvWords);
        mTxvGrade = mCopyrightView.findViewById(R.id.txvGrade);

        mTxvCategory = mCopyrightView.findViewById(R.id.txvCategory);
        mTxvSubCategory = mCopyrightView.findViewById(R.id.txvSubCategory);
        mTxvThirdCategory = mCopyrightView.findViewById(R.id.txvThirdCategory);
        mTxvIntro = mCopyrightView.findViewById(R.id.txvIntro);
        mTxvAll = mCopyrightView.findViewById(R.id.txvAll);
        llAll = mCopyrightView.findViewById(R.id.ll_all);
        mTvStatus = mCopyrightView.findViewById(R.id.tvStatus);
        mTvWords = mCopyrightView.findViewById(R.id.tvWords);
        mTvGrade = mCopyrightView.findViewById(R.id.tvGrade);
        mTxvTitle = mCopyrightView.findViewById(R.id.txvTitle);
        mTvGo = mCopyrightView.findViewById(R.id.tvGo);
        // This label text is set in code, not taken from the layout.
        mTvGo.setText("上滑可继续阅读");

    }

    /**
     * 初始化书籍信息
     * @param book
     */
    private void initBookInfo(QRBook book){
        // Stays empty when no info is found; it is overwritten from the book info otherwise.
        String description = "";
        if (book != null){
            // The net id is turned into a string key, so a net id of 12345 looks up "12345".
            mBookInfo = ChapterOutlineHelper.getBookInfo(String.valueOf(book.getBookNetId()));
            // With no info the whole layout is hidden and returned from, leaving earlier label
            // text in the views.
            if (mBookInfo == null) {
                mCopyrightView.setVisibility(INVISIBLE);
                return;
            }
            mCopyrightView.setVisibility(VISIBLE);
            String bookName = mBookInfo.getBookName();
            String author = mBookInfo.getAuthorName();
            String status = mBookInfo.getStatus();
            String words = mBookInfo.getWords();
            String grade = mBookInfo.getScore();
            // Only the exact string "0.0" is replaced by the no-score text; "8.5" or "0" are shown
            // as they are.
            if (mBookInfo.getScore().equals("0.0")){
                grade = "暂无";
            }
            String category = mBookInfo.getCategoryName();
            description = mBookInfo.getDescription();

            // If any call in this block throws, the exception is printed and the remaining steps
            // are skipped. The layout stays visible with the labels set so far, and the click
            // listener may not be attached.
            try {
                mTxvBookName.setText(bookName);
                mTxvAuthor.setText(author);
                mTxvStatus.setText(status);
                mTxvWords.setText(words);
                mTxvGrade.setText(grade);

                mTxvCategory.setText(category);
                mTxvIntro.setText(description);

                OpenBookTag[] tags = mBookInfo.getTags();
                // The first tag fills the sub-category label and the second fills the third. These
                // labels are shown when their tag exists and set to GONE when it is missing.
                if (tags.length > 0){
                    String subCategory = tags[0].getName();
                    mTxvSubCategory.setText(subCategory);
                    mTxvSubCategory.setVisibility(VISIBLE);
                }else {
                    mTxvSubCategory.setVisibility(GONE);
                    mTxvThirdCategory.setVisibility(GONE);
                }

                if (tags.length > 1){
                    String thirdCategory = tags[1].getName();
                    mTxvThirdCategory.setText(thirdCategory);
                    mTxvThirdCategory.setVisibility(VISIBLE);
                }else {
                    mTxvThirdCategory.setVisibility(GONE);
                }

                // A description of exactly 60 characters hides the row. INVISIBLE rather than GONE
                // keeps its space, so the layout does not shift.
                if (description.length() > 60){
                    llAll.setVisibility(VISIBLE);
                }else {
                    llAll.setVisibility(INVISIBLE);
                }
                // Each call replaces the previous listener, so only one dialog opens per tap.
                mTxvAll.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // mBookInfo is read at click time, so the dialog shows the latest
                        // description rather than the one captured when the listener was set.
                        if (mBookInfo != null){
                            // The cast needs the page to have been created with an Activity
                            // context; any other Context throws ClassCastException on tap.
                            ReaderCopyrightIntroDialog dialog = new ReaderCopyrightIntroDialog((Activity) getContext(), bookId, mBookInfo.getDescription());
                            // The impression event is sent from the show callback, so it is posted
                            // only once the dialog is actually shown.
                            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                @Override
                                public void onShow(DialogInterface dialogInterface) {
                                    StatisticsManager.postImpressionAction(new DataTrackItem.Builder().setEventId("br_before_briefshow")
                                            .setCbid(bookId)
                                            .build());
                                }
                            });
                                // The dialog gets the current night-mode flag; the click event
                                // below is posted right after show is requested.
                                dialog.show(Config.ReaderConfig.isNightMode);
                                StatisticsManager.postClickAction(new DataTrackItem.Builder()
                                        .setEventId("br_before_briefmore")
                                        .setCbid(bookId)
                                        .build());
                        }
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }

        }else {
            // A null book hides the layout but keeps the old mBookInfo, which setBookCover and the
            // click handler still read.
            mCopyrightView.setVisibility(INVISIBLE);
        }
    }

    private void setColor(){
        // Night mode uses the lighter neutral shades and night tag backgrounds; day mode uses the
        // darker ones. Each branch sets the same views, so switching back fully restores the other
        // theme.
        if (Config.ReaderConfig.isNightMode){
            mTxvBookName.setTextColor(getResources().getColor(R.color.color_neutral_300));
            mTxvAuthor.setTextColor(getResources().getColor(R.color.color_neutral_400));

            mTxvStatus.setTextColor(getResources().getColor(R.color.color_neutral_300));
            mTxvWords.setTextColor(getResources().getColor(R.color.color_neutral_300));
            mTxvGrade.setTextColor(getResources().getColor(R.color.color_neutral_300));
            mTvStatus.setTextColor(getResources().getColor(R.color.color_neutral_600));
            mTvWords.setTextColor(getResources().getColor(R.color.color_neutral_600));
            mTvGrade.setTextColor(getResources().getColor(R.color.color_neutral_600));
            mTxvTitle.setTextColor(getResources().getColor(R.color.color_neutral_600));
            mTxvIntro.setTextColor(getResources().getColor(R.color.color_neutral_400));
            mTxvAll.setTextColor(getResources().getColor(R.color.color_neutral_400));
            mTvGo.setTextColor(getResources().getColor(R.color.color_neutral_100_20_alpha));
            mTxvCategory.setTextColor(getResources().getColor(R.color.color_neutral_400));
            mTxvSubCategory.setTextColor(getResources().getColor(R.color.color_neutral_400));
            mTxvThirdCategory.setTextColor(getResources().getColor(R.color.color_neutral_400));
            mTxvCategory.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.copyright_category_tag_night_bg));
            mTxvSubCategory.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.copyright_category_tag_night_bg));
            mTxvThirdCategory.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.copyright_category_tag_night_bg));
        }else {
            mTxvBookName.setTextColor(getResources().getColor(R.color.color_neutral_900));
            mTxvAuthor.setTextColor(getResources().getColor(R.color.color_neutral_600));

            mTxvStatus.setTextColor(getResources().getColor(R.color.color_neutral_900));
            mTxvWords.setTextColor(getResources().getColor(R.color.color_neutral_900));
            mTxvGrade.setTextColor(getResources().getColor(R.color.color_neutral_900));
            mTvStatus.setTextColor(getResources().getColor(R.color.color_neutral_400));
            mTvWords.setTextColor(getResources().getColor(R.color.color_neutral_400));
            mTvGrade.setTextColor(getResources().getColor(R.color.color_neutral_400));
            mTxvTitle.setTextColor(getResources().getColor(R.color.color_neutral_400));
            mTxvIntro.setTextColor(getResources().getColor(R.color.color_neutral_600));
            mTxvAll.setTextColor(getResources().getColor(R.color.color_neutral_600));
            mTvGo.setTextColor(getResources().getColor(R.color.color_neutral_200));
            mTxvCategory.setTextColor(getResources().getColor(R.color.color_neutral_600));
            mTxvSubCategory.setTextColor(getResources().getColor(R.color.color_neutral_600));
            mTxvThirdCategory.setTextColor(getResources().getColor(R.color.color_neutral_600));
            mTxvCategory.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.copyright_category_tag_bg));
            mTxvSubCategory.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.copyright_category_tag_bg));
            mTxvThirdCategory.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.copyright_category_tag_bg));
        }
    }

    /**
     * The image view is found again on each call. The cover changes only when info and its bitmap
     * exist, so otherwise the previous image remains. Corners are rounded to 4 dp converted to
     * pixels.
     */
    private void setBookCover(){
        if (mCopyrightView != null){
            ImageView imgCover = mCopyrightView.findViewById(R.id.imgCover);
            if (mBookInfo != null){
                Bitmap cover = mBookInfo.getCoverBitmap();
                if (cover != null){
                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), cover);
                    drawable.getPaint().setAntiAlias(true);
                    drawable.setCornerRadius(UIUtil.dip2px(4.0F));
                    imgCover.setImageDrawable(drawable);
                }
            }

        }
    }
}
