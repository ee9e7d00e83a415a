/*
 * Loading page for a chapter in scroll mode: a centred spinner with the chapter title below it.
 * The title is computed once in initView from bookId and chapterIndex, so both must be set before
 * initView; refreshView changes nothing afterwards.
 */
package com.ixlefen.opensdk.business.component.read.ui.view.scroll.page;

import com.ixlefen.opensdk.business.api.statistics.bean.DataTrackItem;
import android.content.Context;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.render.PagePaintContext;
import com.ixlefen.opensdk.business.component.read.core.utils.ChapterOutlineHelper;
import com.ixlefen.opensdk.common.core.utils.UIUtil;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;
import com.ixlefen.opensdk.ui.base.view.ReaderLoadingView;

/**
 * 正在加载中页面
 */
public class ReaderLoadingPageView extends ReaderBasePageView {


    public ReaderLoadingPageView(Context context, int viewHeight) {
        super(context,viewHeight);
    }

    @Override
    public void initView() {
        ReaderLoadingView readerLoadingView = new ReaderLoadingView(getContext());
        // This id is what the title's BELOW rule refers to, so it has to be set before that rule
        // is added.
        readerLoadingView.setId(R.id.loadingView);
        readerLoadingView.setColor(getContext().getResources().getColor(R.color.color_primary));
        // The spinner size is 32 dp converted to pixels.
        readerLoadingView.setSize(UIUtil.dip2px(32.0F));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        readerLoadingView.setLayoutParams(params);
        addView(readerLoadingView);
        // Index 0 gives an empty title and index 3 gives "第 3 章". A chapter found in the outline
        // for this book replaces either with its real name.
        String chapterName = chapterIndex == 0? "": new StringBuilder("第 ").append(chapterIndex).append(" 章").toString();
        // Uses bookId, which is not set by the constructor, so it must be assigned before
        // initView.
        OpenOnlineChapter openOnlineChapter = ChapterOutlineHelper.searchChapterByIndex(bookId, chapterIndex);
        if (openOnlineChapter != null){
            chapterName = openOnlineChapter.chapterName;
        }
        TextView txvChapterName = new TextView(getContext());
        txvChapterName.setText(chapterName);
        txvChapterName.setTextColor(getContext().getResources().getColor(R.color.color_neutral_900));
        // The one-argument setTextSize uses sp, so this title scales with the system font setting.
        txvChapterName.setTextSize(22);
        txvChapterName.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        txvChapterName.setPadding(PagePaintContext.getPaddingLeft(),0, PagePaintContext.getPaddingRight(),0);
        LayoutParams params1 = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        params1.addRule(RelativeLayout.BELOW,R.id.loadingView);
        params1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // An 8 dp gap separates the title from the spinner above it.
        params1.topMargin = UIUtil.dip2px(8.0F);
        txvChapterName.setLayoutParams(params1);
        addView(txvChapterName);
    }

    /**
     * The spinner and title built in initView are not updated here, so a chapter name loaded later
     * only shows on a new page.
     */
    @Override
    public void refreshView() {

    }

}
