/*
 * Error page of the scroll reader for one chapter. The constructor takes the pay-page controller
 * from the paint context's book core. refreshView asks that controller for the chapter's
 * PayPageInfo, shows its tip text and styles the retry button by error code. A tap on the button
 * passes the chapter index back to the controller.
 */
package com.ixlefen.opensdk.business.component.read.ui.view.scroll.page;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.render.PagePaintContext;
import com.ixlefen.opensdk.business.component.read.ui.controller.PayPageController;
import com.ixlefen.opensdk.common.core.AppConstants;
import com.ixlefen.opensdk.common.entity.open.OpenError;

/**
 * 异常页面
 */
public class ReaderErrorPageView extends ReaderBasePageView {

    public View layoutError;
    public TextView txvErrorMsg;
    public TextView btnRetry;

    /**
     * Stays null when the paint context or its book core is null; retry taps and refreshes then do
     * nothing.
     */
    public PayPageController payPageController;

    public ReaderErrorPageView(Context context, int viewHeight, PagePaintContext pagePaintContext) {
        super(context, viewHeight);
        if (pagePaintContext != null && pagePaintContext.getBookCore() != null){
            payPageController = pagePaintContext.getBookCore().getPayPage();
        }
    }

    @Override
    public void initView() {
        // Inflated without a parent, so centring and size come from the params built below.
        layoutError = LayoutInflater.from(getContext()).inflate(R.layout.reader_page_scroll_error_view_layout, null);
        txvErrorMsg = layoutError.findViewById(R.id.txvErrorMsg);
        btnRetry = layoutError.findViewById(R.id.btnRetry);

        btnRetry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payPageController != null){
                    // chapterIndex is read at tap time, so it follows later setChapterIndex calls.
                    payPageController.onClick(chapterIndex);
                }
            }
        });

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AppConstants.UIConstants.ScreenWidth, viewHeight);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(layoutError,params);
    }

    @Override
    public void refreshView() {
        showPayPageError();
    }

    /**
     * Does nothing until initView has created the views. Codes 5002, 5001 and 6007 get a white
     * label on the pay-button background with fixed text. Any other code, such as 404, gets a
     * primary-colour label on the error background and the controller's button text. With no error
     * object only the message changes, and the button keeps its previous look.
     */
    public void showPayPageError(){
        if (payPageController == null){
            return;
        }
        // Looked up per chapter; a null result leaves the page as it was.
        PayPageController.PayPageInfo payPageInfo = payPageController.getPayPageInfo(chapterIndex);
        if (payPageInfo != null){
            txvErrorMsg.setText(payPageInfo.getTipMsg());
            OpenError openError = payPageInfo.getError();
            if (openError != null){
                switch (openError.getErrCode()) {
                    case 5002:{
                        btnRetry.setTextColor(getResources().getColor(R.color.white));
                        btnRetry.setBackgroundResource(R.drawable.readpage_pay_operator_pay_btn_bg);
                        btnRetry.setText("章节选择");
                        break;
                    }
                    case 5001:{
                        //看看别的书
                        btnRetry.setTextColor(getResources().getColor(R.color.white));
                        btnRetry.setBackgroundResource(R.drawable.readpage_pay_operator_pay_btn_bg);
                        btnRetry.setText("看看别的书");
                        break;
                    }
                    case 6007:{
                        //重新登录
                        btnRetry.setTextColor(getResources().getColor(R.color.white));
                        btnRetry.setBackgroundResource(R.drawable.readpage_pay_operator_pay_btn_bg);
                        btnRetry.setText("重新登陆");
                        break;
                    }
                    default:{
                        btnRetry.setTextColor(getResources().getColor(R.color.color_primary));
                        btnRetry.setBackgroundResource(R.drawable.readpage_pay_operator_err_btn_bg);
                        btnRetry.setText(payPageInfo.getBtnMsg());
                    }
                }
            }
        }
    }
}
