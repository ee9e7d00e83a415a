package com.ixlefen.opensdk.business.component.read.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlefen.opensdk.business.api.statistics.StatisticsManager;
import com.ixlefen.opensdk.business.api.statistics.bean.DataTrackItem;
import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.common.core.utils.UIUtil;
import com.ixlefen.opensdk.ui.base.dialog.BaseDialog;
import com.ixlefen.opensdk.ui.base.drawable.UIRoundButtonDrawable;

/**
 * Fields are bound in the constructor and are only non-null if the layout was inflated there.
 */
public class ReaderCopyrightIntroDialog extends BaseDialog {
    public LinearLayout layoutIntro;
    public TextView txvTitle;
    public TextView txvIntro;
    public ImageView imgClose;

    /**
     * 版权声明对话框
     */
    public ReaderCopyrightIntroDialog(Activity activity, String bookId, String intro) {


        // Builds the view tree only when the base dialog has none yet. If mDialog already exists,
        // the fields stay unset and show() would dereference null views.
        if (null == mDialog) {
            initDialog(activity, LayoutInflater.from(activity).inflate(R.layout.reader_copyright_intro_dialog_layout, null), 0, 0, false, false, true);
            layoutIntro = (LinearLayout) findViewById(R.id.layoutIntro);
            txvTitle = (TextView) findViewById(R.id.txvTitle);
            txvIntro = (TextView) findViewById(R.id.txvIntro);
            txvIntro.setText(intro);
            imgClose = (ImageView) findViewById(R.id.imgClose);
            // The close listener captures bookId from the constructor, so the statistics event
            // carries the book the dialog was created for.
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                    StatisticsManager.postClickAction(
                            new DataTrackItem.Builder()
                                    .setEventId("br_before_briefclose")
                                    .setCbid(bookId)
                                    .build()
                    );
                }
            });
        }
    }


    /**
     * Rebuilds the background drawable on every call, so switching between night and day mode
     * between shows takes effect. The card keeps 16dp corners in both modes, and the intro text
     * uses neutral 600 either way.
     */
    @Override
    public void show(boolean isNightMod) {
        UIRoundButtonDrawable drawable = new UIRoundButtonDrawable();
        if (isNightMod) {
            drawable.setBgColor(new int[]{getContext().getResources().getColor(R.color.color_neutral_900)});
            drawable.setCornerRadius(UIUtil.dip2px(16f));
            layoutIntro.setBackground(drawable);
            txvTitle.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            drawable.setBgColor(new int[]{getContext().getResources().getColor(R.color.white)});
            drawable.setCornerRadius(UIUtil.dip2px(16f));
            layoutIntro.setBackground(drawable);
            txvTitle.setTextColor(getContext().getResources().getColor(R.color.black));
        }
        txvIntro.setTextColor(getContext().getResources().getColor(R.color.color_neutral_600));

        // Called last so the colours are set before the base class displays the dialog.
        super.show(isNightMod);
    }
}
