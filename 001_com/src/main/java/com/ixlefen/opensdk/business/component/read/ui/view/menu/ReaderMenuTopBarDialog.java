/*
 * Shows the reader's top menu bar as a dialog with back, add-book and download buttons, and
 * reports taps to one ReaderMenuTopBarListener as ACTION_* codes. The constructor inflates the
 * layout and sets button visibility from the book type and flags. It then adjusts the bar for the
 * immersive status bar and applies night or day styling. A listener should be set before taps
 * arrive: without one, taps do nothing except that back still dismisses. The IGuide methods are
 * minimal: getArea returns voteLocation and getHighLightArea returns null.
 */
package com.ixlefen.opensdk.business.component.read.ui.view.menu;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import immersive.ImmersiveSettings;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.AppConstants;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.ui.base.dialog.BaseDialog;

/**
 * 阅读菜单顶部栏
 */
public class ReaderMenuTopBarDialog extends BaseDialog implements IGuide, View.OnClickListener {
	/**
	 * Extra bookType values the constructor checks alongside 0 and 1.
	 */
	public static final int TYPE_CHM = 10000;
	public static final int TYPE_PDF = 10001;

	// TopBarListener
	public static final int ACTION_BACK = 1000;
	public static final int ACTION_MORE = 1003;
	public static final int ACTION_DOWNLOAD = 1004;
	public static final int ACTION_COMMENT = 1005;
	public static final int ACTION_BOOKMARK = 1006;
	public static final int ACTION_SHARE = 1007;
	public static final int ACTION_VOTE = 1008;
	public static final int ACTION_GOPLAYER = 1009;
	public static final int ACTION_IDEA = 1010;
	public static final int ACTION_SHARED = 1011;
	public static final int ACTION_TRAFFICTIP = 1012;
	public static final int ACTION_ADDBOOK = 1013;

	/**
	 * Receives an ACTION_* code and the tapped view. This class's onClick sends only ACTION_BACK,
	 * ACTION_DOWNLOAD and ACTION_ADDBOOK.
	 */
	public interface ReaderMenuTopBarListener {
		void onActionItemDone(int id, View view);
	}

	public ImageView backView;
	public ImageView downloadView;
	public ImageButton addBook;

	public ReaderMenuTopBarListener mListener = null;

	public boolean mIsTipShow = false;

	/* 投票、下载位置信息 */
	public int[] voteLocation, batDownloadLocation;

	public ReaderMenuTopBarDialog(Activity context, int bookType, boolean isWeb, boolean isJoyread, boolean canDownload, BookMark mark) {
		super.initDialog(context, null, R.layout.reader_menu_topbar_dialog_layout, 6, true);
		backView = (ImageView) mDialog.findViewById(R.id.readpage_back);
		backView.setOnClickListener(this);
		addBook = (ImageButton) mDialog.findViewById(R.id.readpage_add_book);
		addBook.setOnClickListener(this);
		// GONE rather than INVISIBLE, so the hidden add-book button frees its space.
		if (!isJoyread) {
			addBook.setVisibility(View.GONE);
		}
		downloadView = (ImageView) mDialog.findViewById(R.id.readpage_download);
		downloadView.setOnClickListener(this);
		// Web books: type 0 shows download only for names ending in ".trial" (case-insensitive, so
		// "Book.TRIAL" qualifies); type 1 shows it; CHM and PDF hide it; canDownload false hides
		// it in every case. Non-web books hide it. The unconditional hide after this block
		// overrides all of these, so only setDownloadable can show the button later.
		if (isWeb) {
			if (bookType == 0) {
				// A null mark gives an empty name, which does not end in ".trial", so the button
				// is hidden.
				String bookName = (mark == null) ? "" : mark.getBookName().toLowerCase();
				if (bookName.endsWith(".trial")) {
					downloadView.setVisibility(View.VISIBLE);
				} else {
					downloadView.setVisibility(View.INVISIBLE);
				}
			} else if (bookType == 1) {
				downloadView.setVisibility(View.VISIBLE);
			} else if (bookType == TYPE_CHM) {
				downloadView.setVisibility(View.INVISIBLE);
			} else if (bookType == TYPE_PDF) {
				downloadView.setVisibility(View.INVISIBLE);
			}
			if (!canDownload) {
				downloadView.setVisibility(View.INVISIBLE);
			}
		} else {
			downloadView.setVisibility(View.INVISIBLE);
		}
		// 下载按钮始终隐藏
		downloadView.setVisibility(View.INVISIBLE);

		// Pads the bar down by the status-bar height and enlarges it by the same amount, so its
		// content sits below the status bar; for example, a 24 px status bar and a 48 px title bar
		// give 72 px. The window flags let the dialog draw behind the status bar and hide it.
		if(ImmersiveSettings.isImmersive){
			RelativeLayout top_menu = (RelativeLayout)mDialog.findViewById(R.id.top_menu);
			if(top_menu != null){
				top_menu.setPadding(0, AppConstants.UIConstants.StatusBarHeight, 0, 0);
				int height = AppConstants.UIConstants.StatusBarHeight + (int)context.getResources().getDimension(R.dimen.bookstore_titlerbar_height);
				top_menu.setLayoutParams(new android.widget.FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,height));
			}
			mDialog.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
			mDialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					  | View.SYSTEM_UI_FLAG_LAYOUT_STABLE| View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
		setNightMode(Config.ReaderConfig.isNightMode);
	}

	/**
	 * Swaps the background drawables of the three buttons and the bar background between their
	 * night and day resources.
	 */
	public void setNightMode(boolean nightMode){
		if(nightMode){
			mDialog.findViewById(R.id.topbar_bg).setBackgroundResource(R.color.color_neutral_900);
			backView.setBackgroundResource(R.drawable.readpage_top_back_night);
			addBook.setBackgroundResource(R.drawable.readpage_add_book_night);
			downloadView.setBackgroundResource(R.drawable.readpage_download_icon_night);
		}else{
			backView.setBackgroundResource(R.drawable.readpage_top_back);
			downloadView.setBackgroundResource(R.drawable.readpage_download_icon);
			addBook.setBackgroundResource(R.drawable.readpage_add_book);
			mDialog.findViewById(R.id.topbar_bg).setBackgroundResource(R.color.white);
		}
	}

	@Override
	public void dismiss(int paramInt) {
		dismiss();
	}

	@Override
	public HighLightInfo getHighLightArea(int paramInt) {
		return null;
	}

	@Override
	public int[] getArea(int paramInt) {
		return voteLocation;
	}

	@Override
	public void doGuid(int index) {
	}

	public void setTopBarDialogListener(ReaderMenuTopBarListener listener) {
		this.mListener = listener;
	}

	@Override
	public void onClick(View view) {
		// Back dismisses the bar before notifying the listener; download and add-book leave it
		// open.
		int id = view.getId();
		if (id == R.id.readpage_back) {
			this.dismiss();
			if (mListener != null) {
				mListener.onActionItemDone(ACTION_BACK, view);
			}
		} else if (id == R.id.readpage_download) {
			if (mListener != null) {
				mListener.onActionItemDone(ACTION_DOWNLOAD, view);
			}
		} else if (id == R.id.readpage_add_book) {
			if (mListener != null) {
				mListener.onActionItemDone(ACTION_ADDBOOK, view);
			}
		}
	}

	public void setTipShow(boolean show) {
		this.mIsTipShow = show;
	}

	@Override
	public void show(boolean isCenter) {
		mDialog.show();
	}

	/**
	 * Status 3 hides the download button, and any other value shows it.
	 */
	public void setDownloadable(int mRecordStatus) {
		if (mRecordStatus == 3) {
			downloadView.setVisibility(View.INVISIBLE);
		} else {
			downloadView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 隐藏加入书架按钮
	 */
	public void hideAddBookIcon() {
		// Uses GONE, matching the constructor's hiding for non-Joyread books.
		addBook.setVisibility(View.GONE);
	}
}
