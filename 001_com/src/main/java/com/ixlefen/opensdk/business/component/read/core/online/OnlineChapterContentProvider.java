/*
 * Fetches chapter text from the network for a reading position held in a BookMark, checks it with
 * FockUtil, saves it to a local file and marks the chapter as downloaded and subscribed in the
 * chapter database before telling the listener. A charged chapter the user has not subscribed to
 * triggers a second request for its pay information, which goes to the listener in place of
 * content. The preload methods pick the chapter to fetch by setting the mark's fetch chapter id,
 * which obtainChapter reads. doDownload fetches a list of chapters in parallel, counts finished
 * tasks against totalCount and broadcasts when the whole batch has finished.
 */
package com.ixlefen.opensdk.business.component.read.core.online;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.ixlefen.opensdk.business.api.book.db.ChapterListDBHandle;
import com.ixlefen.opensdk.business.api.read.task.OpenDownloadChapterListener;
import com.ixlefen.opensdk.business.api.read.task.OpenGetChapterContentTask;
import com.ixlefen.opensdk.business.api.read.task.OpenGetChapterSingleTask;
import com.ixlefen.opensdk.business.api.read.util.FockUtil;
import com.ixlefen.opensdk.business.component.read.core.utils.ChapterOutlineHelper;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.YWOpenBaseApplication;
import com.ixlefen.opensdk.common.core.crypto.EasyEncrypt;
import com.ixlefen.opensdk.common.core.http.constant.HttpConstant;
import com.ixlefen.opensdk.common.core.thread.OpenThreadPool;
import com.ixlefen.opensdk.common.core.utils.FileUtil;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.common.entity.open.OpenError;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetProtocolTask;
import com.ixlefen.opensdk.common.network.task.TaskHandler;
import com.ixlefen.opensdk.common.utils.MarkUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class OnlineChapterContentProvider {
    public static final String TAG = "ChapterContentProvider";

    /**
     * Every callback checks this for null, so without a listener chapters are still saved but
     * nothing is reported.
     */
    public OpenDownloadChapterListener mOpenDownloadChapterListener;
    public volatile boolean mLoadChapterFailed;
    public volatile boolean mDestroy;
    /**
     * Counts finished tasks of the current doDownload batch, successes and failures alike; it is
     * set back to 0 by whichever task brings it to totalCount.
     */
    public AtomicInteger downloadCount = new AtomicInteger(0);
    /**
     * Set by doDownload to the size of its chapter list and read by the completion check and by
     * isDownloading.
     */
    public int totalCount;
    /**
     * Ids of batch chapters that were submitted and have not failed; callbacks run on pool
     * threads, so every access synchronizes on the list itself.
     */
    public List<String> ccidList = new ArrayList<>();

    /**
     * Zero-length array used as the monitor that destroy notifies.
     */
    public static final int[] lock_obj = new int[0];

    /**
     * Checks for a saved file two chapters ahead, e.g. current 5 of 10 looks for chapter 7;
     * current 9 of 10 gives 11, which is past the total, so it returns false without touching the
     * file system.
     */
    private boolean isDoubleNextChapterExist(BookMark mark) {
        int nextNextId = mark.getCurChapterId() + 2;
        if ( nextNextId <= mark.getTotalChapterCount()) {
            String filePath = MarkUtil.getChapterFileAccess(mark.getBookId(), nextNextId);
            if (filePath != null && new File(filePath).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mirror of the next-chapter check: current 5 looks for chapter 3, while current 1 gives -1
     * and returns false at once.
     */
    private boolean isDoublePrevChapterExist(BookMark mark) {
        int prevPrevId = mark.getCurChapterId() - 2;
        if (prevPrevId >= 0 && prevPrevId <= mark.getTotalChapterCount()) {
            String filePath = MarkUtil.getChapterFileAccess(mark.getBookId(), prevPrevId);
            if (filePath != null && new File(filePath).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fetches the chapter at the mark's fetch chapter id, taking the background flag from the
     * mark.
     */
    public void loadChapterContent(BookMark mark){
        if(mark==null){
            return;
        }
        obtainChapter(mark,mark.isRunBackground(),false);
    }

    /**
     * True only while a batch is partly done, e.g. 3 of 5 finished; before the first completion
     * and after the reset the count is 0, so it is false.
     */
    public boolean isDownloading(){
        if(downloadCount.get()>0&&downloadCount.get()<totalCount){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Maps the fetch index to a chapter id through the outline; with a non-positive book id or no
     * id for that index no request is made and nothing is reported.
     */
    private void obtainChapter(BookMark mark, final boolean runInBackground, final boolean needScroll) {
        if (mark != null) {
            // The content request asks for automatic purchase only when auto-buy is on in the
            // reader config.
            int isSubscribe = Config.ReaderConfig.isAutoBuy ? 1 : 0;
            final String bookId = String.valueOf(mark.getBookId());
            // The index is read now and captured, so the result is saved under it even if a
            // preload later changes the mark.
            final int chapterIndex = mark.getFetchChapterId();
            String chapterId = ChapterOutlineHelper.searchChapterIdByIndex(bookId,chapterIndex);
            if (mark.getBookId() > 0 && !TextUtils.isEmpty(chapterId)) {
                final String finalChapterId = chapterId;
                OpenGetChapterContentTask task = new OpenGetChapterContentTask(bookId,chapterId,isSubscribe, new INetJsonTaskListener() {
                    @Override
                    public void onConnectionReceiveData(NetProtocolTask task, String json, long seq_id) {
                        parseOnlineChapterContent(task,json,bookId, chapterIndex, finalChapterId,mark);
                    }

                    @Override
                    public void onConnectionError(NetProtocolTask task, int error_code, String msg) {
                        handleError(task,error_code,msg);
                    }
                });
                task.setPriority(4);
                // The flag travels with the task; handleError and handleSuccess read it back to
                // decide which callbacks fire.
                task.setRunInBackground(runInBackground);
                TaskHandler.getInstance().addTask(task);
            }
        }
    }

    /**
     * With code 0 the chapter is saved when visible, when free, or when charged but already
     * subscribed, each after FockUtil.checkFock, whose negative result is reported as 7001; a
     * charged, unsubscribed chapter goes to loadChapterPayInfo; a non-zero code is reported with
     * the server message, and any exception as -10006.
     */
    private void parseOnlineChapterContent(final NetProtocolTask task,String json,final String bookId,final int chapterIndex,final String chapterId,final BookMark mark) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.optInt("code");
            String message = jsonObject.optString("message");
            // optJSONObject gives null when "data" is absent, so with code 0 the next line throws
            // and the catch reports -10006.
            JSONObject dataObject = jsonObject.optJSONObject("data");
            if(code==0){
                int isSubscribe = dataObject.optInt("isSubscribe");
                int isCharge = dataObject.optInt("isCharge");
                int chargeType = dataObject.optInt("chargeType");
                int price = dataObject.optInt("price");
                final int isVisible = dataObject.optInt("isVisible");
                String originContent = dataObject.optString("content");
                if( isVisible == 1){
                    int result = FockUtil.checkFock(chapterId,originContent);
                    if(result<0){
                        handleError(task,7001,HttpConstant.getQueryErrorMsg(result,"数据解析错误，请重试"));
                        return;
                    }
                    handleSuccess(bookId, chapterId, chapterIndex,mark, originContent,task);
                }else if(isCharge == 0){ // 是否收费
                    int result = FockUtil.checkFock(chapterId,originContent);
                    if(result<0){
                        handleError(task,7001,HttpConstant.getQueryErrorMsg(result,"数据解析错误，请重试"));
                        return;
                    }
                    handleSuccess(bookId, chapterId, chapterIndex,mark, originContent,task);
                }else{
                    if(isSubscribe==0){
                        // The content returned for an unsubscribed chapter is passed on as the
                        // preview text of the pay information.
                        loadChapterPayInfo(task,bookId,chapterId,chapterIndex,mark,originContent,chargeType,task.isRunInBackground());
                    }else{
                        int result = FockUtil.checkFock(chapterId,originContent);
                        if(result<0){
                            handleError(task,7001,HttpConstant.getQueryErrorMsg(result,"数据解析错误，请重试"));
                            return;
                        }
                        handleSuccess(bookId, chapterId, chapterIndex,mark, originContent,task);
                    }
                }
            }else{
                handleError(task,code,HttpConstant.getQueryErrorMsg(code,message));
            }
        } catch (Exception e) {
            e.printStackTrace();
            handleError(task,-10006,e.getMessage());
        }
    }

    /**
     * Requests the single-chapter information and builds an OpenOnlineChapter from it; in scroll
     * mode the listener receives it even for background tasks, together with the original content
     * task, while in page mode only foreground requests are reported.
     */
    private void loadChapterPayInfo(final NetProtocolTask task,final String bookId, final String chapterId, final int chapterIndex, final BookMark mark,
                               final String originStr, final int chargeType, final boolean isRunInBackground) {
        OpenGetChapterSingleTask mTask = new OpenGetChapterSingleTask(bookId,chapterId, new INetJsonTaskListener() {
            @Override
            public void onConnectionReceiveData(NetProtocolTask singleTask, String json, long seq_id) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.optInt("code");
                    String message = jsonObject.optString("message");
                    String data = jsonObject.optString("data");
                    if (code == 0 && data != null) {
                        OpenOnlineChapter  onlineChapter = new Gson().fromJson(data, OpenOnlineChapter.class);
                        // The index is the one the content request was made for, so preloads
                        // changing the mark's fetch id meanwhile do not affect it.
                        onlineChapter.setChapterIndex(chapterIndex);
                        onlineChapter.setPreviewStr(originStr);
                        onlineChapter.setChargeType(chargeType);
                        /**连续阅读*/
                        if(isScrollPage()){
                            if(mOpenDownloadChapterListener!=null){
                                mOpenDownloadChapterListener.getBookNeedPayForScrollPage(task, mark, onlineChapter);
                            }
                        }else{
                            if (mOpenDownloadChapterListener!=null&&!isRunInBackground) {
                                mOpenDownloadChapterListener.getBookNeedPay(mark, onlineChapter);
                            }
                        }
                    } else if (mOpenDownloadChapterListener!=null&&!isRunInBackground) {
                        // Errors from this request are reported only for foreground requests, and
                        // handleError also checks the background flag of the single task.
                        handleError(singleTask,code,HttpConstant.getQueryErrorMsg(code,message));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handleError(singleTask,-10006,e.getMessage());
                }
            }

            @Override
            public void onConnectionError(NetProtocolTask task, int error_code, String msg) {
                // Logged in every case, so background failures still leave a trace though the
                // listener is not told.
                Log.e(TAG,msg);
                if (!isRunInBackground) {
                    handleError(task,error_code,msg);
                }
            }
        });
        TaskHandler.getInstance().addTask(mTask);
    }

    /**
     * Silent when no listener is set or the task ran in the background; an empty message is
     * replaced by HttpConstant.getErrorMessage for the error object, while the raw message is
     * still passed as the second argument.
     */
    private void handleError(NetProtocolTask task,int errCode,String originMsg){
        if (mOpenDownloadChapterListener != null&&!task.isRunInBackground()) {
            if (!TextUtils.isEmpty(originMsg)) {
                mOpenDownloadChapterListener.getChapterFail(new OpenError(errCode, originMsg),originMsg);
            } else {
                mOpenDownloadChapterListener.getChapterFail(new OpenError(errCode, HttpConstant.getErrorMessage(errCode)),originMsg);
            }
        }
    }

    /**
     * The file is written and both database flags are set before any callback, so the listener
     * sees the chapter already stored; if writing throws, the database is not updated. Background
     * results are reported only in scroll mode, and the cast holds for the content tasks that
     * obtainChapter creates.
     */
    private void handleSuccess(String bookId,String chapterId,int chapterIndex,BookMark mark,String originStr,NetProtocolTask task){
        writeContentToFile(bookId,chapterIndex, originStr, mark.getReadFileName(chapterIndex));
        ChapterListDBHandle.getInstance(bookId).updateDownloadStatus(chapterId,1);
        ChapterListDBHandle.getInstance(bookId).updateSubscribeStatus(new String[]{chapterId},1);
        if (mOpenDownloadChapterListener != null) {
            if(task.isRunInBackground()){
                if(isScrollPage()&&mOpenDownloadChapterListener!=null){
                    // The second argument is the negation of the background flag, which is true on
                    // this branch, so it is always false here.
                    mOpenDownloadChapterListener.getChapterSuccessForScrollPage(chapterIndex,!task.isRunInBackground());
                }
            }else{
                mOpenDownloadChapterListener.getChapterSuccess(mark, (OpenGetChapterContentTask)task);
            }
        }
    }

    /**
     * Reads the config on every call, so a change of page mode applies to the next result.
     */
    private boolean isScrollPage(){
        if(Config.ReaderConfig.isScrollPage(YWOpenBaseApplication.getInstance())){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Stores the chapter name as the first line followed by the content, as UTF-8 bytes passed
     * through EasyEncrypt.Encrypt; if the outline has no chapter at this index nothing is written
     * and no error is raised.
     */
    private void writeContentToFile(String bookId,int chapterIndex,String originStr,String fileName){
        try {
            OpenOnlineChapter onlineChapter = ChapterOutlineHelper.searchChapterByIndex(bookId,chapterIndex);
            if(onlineChapter!=null){
                String chapterName = onlineChapter.chapterName;
                Log.d(TAG,"chapterName -> "+chapterName);
                String content = chapterName +"\n"+originStr;
                FileUtil.writeContentToFile(fileName, EasyEncrypt.Encrypt(content.getBytes("UTF-8")),true);
            }
        } catch (Throwable throwable) {
            // Any failure, including a checked UnsupportedEncodingException or I/O error, leaves
            // here as-is. In parseOnlineChapterContent an Exception is caught and reported as
            // -10006; in doDownload it is printed and the chapter counts as not downloaded.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Submits one content request per chapter straight to the IO executor, without auto-buy; the
     * chapter whose id equals cid also triggers a reload broadcast once it is saved.
     */
    public void doDownload(final String cid,final BookMark mark, List<OpenOnlineChapter> chapterList) {
        if (mark == null||chapterList==null) {
            return;
        }
        // An empty list sets the total to 0 and submits nothing, so no completion broadcast
        // follows.
        totalCount = chapterList.size();
        final String bookId = String.valueOf(mark.getBookId());
        for(final OpenOnlineChapter  onlineChapter:chapterList){
            OpenGetChapterContentTask task = new OpenGetChapterContentTask(bookId,onlineChapter.getChapterId(),0, new INetJsonTaskListener() {
                @Override
                public void onConnectionReceiveData(NetProtocolTask task, String json, long seq_id) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        JSONObject dataObject = jsonObject.optJSONObject("data");
                        String origin = dataObject.optString("content");
                        // The index comes from the list entry, not from the mark, so each chapter
                        // is saved under its own index.
                        int chapterIndex = onlineChapter.getChapterIndex();
                        String fileName = mark.getReadFileName(chapterIndex);
                        writeContentToFile(bookId,chapterIndex,origin,fileName);
                        ChapterListDBHandle.getInstance(bookId).updateDownloadStatus(onlineChapter.chapterId,1);
                        if(onlineChapter.chapterId.equals(cid)){
                            notifyReloadChapter();
                        }
                        // incrementAndGet is atomic, so exactly one callback sees the total; with
                        // 3 chapters the counts go 1, 2, 3 and the third does the bulk update and
                        // broadcast.
                        if(downloadCount.incrementAndGet() == totalCount){
                            downloadCount.set(0);
                            String[] ccids;
                            synchronized (ccidList) {
                                ccids = ccidList.toArray(new String[]{});
                                ccidList.clear();
                            }
                            ChapterListDBHandle.getInstance(bookId).updateDownloadStatus(ccids,1);
                            notifyDownloadComplete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Sends the failure through the error path so the chapter is removed from
                        // the list and counted once.
                        onConnectionError(task, -10006, e.getMessage());
                    }
                }

                @Override
                public void onConnectionError(NetProtocolTask task, int error_code, String msg) {
                    // A chapter that did not come, or came without content or was not saved, stays
                    // out of the bulk update, but still counts, so the batch ends.
                    synchronized (ccidList) {
                        ccidList.remove(onlineChapter.chapterId);
                    }
                    if(downloadCount.incrementAndGet() == totalCount){
                        downloadCount.set(0);
                        String[] ccids;
                        synchronized (ccidList) {
                            ccids = ccidList.toArray(new String[]{});
                            ccidList.clear();
                        }
                        ChapterListDBHandle.getInstance(bookId).updateDownloadStatus(ccids,1);
                        notifyDownloadComplete();
                    }
                }
            });
            // The id is recorded before the task is submitted. At completion, ccidList holds the
            // ids of this batch.
            synchronized (ccidList) {
                ccidList.add(onlineChapter.chapterId);
            }
            OpenThreadPool.getIOExecutor().submit(task);
        }
    }

    private void notifyDownloadComplete(){
        Intent intent = new Intent();
        // Limiting the broadcast to the application's own package keeps other apps from receiving
        // it.
        intent.setPackage(YWOpenBaseApplication.getInstance().getPackageName());
        intent.setAction("chapter.download.complete");
        YWOpenBaseApplication.getInstance().sendBroadcast(intent);
    }

    private void notifyReloadChapter(){
        Intent intent = new Intent();
        intent.setPackage(YWOpenBaseApplication.getInstance().getPackageName());
        // Tells receivers in this app to reload the chapter being read, since its file has just
        // been written.
        intent.setAction("reload.current.chapter");
        YWOpenBaseApplication.getInstance().sendBroadcast(intent);
    }

    public void destroy() {
        // The flag is set while holding lock_obj so that threads woken by notifyAll see it.
        synchronized (lock_obj) {
            mDestroy = true;
            lock_obj.notifyAll();
        }
    }

    public void setOpenDownloadChapterListener(OpenDownloadChapterListener downloadChapterListener) {
        mOpenDownloadChapterListener = downloadChapterListener;
    }

    /**
     * Aims at the next chapter; if its file already has content, scroll mode reports it at once
     * with no request, otherwise nothing is fetched when chapter cur+2 is also saved, and cur+2 is
     * fetched when it is within the total. E.g. current 4 of 10 with chapter 5 saved and 6 not
     * fetches 6; with 9 of 10 and chapter 10 saved, 11 is past the total, so the fetch id stays at
     * 10.
     */
    public void startPreLoadNextChapter(BookMark mark) {
        if (mark == null) {
            return;
        }
        int curChapterId = mark.getCurChapterId();
        // At the last chapter nothing is fetched and the fetch id is left unchanged.
        if (curChapterId<mark.getTotalChapterCount()) {
            mark.setFetchChapterId(curChapterId + 1);
            File bookChapterFile = MarkUtil.findBookChapterFile(mark);
            if(bookChapterFile!=null&&bookChapterFile.exists()&&bookChapterFile.length()>0){
                if(isScrollPage()&&mOpenDownloadChapterListener!=null){
                    mOpenDownloadChapterListener.getChapterSuccessForScrollPage(curChapterId + 1,false);
                    return;
                }
                if(isDoubleNextChapterExist(mark)){
                    return;
                }
                int nextNextId = mark.getCurChapterId() + 2;
                if ( nextNextId <= mark.getTotalChapterCount()) {
                    mark.setFetchChapterId(nextNextId);
                }
            }
            // Runs in the background, so errors are silent and success is reported only in scroll
            // mode.
            obtainChapter(mark, true,false);
        }
    }

    /**
     * Aims at the previous chapter the same way; e.g. current 5 with chapter 4 saved and 3 not
     * fetches 3, while current 2 gives 0, which is below 1, so the fetch id stays at 1.
     */
    public void startPreLoadPrevChapter(BookMark mark) {
        if (mark == null) {
            return;
        }
        int curChapterId = mark.getCurChapterId();
        // At chapter 1 there is no previous chapter, so nothing is fetched.
        if (curChapterId > 1) {
            mark.setFetchChapterId(curChapterId - 1);
            File bookChapterFile = MarkUtil.findBookChapterFile(mark);
            if(bookChapterFile!=null&&bookChapterFile.exists()&&bookChapterFile.length()>0){
                if(isScrollPage()&&mOpenDownloadChapterListener!=null){
                    mOpenDownloadChapterListener.getChapterSuccessForScrollPage(curChapterId - 1,false);
                    return;
                }
                if(isDoublePrevChapterExist(mark)){
                    return;
                }
                int prevPrevId = mark.getCurChapterId() - 2;
                if (prevPrevId >= 1 && prevPrevId <= mark.getTotalChapterCount()) {
                    mark.setFetchChapterId(prevPrevId);
                }
            }
            obtainChapter(mark, true,false);
            
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked, so the original throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // treats the call as ending the block.
        throw (T) throwable;
    }
}
