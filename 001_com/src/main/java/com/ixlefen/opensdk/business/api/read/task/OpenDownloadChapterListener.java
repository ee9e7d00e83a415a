package com.ixlefen.opensdk.business.api.read.task;

import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.common.entity.open.OpenError;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;
import com.ixlefen.opensdk.common.network.task.NetProtocolTask;

/**
 * Callbacks for a single-chapter download. The ForScrollPage variants serve scroll paging and also
 * receive the issuing task, or the chapter index and the direction.
 */
public interface OpenDownloadChapterListener {
	/**
	 * 获取成功
	 * 
	 * @param task
	 */
	void getChapterSuccess(BookMark bookMark, OpenGetChapterContentTask task);

	/**
	 * 获取失败
	 * 
	 * @param error
	 * @param errorMsg
	 */
	void getChapterFail(OpenError error, String errorMsg);

	/**
	 * 需要付费
	 * 
	 * @param bookMark
	 * @param openWithBalance
	 */

	void getBookNeedPay(BookMark bookMark, OpenOnlineChapter openWithBalance);

	/**
	 * 需要付费(滚动翻页使用)
	 *
	 * @param basetask
	 * @param bookMark
	 * @param openWithBalance
	 */
	void getBookNeedPayForScrollPage(NetProtocolTask basetask,BookMark bookMark,OpenOnlineChapter openWithBalance);

	/**
	 * 重新刷新下载
	 */
	void reRefreshChapter();

	/**
	 * 获取成功(滚动翻页使用)
	 *
	 */
	void getChapterSuccessForScrollPage(int currentChapterIndex,boolean isLoadNextChapter);
}
