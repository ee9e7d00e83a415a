/*
 * Wraps an inflated title bar layout for a web page screen. It caches the bar's child views and
 * exposes setters for the title, the left and right buttons, a jump-back label, a progress bar, a
 * title image and a day/night palette. The constructor inflates the root first and then finds the
 * children inside it, so every accessor depends on that order having completed. The right-button
 * methods, getTitleText and setLeftTvVisibility skip work when their view is null, while the other
 * setters use their view directly.
 */
package com.ixlefen.opensdk.ui.base.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlefen.opensdk.ui.base.R;

public class WebTitleBar {
	
	public Activity mOutActivity;
	public RelativeLayout mCustomTitle;
	public TextView mTitleTV;
	public TextView mLeftTV;
	public ImageView mRightTV;
	public TextView mJumpView;
	public ProgressBar mProgress;
	public ImageView mTitleImg;

	public WebTitleBar(Activity activity){
		mOutActivity = activity;
		// init() looks up children inside mCustomTitle, so the root must be inflated first.
		initRootView();
		init();
	}
	
	private void init() {
		mTitleTV = (TextView) mCustomTitle.findViewById(R.id.ivTitleName);
		// valueOf("END") yields TruncateAt.END. Combined with the 9-em limit, a long title is cut
		// with an ellipsis at its end.
		mTitleTV.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
		mTitleTV.setMaxEms(9);
		mLeftTV = (TextView) mCustomTitle.findViewById(R.id.ivTitleBtnLeft);
		mRightTV = (ImageView) mCustomTitle.findViewById(R.id.ivTitleBtnRight);
		mJumpView = (TextView) mCustomTitle.findViewById(R.id.ivFromOutTitleName);
		mProgress = (ProgressBar) mCustomTitle.findViewById(R.id.title_progress);
		mTitleImg = (ImageView) mCustomTitle.findViewById(R.id.ivTitleImg);
	}

	public RelativeLayout getCustomTitle() {
		return mCustomTitle;
	}

	public Activity getOutActivity() {
		return mOutActivity;
	}
	
	public ImageView getRightBtn() {
		return mRightTV;
	}
	
	/**
	 * The right button is an ImageView, so its "text" lives in the view tag set by setRightText.
	 * The result is null if no tag was set.
	 */
	public CharSequence getRightText(){
		if (mRightTV!=null) {
			return (CharSequence)mRightTV.getTag();
		}else{
			return null;
		}
	}
	
	public CharSequence getTitleText() {
		if (mTitleTV!=null) {
			return mTitleTV.getText();
		}else{
			return null;
		}
	}
	
	public void initRootView() {
		// Inflated with no parent, so the layout params of the XML root are not applied until a
		// caller adds this view to a container.
		mCustomTitle = (RelativeLayout) LayoutInflater.from(getOutActivity()).inflate(
				R.layout.qr_custom_commen_title, null);
	}
	
	public void setJumpViewListener(View.OnClickListener listener) {
		mJumpView.setOnClickListener(listener);
	}
	
	/**
	 * Only the exact values "weixin" and "mobileQQPush" hide the title and show the jump label
	 * with their own background and text. Null or any other value changes nothing.
	 */
	public void setJumpViewStyle(String fromBrowseRequest) {
		if(fromBrowseRequest == null){
			return;
		}
		if (fromBrowseRequest.equals("weixin")) {
			mTitleTV.setVisibility(View.GONE);
			mJumpView.setVisibility(View.VISIBLE);
			mJumpView.setBackgroundResource(R.drawable.wechat_back);
			mJumpView.setText(R.string.string_from_wx);
		} else {
			if (fromBrowseRequest.equals("mobileQQPush")) {
				mTitleTV.setVisibility(View.GONE);
				mJumpView.setVisibility(View.VISIBLE);
				mJumpView.setBackgroundResource(R.drawable.qq_back);
				mJumpView.setText(R.string.string_from_qq);
			}
		}
	}
	
	/**
	 * The listener is attached to the left view's parent, so taps anywhere on that container
	 * trigger it.
	 */
	public void setLeftListener(View.OnClickListener listener) {
		((View)mLeftTV.getParent()).setOnClickListener(listener);
	}
	
	public void setLeftTvVisibility(boolean visible){
		if(mLeftTV != null){
			// INVISIBLE keeps the view's space in the layout, unlike the GONE used for the
			// progress bar and the title image.
			mLeftTV.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		}
	}
	
	public void setProgressVisibility(boolean show){
		if(show){
			mProgress.setVisibility(View.VISIBLE);
		}else{
			mProgress.setVisibility(View.GONE);
		}
	}
	
	public void setRightListener(View.OnClickListener listener) {
		mRightTV.setOnClickListener(listener);
	}
	
	/**
	 * Nothing is drawn from this text: it is stored as the tag for getRightText, and the button is
	 * made visible.
	 */
	public void setRightText(CharSequence text) {
		if (mRightTV!=null) {
			mRightTV.setTag(text);
			mRightTV.setVisibility(View.VISIBLE);
		}
	}
	
	public void setRightTvEnable(boolean enable){
		if (mRightTV == null) {
            return;
        }
		mRightTV.setEnabled(enable);
	}

	
	/**
	 * Applies the same INVISIBLE-based rule as the left button and does nothing when the view is
	 * null.
	 */
	public void setRightTvVisibility(boolean visible){
		if(mRightTV != null){
			mRightTV.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		}
	}

	
	public void setTitle(CharSequence text) {
		mTitleTV.setText(text);
	}
	
	public void setTitleClickListener(View.OnClickListener listener) {
		mTitleTV.setOnClickListener(listener);
	}
	
	public void setTitleImg(int res) {
		mTitleImg.setBackgroundResource(res);
	}
	
	public void setTitleImgClickListener(View.OnClickListener listener) {
		mTitleImg.setOnClickListener(listener);
	}
	
	public void setTitleImgVisible(boolean visible) {
		mTitleImg.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
	
	/**
	 * 夜间模式
	 */
	public void appleTheme(boolean mode){
		// True applies the night palette to the background, the bottom divider and the title text.
		// False restores the light palette; the other views keep their colours either way.
		if(mode) {
			mCustomTitle.setBackgroundColor(0xFF303239);
			mCustomTitle.findViewById(R.id.bottomdivider).setBackgroundColor(0xFE1C1D21);
			mTitleTV.setTextColor(0xFF95989C);
		} else {
			mCustomTitle.setBackgroundColor(0xFFF5F5F5);
			mCustomTitle.findViewById(R.id.bottomdivider).setBackgroundColor(0xFEE3E3E3);
			mTitleTV.setTextColor(0xFF14181B);
		}
	}

}
