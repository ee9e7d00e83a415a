package com.ixlefen.opensdk.business.component.read.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.qq.reader.readengine.kernel.PageIndex;
import com.ixlefen.opensdk.business.api.book.db.BookMarkDBHandle;
import com.ixlefen.opensdk.business.api.bookshelf.task.OpenAddBookShelfTask;
import com.ixlefen.opensdk.business.api.statistics.StatisticsManager;
import com.ixlefen.opensdk.business.api.statistics.bean.DataTrackItem;
import com.ixlefen.opensdk.business.component.read.core.fileparse.IReaderInput;
import com.ixlefen.opensdk.business.component.read.core.fileparse.ReaderOnlineInput;
import com.ixlefen.opensdk.business.component.read.core.model.QRBook;
import com.ixlefen.opensdk.business.component.read.core.online.OnlineFileParser;
import com.ixlefen.opensdk.business.component.read.ui.controller.PayPageController;
import com.ixlefen.opensdk.business.component.read.ui.view.ReaderPageContentView;
import com.ixlefen.opensdk.business.component.read.ui.view.ReaderPageSwitcherLayout;
import com.ixlefen.opensdk.business.component.read.ui.view.menu.ReaderMenuDialog;
import com.ixlefen.opensdk.common.account.ILoginCallback;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.utils.ActivityLeakSolution;
import com.ixlefen.opensdk.common.core.utils.LessDeviceUtil;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.common.login.ThirdLoginCallback;
import com.ixlefen.opensdk.common.login.YWLoginHelper;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetProtocolTask;
import com.ixlefen.opensdk.common.network.task.TaskHandler;
import com.ixlefen.opensdk.common.utils.MarkUtil;
import com.ixlefen.opensdk.ui.base.activity.YWOpenBaseActivity;
import com.ixlefen.opensdk.ui.base.widget.FlipContainerLayout;
import java.io.File;
import java.io.FileNotFoundException;
import org.json.JSONObject;

import position.TextPosition;
import reader.ReaderInput;

public class ReaderPageOpenGLActivity extends ReaderPageBaseActivity {
   
	public String mSP;
    
    public String mBookId;
    
    public int mReadFormat = 0;

	public volatile ReaderInput mReaderInput;
	public ReaderMenuDialog mReaderMenuDialog;
	public FlipContainerLayout mFlipContainerLayout;
	public ReaderPageSwitcherLayout mPageSwitcher;
	public boolean mIsOnBookShelf;
	
	public BroadcastReceiver mBatteryInfoReceiver;
	public BroadcastReceiver mReloadBroadcastReceiver;
	public BroadcastReceiver mDownloadBroadcastReceiver;

	public boolean mShouldFlip = true;
	public boolean mIsReady2Show;
	
	/**
	 * Uploads reading time, then resets the counter so each upload covers only the time since the
	 * last one, and reposts itself every 180000 ms (3 * 60 * 1000) until onDestroy removes it.
	 */
	public Runnable readTimeUploadRunnable = new Runnable() {
		
		@Override
		public void run() {
			uploadReadTime();
			mReadTime.reset();
			handler.postDelayed(this, 3 * 60 * 1000L);
		}
	};

	/**
	 * Returns false for a null mark, a failed read or any exception. Exceptions are logged and
	 * never rethrown.
	 */
	public boolean inputOnlineBook(BookMark bookMark) {
		if (bookMark == null) {
			return false;
		}
		try {
			File chapterFile = MarkUtil.findBookChapterFile(bookMark);
			// The path stays empty when the chapter file is absent, and switchFile is still called
			// with it.
			String filePath = "";
			if (chapterFile != null && chapterFile.exists()) {
				filePath = OnlineFileParser.unzipQCTFile(this, bookMark);
			}
			TextPosition position = new TextPosition();
			position.description = bookMark.getDescriptionStr();
			position.setPosition(bookMark.getCurChapterId(), 0L);
			((ReaderOnlineInput) mReaderInput).switchFile(filePath, position);
			boolean isSuccess = false;
			// Resumes at the saved start point only when read-next is set and the point lies
			// inside the file. For example, with a length of 5000 and a start point of 5000 it
			// reads from the end instead.
			if(bookMark.isReadNext() && chapterFile.length() > bookMark.getStartPoint()){
				TextPosition startPosition = new TextPosition();
				startPosition.description = bookMark.getDescriptionStr();
				startPosition.setPosition(bookMark.getCurChapterId(), bookMark.getStartPoint());
				if(!bookMark.isNeedResetPoint()){
					isSuccess = ((IReaderInput) mReaderInput).readBuffWithPoint(startPosition, true);
				}else{
					isSuccess = ((IReaderInput) mReaderInput).readBuffWithPoint(startPosition, false);
				}
			}else{
				isSuccess = ((IReaderInput) mReaderInput).readFromEnd();
			}
			if (isSuccess) {
				// On success the pay page gets status 999 for the current chapter and page.
				changePayPageStatus(999, bookMark.getCurChapterId(), 0, "", "", PageIndex.current, "", null);
				return true;
			} else {
				Log.e(YWOpenBaseActivity.TAG, "read failed! file not open!");
				return false;
			}
		} catch (FileNotFoundException e) {
			Log.e(YWOpenBaseActivity.TAG, "read failed!", e);
			e.printStackTrace();
		} catch (Exception e) {
			Log.e(YWOpenBaseActivity.TAG, "read failed!", e);
			e.printStackTrace();
		}
		return false;
	}

	public synchronized void lastPage() {
		mPageSwitcher.lastPage();
	}

	public synchronized void nextPage() {
		mPageSwitcher.nextPage();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result 20002 from request 10002 adds the book to the shelf. Result 20001 from request
		// 10001 closes the reader, and its other results go to handleChapterListResult.
		switch (requestCode) {
		case 10002:
			if (resultCode == 20002) {
				addBookShelf(null);
			}
			break;
		case 10001:
			if (resultCode == 20001) {
				finish();
			} else {
				handleChapterListResult(resultCode, data);
			}
			break;
		default:
			break;
		}
	}

    @Override
    public View getPageFooter() {
        return null;
    }

    @Override
    public boolean isShowHelpView() {
        return false;
    }

    @Override
    public void rebuildViewPage(RelativeLayout.LayoutParams params) {
    }

	private void loadBottomAd() {
	}

	@Override
	public void onConfigurationChanged(@NonNull Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		setDeviceSize();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initDisplayCutoutMode();
		initNavigationBar();
		getBookMarkFromIntent();
		initEpubDownloadService();
		initAdManager();
		initReadTime();
		initView();
		initPageSwitcher();
		initStyleFromUserConfig();
		initLineSpace();
		initPageBottomAdv();
		loadBottomAd();
		initReceiver();
		openBook();
		checkLoginAuth();
	}


	@Override
    public void onDestroy() {
        // A finishing activity already ran doDestroy in onPause, so it runs a second time here.
        doDestroy();
        super.onDestroy();
		unregisterReceiver(mBatteryInfoReceiver);
		unregisterReceiver(mReloadBroadcastReceiver);
		unregisterReceiver(mDownloadBroadcastReceiver);
        // Stops the self-reposting upload runnable.
        getHandler().removeCallbacks(readTimeUploadRunnable);
        ActivityLeakSolution.fixInputMethodManagerLeak(this);
		ActivityLeakSolution.unbindDrawables(this);
		System.gc();
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Order of precedence is the flip container, then the pay page controller, then the keys
		// below, then super.
		if (flipContainerBack(keyCode)) {
			return true;
		}
		PayPageController controller = getPayPageController();
		if (controller != null && controller.onKeyDown(getCurChapterIndex(), keyCode, event)) {
			return true;
		}
		boolean popHelpView = checkHelpView();
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			back(popHelpView);
			return true;
		case KeyEvent.KEYCODE_MENU:
			break;
		//音量键换页
		case KeyEvent.KEYCODE_VOLUME_DOWN:
		case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
			// Only with volume paging enabled and not in scroll mode. Otherwise the key reaches
			// super and changes the volume.
			if(Config.ReaderConfig.getVolumeKeyTurnPage(this) && !isScrollPage()){
				onVolKeyDown();
				return true;
			}
			break;
		case KeyEvent.KEYCODE_VOLUME_UP:
		case KeyEvent.KEYCODE_MEDIA_NEXT:
			if(Config.ReaderConfig.getVolumeKeyTurnPage(this) && !isScrollPage()){
				onVolKeyUp();
				return true;
			}
			break;
		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Volume key-ups are always consumed, even when volume paging is off.
		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_DOWN:
		case KeyEvent.KEYCODE_VOLUME_UP:
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	private void back(boolean popHelpView, boolean useAnim) {
		// Page type models 1 and 2 only reset the model and keep the reader open.
		if (ReaderPageContentView.PageTypeModel == 1) {
			ReaderPageContentView.reSetModel();
		} else if (ReaderPageContentView.PageTypeModel == 2) {
			ReaderPageContentView.reSetModel();
		} else if (QRBook.isOnlineChapterRead(mReadFormat)) {
			// Online chapters may show the add-to-shelf dialog 1001 and record its impression
			// instead of closing.
			if (checkIfNeedOnlineToShelf()) {
				showFragmentDialog(1001);
				DataTrackItem trackItem = new DataTrackItem.Builder()
						.setEventId("br_popwin_addshelf")
						.setCbid(mBookId)
						.setSp(mSP)
						.build();
				StatisticsManager.postImpressionAction(trackItem);
			} else if (useAnim) {
				finish();
			}
		} else if (useAnim) {
			finish();
		}
	}

	public void onVolKeyDown() {
		mPageSwitcher.onKeyDown();
		// When mShouldFlip is false, the flip container also flips left.
		if (!mShouldFlip) {
			mFlipContainerLayout.flipLeft();
		}
	}

	public void onVolKeyUp() {
		mPageSwitcher.onKeyUp();
	}

    /**
     * Returns true when the item is handled. Item 10 starts a download but still returns false.
     */
    public boolean onMenuSelected(int itemId) {
		switch (itemId) {
		case 0:
		case 11:
			mReaderMenuDialog.hiddenMenu();
			goToReaderChapter();
			DataTrackItem trackItemChapter = new DataTrackItem.Builder()
					.setEventId("br_botbar_chapmenu")
					.setCbid(mBookId)
					.setChapId(String.valueOf(getCurChapterIndex()))
					.build();
			StatisticsManager.postClickAction(trackItemChapter);
			return true;
		case 2:
			jumpToProgress();
			DataTrackItem trackItemProgress = new DataTrackItem.Builder()
					.setEventId("br_botbar_progress")
					.setCbid(mBookId)
					.setChapId(String.valueOf(getCurChapterIndex()))
					.build();
			StatisticsManager.postClickAction(trackItemProgress);
			return true;
		case 16:
			changeNightMode();
			DataTrackItem trackItemNightMode = new DataTrackItem.Builder()
					.setEventId("br_botbar_snbtn")
					.setCbid(mBookId)
					.setChapId(String.valueOf(getCurChapterIndex()))
					.build();
			StatisticsManager.postClickAction(trackItemNightMode);
			return true;
		case 9:
			goToSetting();
			DataTrackItem trackItemSetting = new DataTrackItem.Builder()
					.setEventId("br_botbar_setting")
					.setCbid(mBookId)
					.setChapId(String.valueOf(getCurChapterIndex()))
					.build();
			StatisticsManager.postClickAction(trackItemSetting);
			return true;
		case 10:
			goToDownload();
			break;
		case 4:
		case 8:
			finish();
			return true;
		default:
			break;
		}
		return false;
	}

	@Override
	public void onPause() {
		super.onPause();
		// An automatic bookmark is saved on every pause. When finishing, stop and destroy run
		// here.
		addAutoMark();
		if (isFinishing()) {
			doStop();
			doDestroy();
		}
		// Also uploaded on every pause, separately from the periodic runnable.
		uploadReadTime();
	}

	@Override
	public void onResume() {
		super.onResume();
		onShow();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
		doStop();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		setFullScreen(hasFocus);
		// Set on any focus change. Until then showMenu does nothing.
		mIsReady2Show = true;
	}

	public void showMenu() {
		if (!mIsReady2Show) {
			return;
		}
		if (isFinishing()) {
			return;
		}
		if (null != mPageSwitcher) {
			// Clears any touch in progress before the menu opens.
			mPageSwitcher.reSetTouchState();
		}
		getReaderMenuDialog().show(Config.ReaderConfig.isNightMode);
		getReaderMenuTopBarDialog().show(Config.ReaderConfig.isNightMode);
		LessDeviceUtil.setStatusBar(this, getWindow(), true, true);
		DataTrackItem trackItem = new DataTrackItem.Builder()
                .setEventId("br_menu_show")
                .setCbid(mBookId)
                .setChapId(String.valueOf(getCurChapterIndex()))
                .build();
        StatisticsManager.postImpressionAction(trackItem);
	}

	@Override
	public void showLoading(String title) {
		super.showLoading(title);
		// The loading dialog swallows volume keys, and judgeShouldFinish decides whether back is
		// consumed.
		loadingDialog.setOnKeyListener(new Dialog.OnKeyListener() {
			
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				switch (keyCode) {
				case KeyEvent.KEYCODE_VOLUME_UP:
				case KeyEvent.KEYCODE_VOLUME_DOWN:
					return true;
				case KeyEvent.KEYCODE_BACK:
					return judgeShouldFinish();
				default:
					break;
				}
				return false;
			}
		});
	}

	private void addBookShelf(final AlertDialog dialog, final boolean refreshLoginStatus) {
		//没有登录时，先登录
		if(!isLogin()){
			login(this, new ILoginCallback() {
				@Override
				public void onSuccess(String jsonString) {
					addBookShelf(dialog);
				}

				@Override
				public void onCancel() {

				}

				@Override
				public void onFailure(String message) {

				}
			});
			return;
		}
		TaskHandler.getInstance().addTask(new OpenAddBookShelfTask(new String[]{mBookId}, new INetJsonTaskListener() {
			@Override
			public void onConnectionReceiveData(NetProtocolTask task, String data, long dataVersion) {
				try{
					JSONObject jsonObject1 = new JSONObject(data);
					int code = jsonObject1.optInt("code");
					jsonObject1.optString("message");
					jsonObject1.optString("data");
					// Code 0 marks the book as on the shelf and stores the current mark. A failed
					// store goes through the error path.
					if(code == 0){
						mIsOnBookShelf = true;
						boolean isSuc = BookMarkDBHandle.getInstance().addBookMark(getCurMark());
						if(isSuc){
							//添加成功，关闭窗口
							if(dialog != null){
								dialog.cancel();
							}
							// 21016 reports success to the handler, and 21017 reports failure.
							Message.obtain(getHandler(), 21016).sendToTarget();
						}else{
							onConnectionError(task, 0, null);
						}
					}else{
						onConnectionError(task, 0, null);
					}
				}catch (Exception e){
					e.printStackTrace();
					onConnectionError(task, 0, null);
				}
			}

			@Override
			public void onConnectionError(NetProtocolTask task, int error_code, String reason) {
				// Error 6001 with refreshLoginStatus set triggers one auto-renewal and a retry
				// with false, so a second 6001 cannot loop. If renewal fails it only logs: the
				// dialog stays open and 21017 is not sent.
				if(error_code == 6001 && refreshLoginStatus){
					//自动续期，成功后再加书架一次，失败走正常流程
					YWLoginHelper.thirdAutoAuth(ReaderPageOpenGLActivity.this, new ThirdLoginCallback() {
						@Override
						public void onSuccess() {
							//自动续期成功，再次尝试加书架
							addBookShelf(dialog, false);
						}

						@Override
						public void onFailure(int errorCode, String message) {
							Log.e(TAG, "加书架尝试自动续期失败");
						}
					});
					return;
				}
				//取消窗口
				if(dialog != null){
					dialog.cancel();
				}
				Message.obtain(getHandler(), 21017).sendToTarget();
			}
		}));
	}

	/**
	 * Cancelling the dialog records the click and then closes the reader.
	 */
	private void cancelAddShelfDialog(AlertDialog dialog, View v) {
		dialog.cancel();
		DataTrackItem trackItem = new DataTrackItem.Builder()
				.setEventId("br_popwin_addshelf_no")
				.setSp(mSP)
				.build();
		StatisticsManager.postClickAction(trackItem);
		finish();
	}

	/**
	 * A balance equal to the price counts as enough.
	 */
	private boolean isCashEnough(double price, double balance) {
		return balance >= price;
	}

}
