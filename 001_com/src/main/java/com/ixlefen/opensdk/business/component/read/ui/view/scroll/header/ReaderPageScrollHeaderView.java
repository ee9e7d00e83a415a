/*
 * Shows a chapter name as one line of text in the header of the scrolling reader. Each of the
 * three constructors calls init, which adds a single TextView filling the whole frame, so the
 * frame's own size sets the text area. setChapterName later replaces the initial text.
 */
package com.ixlefen.opensdk.business.component.read.ui.view.scroll.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.render.PagePaintContext;

/**
 * 阅读页面滚动模式头部view
 */
public class ReaderPageScrollHeaderView extends FrameLayout {

    public TextView txvChapterName;
    public ReaderPageScrollHeaderView(@NonNull Context context) {
        super(context);
        init();
    }

    private void init(){
        txvChapterName = new TextView(getContext());
        txvChapterName.setTextColor(getResources().getColor(R.color.color_neutral_400));
        // The size is in dip, so unlike sp it does not grow or shrink with the system font-scale
        // setting.
        txvChapterName.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        txvChapterName.setText("测试章节");
        // Only left padding is applied, taken from the static PagePaintContext value the page
        // views also use for their insets.
        txvChapterName.setPadding(PagePaintContext.getPaddingLeft(),0,0,0);
        txvChapterName.setGravity(Gravity.CENTER_VERTICAL);
        // MATCH_PARENT in both directions lets CENTER_VERTICAL centre the text within the header's
        // full height.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(txvChapterName,params);
    }

    public void setChapterName(String chapterName){
        txvChapterName.setText(chapterName);
    }

    public ReaderPageScrollHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReaderPageScrollHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
