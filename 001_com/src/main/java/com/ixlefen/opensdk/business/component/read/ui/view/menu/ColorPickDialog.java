/*
 * Builds a color-picker dialog from a layout and sends the picker's color changes and commits to
 * the given ReaderPageSwitcherLayout, which acts as both listeners. Cancelling the dialog calls
 * commit and then release on the picker. The constructor applies day or night styling from
 * Config.ReaderConfig.isNightMode, and setNightMode can be called again later to restyle.
 */
package com.ixlefen.opensdk.business.component.read.ui.view.menu;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.ui.view.ReaderPageSwitcherLayout;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.ui.base.dialog.BaseDialog;

/**
 * 取色对话框
 */
public class ColorPickDialog extends BaseDialog {
	public Context mContext;
	public View mContentView;
	public ColorPickerView mColorView;
	public TextView text1;
	public TextView text2;
	public TextView text3;

	public ColorPickDialog( Activity context,ReaderPageSwitcherLayout parent) {
		this.mContext = context;
		// Views are looked up and wired only when the base dialog has not been created yet.
		if (mDialog == null) {
			super.initDialog(context, null, R.layout.color_pick_view_layout, true, false,true);
			mColorView = (ColorPickerView) mDialog.findViewById(R.id.colorview);
			mContentView = mDialog.findViewById(R.id.content_iew);
			text1 = (TextView) mDialog.findViewById(R.id.text1);
			text2 = (TextView) mDialog.findViewById(R.id.text2);
			text3 = (TextView) mDialog.findViewById(R.id.text3);
			//设置取色监听器
			mColorView.setOnColorChangeListener(parent);
			mColorView.OnColorCommitListener(parent);
			
			mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
						// commit comes before release, so the picker commits while it is still
						// live.
						mColorView.commit();
						mColorView.release();
				}
			});
		}
		setNightMode(Config.ReaderConfig.isNightMode);
	}

	/**
	 * Needs the views found by the constructor. Night mode hides the top shadow and uses the night
	 * background and text colors; day mode shows the shadow and uses the day ones.
	 */
	public void setNightMode(boolean nightMode){
		if(nightMode){
			mDialog.findViewById(R.id.top_shadow).setVisibility(View.GONE);
			mContentView.setBackgroundResource(R.color.commonsetting_bg_color_night);
			text1.setTextColor(mContext.getResources().getColor(R.color.text_color_c304));
			text2.setTextColor(mContext.getResources().getColor(R.color.text_color_c304));
			text3.setTextColor(mContext.getResources().getColor(R.color.text_color_c304));
		}else{
			mDialog.findViewById(R.id.top_shadow).setVisibility(View.VISIBLE);
			mContentView.setBackgroundResource(R.color.commonsetting_bg_color);
			text1.setTextColor(mContext.getResources().getColor(R.color.text_color_c301));
			text2.setTextColor(mContext.getResources().getColor(R.color.text_color_c301));
			text3.setTextColor(mContext.getResources().getColor(R.color.text_color_c301));
		}
	}
}
