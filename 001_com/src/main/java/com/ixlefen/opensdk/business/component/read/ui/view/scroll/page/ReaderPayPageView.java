/*
 * Shows the purchase page for a chapter that must be bought before it can be read. The constructor
 * keeps the chapter data and takes the pay controller from the book core. initView inflates the
 * layout, fills in the chapter name and preview, and wires the buy button and auto-buy checkbox.
 * refreshView later applies day or night colours and rebuilds the price and balance lines from the
 * chapter's account data. initView must run before refreshView, because refreshView uses the views
 * that initView looks up. Button clicks and checkbox changes are passed on to the controller
 * rather than handled here.
 */
package com.ixlefen.opensdk.business.component.read.ui.view.scroll.page;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.config.ReadEngineConfigHandle;
import com.ixlefen.opensdk.business.component.read.core.event.TouchAreaUtil;
import com.ixlefen.opensdk.business.component.read.core.render.PagePaintContext;
import com.ixlefen.opensdk.business.component.read.ui.controller.PayPageController;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.AppConstants;
import com.ixlefen.opensdk.common.entity.open.OpenAccount;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;
import com.ixlefen.opensdk.common.utils.PayUtil;

public class ReaderPayPageView extends ReaderBasePageView {

    /**
     * Root of the inflated layout; it is the single child that initView adds to this page.
     */
    public View payPageInfoView;
    public TextView txvChapterName;
    public TextView txvPreviewText;
    public LinearLayout layoutPrice;
    public TextView txvPriceTitle;
    public TextView txvPrice;
    public LinearLayout layoutBalance;
    public TextView txvBalanceTitle;
    public TextView txvUserBalance;
    public LinearLayout layoutAutoBuy;
    public CheckBox cbxAutoBuy;
    public View vLine1;
    public View vLine2;
    public TextView txvTip;
    public Button btnBuy;
    public TextView txvAutoBuy;

    /**
     * Kept so the controller can be looked up from the book core; it may be null, in which case no
     * controller is set.
     */
    public PagePaintContext pagePaintContext;
    public OpenOnlineChapter onlineChapter;
    /**
     * Stays null when the paint context or its book core is missing; both listeners check for that
     * and then do nothing.
     */
    public PayPageController payPageController;


    public ReaderPayPageView(Context context, PagePaintContext pagePaintContext,
                             OpenOnlineChapter onlineChapter, int viewHeight) {
        super(context, viewHeight);
        this.pagePaintContext = pagePaintContext;
        this.onlineChapter = onlineChapter;
        if (pagePaintContext != null && pagePaintContext.getBookCore() != null) {
            payPageController = pagePaintContext.getBookCore().getPayPage();
        }

    }

    @Override
    public void initView() {

        // Inflated without a parent, so the layout params set at the end of initView decide its
        // size.
        payPageInfoView = LayoutInflater.from(getContext()).inflate(R.layout.reader_page_scroll_buy_view_layout, null);

        txvChapterName = payPageInfoView.findViewById(R.id.txvChapterName);
        txvPreviewText = payPageInfoView.findViewById(R.id.txvPreviewText);

        layoutPrice = payPageInfoView.findViewById(R.id.layoutPrice);
        txvPriceTitle = payPageInfoView.findViewById(R.id.txvPriceTitle);
        txvPrice = payPageInfoView.findViewById(R.id.txvPrice);

        layoutBalance = payPageInfoView.findViewById(R.id.layoutBalance);
        txvBalanceTitle = payPageInfoView.findViewById(R.id.txvBalanceTitle);
        txvUserBalance = payPageInfoView.findViewById(R.id.txvUserBalance);

        layoutAutoBuy = payPageInfoView.findViewById(R.id.layoutAutoBuy);
        cbxAutoBuy = payPageInfoView.findViewById(R.id.cbxAutoBuy);
        // Set from the global reader setting before the change listener is attached, so this
        // initial state sends no event to the controller.
        cbxAutoBuy.setChecked(Config.ReaderConfig.isAutoBuy);
        txvAutoBuy = payPageInfoView.findViewById(R.id.txvAutoBuy);

        vLine1 = payPageInfoView.findViewById(R.id.vLine1);
        vLine2 = payPageInfoView.findViewById(R.id.vLine2);

        txvTip = payPageInfoView.findViewById(R.id.txvTip);
        btnBuy = payPageInfoView.findViewById(R.id.btnBuy);


        // With no chapter data the name and preview keep whatever the layout defines.
        if (onlineChapter != null) {
            txvChapterName.setText(onlineChapter.getChapterName());
            txvPreviewText.setText(onlineChapter.getPreviewStr());
        }

        btnBuy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps arriving too quickly are dropped, so one purchase action is not
                // sent several times.
                if (TouchAreaUtil.isFastClick()) {
                    return;
                }
                if (payPageController != null) {
                    // Reads chapterIndex when the tap happens, so the index set by the builder
                    // after construction is the one used.
                    payPageController.onClick(chapterIndex);
                }
            }
        });
        cbxAutoBuy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (payPageController != null && payPageController.getPayPageListener() != null) {
                    // Any toggle, on or off, sends the same event code; the new checked state
                    // itself is not passed on.
                    payPageController.getPayPageListener().onPayPageEvent(1000);
                }
            }
        });


        // Sized to the full screen width and the height given at construction, and centred in this
        // page.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AppConstants.UIConstants.ScreenWidth,
                viewHeight);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);

        payPageInfoView.setLayoutParams(params);
        addView(payPageInfoView);
    }

    @Override
    public void refreshView() {
        // Colours are applied before the texts, but the two steps are independent; the price
        // strings choose their own night or day colour.
        setColor();
        setPriceAndBalance();
    }

    private void setColor()  {

        // Night mode uses lighter greys for text and darker greys for the tip and divider lines;
        // day mode swaps these.
        if (Config.ReaderConfig.isNightMode) {
            txvChapterName.setTextColor(getContext().getResources().getColor(R.color.color_neutral_300));
            txvPreviewText.setTextColor(getContext().getResources().getColor(R.color.color_neutral_300));

            txvPriceTitle.setTextColor(getContext().getResources().getColor(R.color.color_neutral_300));
            txvBalanceTitle.setTextColor(getContext().getResources().getColor(R.color.color_neutral_300));

            txvTip.setTextColor(getContext().getResources().getColor(R.color.color_neutral_600));

            vLine1.setBackgroundColor(getContext().getResources().getColor(R.color.color_neutral_600));
            vLine2.setBackgroundColor(getContext().getResources().getColor(R.color.color_neutral_600));

            txvAutoBuy.setTextColor(getContext().getResources().getColor(R.color.color_neutral_400));

        } else {
            txvChapterName.setTextColor(getContext().getResources().getColor(R.color.color_neutral_900));
            txvPreviewText.setTextColor(getContext().getResources().getColor(R.color.color_neutral_900));

            txvPriceTitle.setTextColor(getContext().getResources().getColor(R.color.color_neutral_900));
            txvBalanceTitle.setTextColor(getContext().getResources().getColor(R.color.color_neutral_900));

            txvTip.setTextColor(getContext().getResources().getColor(R.color.color_neutral_400));

            vLine1.setBackgroundColor(getContext().getResources().getColor(R.color.color_neutral_400));
            vLine2.setBackgroundColor(getContext().getResources().getColor(R.color.color_neutral_400));

            txvAutoBuy.setTextColor(getContext().getResources().getColor(R.color.color_neutral_600));

        }

    }

    /**
     * Fills the price, balance and buy-button rows from the chapter's account data, or hides them
     * and asks for login. Each call rebuilds every text, so it can run again after the balance or
     * theme changes.
     */
    private void setPriceAndBalance() {

        boolean isLogin = false;
        // Without a host provider the user is treated as logged out.
        if (ReadEngineConfigHandle.getInstance().getHostProvider() != null) {
            isLogin = ReadEngineConfigHandle.getInstance().getHostProvider().isLogin();
        }

        if (isLogin) {

            layoutBalance.setVisibility(View.VISIBLE);
            layoutPrice.setVisibility(View.VISIBLE);
            layoutAutoBuy.setVisibility(View.VISIBLE);

            // With no chapter data the rows are shown but their texts are left unchanged.
            if (onlineChapter != null) {
                if (onlineChapter.isCashEnough()) {
                    btnBuy.setText(R.string.paypage_pay_chapter);
                } else {
                    btnBuy.setText(R.string.paypage_charge);
                }

                // Account type 2 is the one that can pay part or all of the price; a missing
                // account counts as a value of 0.
                OpenAccount balance = onlineChapter.getUserBalance(2);

                int balanceV=0;
                if (balance != null) {
                    balanceV=balance.getActualValue();
                }

                int cost = onlineChapter.getChapterPrice();
                //显示换算倍率
                int rate = onlineChapter.getDisplayRate();
                String unitStr = onlineChapter.getDisplayUnit();


                //余额类型名称，默认为书券
                String balanceStr="书券";
                if(balance!=null){
                    balanceStr= balance.getTypeName();
                }

                // Colour of the unit labels; the amounts themselves are always drawn in the fixed
                // orange.
                String color;

                if (Config.ReaderConfig.isNightMode) {
                    color="#BFBFBF";
                } else {
                    color="#262626";
                }

                //本章价格
                Spanned price = null;



                // Three cases. With no type-2 value, the full price is shown converted by the
                // display rate. If that value covers the price, only the value and its label are
                // shown. Otherwise the remainder is converted and shown with the value added on.
                if(balanceV==0){
                    StringBuilder html = new StringBuilder();
                    String priceStr = PayUtil.getRatePrice(cost, rate);
                    html.append("<font color=\"");
                    html.append("#FF6D38");
                    html.append("\">");
                    html.append(priceStr);
                    html.append("</font>");
                    html.append(" ");
                    html.append("<font color=\"");
                    html.append(color);
                    html.append("\">");
                    html.append(unitStr);
                    html.append("</font>");
                    price = Html.fromHtml(html.toString());
                    txvPrice.setText(price);
                }else {
                    // The comparison uses raw amounts, and the rate is applied only to the shown
                    // remainder. Example: cost 50 with value 50 shows "50" and the account label;
                    // with value 20 it reaches the branch below.
                    if (balanceV >= cost) {
                        StringBuilder html = new StringBuilder();
                        html.append("<font color=\"");
                        html.append("#FF6D38");
                        html.append("\">");
                        html.append(balanceV);
                        html.append("</font>");
                        html.append(" ");
                        html.append("<font color=\"");
                        html.append(color);
                        html.append("\">");
                        html.append(balanceStr);
                        html.append("</font>");

                        price = Html.fromHtml(html.toString());
                        txvPrice.setText(price);
                    } else {
                        // Example: cost 50, value 20 gives need 30, shown as getRatePrice(30,
                        // rate) and the unit, then " + 20" and the account label.
                        int need = cost - balanceV;
                        String needPriceStr = PayUtil.getRatePrice(need, rate);
                        StringBuilder html = new StringBuilder();
                        html.append("<font color=\"");
                        html.append("#FF6D38");
                        html.append("\">");
                        html.append(needPriceStr);
                        html.append("</font>");
                        html.append(" ");

                        html.append("<font color=\"");
                        html.append(color);
                        html.append("\">");
                        html.append(unitStr);
                        html.append("</font>");
                        html.append(" + ");

                        html.append("<font color=\"");
                        html.append("#FF6D38");
                        html.append("\">");
                        html.append(balanceV);
                        html.append("</font>");
                        html.append(" ");
                        html.append("<font color=\"");
                        html.append(color);
                        html.append("\">");
                        html.append(balanceStr);
                        html.append("</font>");


                        // Appended directly into the HTML after the font tags, so any markup it
                        // contains is also parsed by fromHtml.
                        String sourcePrice = onlineChapter.getDisplaySourceChapterPrice();
                        html.append(sourcePrice);

                        price = Html.fromHtml(html.toString());
                        txvPrice.setText(price);
                    }
                }


                //自身余额情况
                OpenAccount userBalance = onlineChapter.getUserBalance(1);
                // Account type 1 gives the balance row; if it is missing, the row keeps its
                // previous text.
                if (userBalance != null) {
                    String value = userBalance.getValue();
                    // The type name is trimmed here but not null-checked, so a type-1 account must
                    // always supply one.
                    String unitBalanceStr = userBalance.getTypeName().trim();

                    Spanned balanceSpanned=null;


                    // This check uses a value of zero or less, unlike the price check above, which
                    // tests for exactly 0. A negative type-2 value therefore shows only the type-1
                    // balance here.
                    if(balance==null || balance.getActualValue()<=0){
                        StringBuilder html = new StringBuilder();
                        html.append("<font color=\"");
                        html.append("#FF6D38");
                        html.append("\">");
                        html.append(value);
                        html.append("</font>");
                        html.append(" ");
                        html.append("<font color=\"");
                        html.append(color);
                        html.append("\">");
                        html.append(unitBalanceStr);
                        html.append("</font>");

                        balanceSpanned = Html.fromHtml(html.toString());
                        txvUserBalance.setText(balanceSpanned);
                    }else {
                        StringBuilder html = new StringBuilder();
                        html.append("<font color=\"");
                        html.append("#FF6D38");
                        html.append("\">");
                        html.append(value);
                        html.append("</font>");
                        html.append(" ");
                        html.append("<font color=\"");
                        html.append(color);
                        html.append("\">");
                        html.append(unitBalanceStr);
                        html.append("</font>");

                        html.append(" + ");

                        html.append("<font color=\"");
                        html.append("#FF6D38");
                        html.append("\">");
                        html.append(balanceV);
                        html.append("</font>");
                        html.append(" ");
                        html.append("<font color=\"");
                        html.append(color);
                        html.append("\">");
                        html.append(balanceStr);
                        html.append("</font>");

                        balanceSpanned = Html.fromHtml(html.toString());
                        txvUserBalance.setText(balanceSpanned);
                    }
                }

            }
        } else {
            // Logged-out users see no price, balance or auto-buy rows, and the button asks them to
            // log in.
            layoutBalance.setVisibility(View.GONE);
            layoutPrice.setVisibility(View.GONE);
            layoutAutoBuy.setVisibility(View.GONE);
            btnBuy.setText(R.string.paypage_needlogin);
        }
        // Runs after both branches, so the auto-buy row ends up hidden whatever the login state,
        // overriding the VISIBLE set above.
        layoutAutoBuy.setVisibility(View.GONE);
    }
}
