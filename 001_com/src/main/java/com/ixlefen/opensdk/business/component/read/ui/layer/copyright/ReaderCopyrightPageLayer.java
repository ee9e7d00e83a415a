package com.ixlefen.opensdk.business.component.read.ui.layer.copyright;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlefen.opensdk.business.api.statistics.StatisticsManager;
import com.ixlefen.opensdk.business.api.statistics.bean.DataTrackItem;
import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.kernel.txtlib.QTxtPage;
import com.ixlefen.opensdk.business.component.read.core.model.open.OpenBookInfo;
import com.ixlefen.opensdk.business.component.read.core.utils.ChapterOutlineHelper;
import com.ixlefen.opensdk.business.component.read.ui.dialog.ReaderCopyrightIntroDialog;
import com.ixlefen.opensdk.business.component.read.ui.layer.ReaderPageLayer;
import com.ixlefen.opensdk.business.component.read.ui.view.ReaderPageSwitcherLayout;
import com.ixlefen.opensdk.common.config.Config;

import pagemodel.LineInfo;
import pagemodel.PageModel;

public class ReaderCopyrightPageLayer extends ReaderPageLayer {
    public TextView txvAll;
    /**
     * Set by setBookInfo and null until then, which keeps the layer hidden and makes taps return
     * early.
     */
    public OpenBookInfo mBookInfo;

    public ReaderCopyrightPageLayer(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflated with no parent, so the layout params are set by hand below: full parent width,
        // height wrapping the content.
        layerView = LayoutInflater.from(context).inflate(R.layout.reader_page_copyright_layer, null);
        // Starts hidden; only the runnable posted by setButtonY makes it visible.
        layerView.setVisibility(View.INVISIBLE);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layerView.setLayoutParams(params);
        txvAll = (TextView) layerView.findViewById(R.id.txvAll);
        txvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBookInfo == null) {
                    return;
                }
                // The context is cast to Activity here, so a layer built with any other kind of
                // context throws ClassCastException on the first tap.
                ReaderCopyrightIntroDialog readerCopyrightIntroDialog = new ReaderCopyrightIntroDialog((Activity) context, mBookInfo.getCbid(), mBookInfo.getDescription());
                // The impression event is posted from the show listener, so it fires only once the
                // dialog actually appears, while the click event below is posted on every tap.
                readerCopyrightIntroDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        StatisticsManager.postImpressionAction(new DataTrackItem.Builder().setEventId("br_before_briefshow")
                                .setCbid(mBookInfo.getCbid())
                                .build());
                    }
                });
                readerCopyrightIntroDialog.show(Config.ReaderConfig.isNightMode);
                StatisticsManager.postClickAction(new DataTrackItem.Builder().setEventId("br_before_briefmore").setCbid(mBookInfo.getCbid()).build());
            }
        });
    }

    @Override
    public void findLayerWithTextLine(PageModel page, LineInfo line) {
        if (mBookInfo == null) {
            layerViewShouldVisible = false;
        } else {
            // The length test is strict: a 60-character description keeps the layer hidden, while
            // a 61-character one shows it.
            if (!TextUtils.isEmpty(mBookInfo.getDescription()) && mBookInfo.getDescription().length() > 60) {
                layerViewShouldVisible = true;
            } else {
                layerViewShouldVisible = false;
            }
        }
    }

    @Override
    public boolean isSupportLineType(int lineType) {
        // Only lines of type 112 are handled by this layer.
        return lineType == 112;
    }

    @Override
    public void onPageHasRebuild(LineInfo line) {
    }

    @Override
    public void pageHasLast(PageModel page) {
        super.pageHasLast(page);
        if (page instanceof QTxtPage) {
            if (((QTxtPage) page).isFirstPage()) {
                Message.obtain(getOutHandler(), 1292).sendToTarget();
            }
        }
    }

    @Override
    public void pageHasNext(PageModel page) {
        super.pageHasNext(page);
    }

    @Override
    public void setMoveListener(ReaderPageSwitcherLayout pageSwitcherLayout) {
    }

    public void setBookInfo(long bookId) {
        mBookInfo = ChapterOutlineHelper.getBookInfo(String.valueOf(bookId));
    }

    public void setButtonY(final float y) {
        // The colour follows the night-mode flag as read at call time, so a later theme switch
        // needs another call.
        if (Config.ReaderConfig.isNightMode) {
            txvAll.setTextColor(context.getResources().getColor(R.color.color_neutral_400));
        } else {
            txvAll.setTextColor(context.getResources().getColor(R.color.color_neutral_600));
        }
        // Visibility and padding are applied later on the out handler, not at once; the same
        // 60-character test is repeated there, and y is truncated to whole pixels for the top
        // padding.
        getOutHandler().post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(mBookInfo.getDescription()) && mBookInfo.getDescription().length() > 60) {
                    layerView.setVisibility(View.VISIBLE);
                    layerView.setPadding(0, (int) y, 0, 0);
                } else {
                    layerView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }
}
