/*
 * Full-screen guide overlay that picks its layout from the reader's page mode. It inflates the
 * scroll or slide helper layout and stretches the dialog window to fill the screen. The OK button
 * dismisses the guide and posts a close statistics event with bookId.
 */
package com.ixlefen.opensdk.business.component.read.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.BaseDialogFragment;
import androidx.fragment.app.DialogFragment;

import com.ixlefen.opensdk.business.api.statistics.StatisticsManager;
import com.ixlefen.opensdk.business.api.statistics.bean.DataTrackItem;
import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.common.config.Config;

/**
 * Full-screen reading guide. bookId only feeds the statistics event sent when the guide is closed.
 * The system recreates a shown guide with the no-argument constructor, without its bookId.
 */
public class ReaderHelperDialogFragment extends BaseDialogFragment {
    public String bookId;
    public ReaderHelperDialogFragment(){
    }

    public ReaderHelperDialogFragment(String bookId){
        this.bookId = bookId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, so it belongs in onCreate. Setting it
        // in onCreateView would be too late.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        int layout;
        // Scroll page mode gets the scroll guide; any other mode gets the slide guide.
        if (Config.ReaderConfig.isScrollPage(getContext())){
            layout = R.layout.reader_scroll_page_helper_layout;
        }else{
            layout = R.layout.reader_slide_page_helper_layout;
        }
        View view = inflater.inflate(layout, container);
        view.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then posts the event. bookId is null when the fragment came
                // from the no-argument constructor.
                dismiss();
                StatisticsManager.postClickAction(
                        new DataTrackItem.Builder()
                                .setEventId("br_newguid_close")
                                .setCbid(bookId)
                                .build()
                );
            }
        });
        // getDialog() is null when the fragment is hosted as a plain fragment, so the window
        // tweaks are skipped then. Zero decor padding plus MATCH_PARENT width and height lets the
        // guide cover the whole screen instead of the themed dialog inset.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height  = ViewGroup.LayoutParams.MATCH_PARENT;

                window.setAttributes(lp);
            }
        }
        return view;
    }
}
