/*
 * Tracks the pay or loading state of each chapter page in a reader and routes key, touch and click
 * input according to that state. Per-chapter PayPageInfo records live in a SparseArray keyed by
 * chapter index and are created on first lookup, so every status query gets a record, which starts
 * at STATUS_NOUSE. Status changes made through setStatus are reported to the registered
 * PayPageListener. The same listener receives the action onClick picks for the current status and
 * the touch events mapped from the bound PayPageInfoView. The handler forwards one message kind to
 * a PayPageChangeObserver. The listener, view and observer are optional, and every use of them is
 * null-checked.
 */
package com.ixlefen.opensdk.business.component.read.ui.controller;

import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.qq.reader.readengine.kernel.PageIndex;
import com.ixlefen.opensdk.business.component.read.core.turnpage.animation.AnimationProvider;
import com.ixlefen.opensdk.business.component.read.ui.view.pay.PayPageInfoView;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.YWOpenBaseApplication;
import com.ixlefen.opensdk.common.core.handler.WeakReferenceHandler;
import com.ixlefen.opensdk.common.entity.open.OpenError;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;

public class PayPageController
        implements Handler.Callback {

    /**
     * Status codes stored in PayPageInfo.status; STATUS_NOUSE means no pay page is shown for the
     * chapter, and isShowing tests exactly that.
     */
    public final static int STATUS_NOUSE = 999;
    public final static int STATUS_ERROR = -999;
    public final static int STATUS_LOADING = 1000;
    public final static int STATUS_DOWNLOAD = 1001;
    public final static int STATUS_PUCHASECHAPTER = 1003;
    public final static int STATUS_SERIAL = 1004;
    public final static int STATUS_NEEDLOGIN = 1005;
    public final static int STATUS_OPENVIP = 1006;
    public final static int STATUS_PACK_SERIAL = 1007;
    public final static int STATUS_HEADPAGE = 1008;
    public final static int STATUS_CHARGE = 1009;
    /**
     * Values for PayPageInfo.loadingType; new records start with LOADING_TYPE_PAGE.
     */
    public final static int LOADING_TYPE_PAGE = 0;
    public final static int LOADING_TYPE_BUTTON = 1;

    /**
     * Event codes passed to PayPageListener.onPayPageEvent; their numbers overlap the STATUS_*
     * values, so the two sets must not be mixed.
     */
    public static final int EVENT_BUY_CHECKBOX = 1000;
    public static final int EVENT_BAT_BUY = 1001;
    public static final int EVENT_PACKAGE_BUY = 1002;
    public static final int EVENT_RENT_BUY = 1003;
    public static final int EVENT_PAYPAGE_ADV_BUTTON = 1004;
    public static final int EVENT_PAYPAGE_COUPON = 1005;
    public static final int EVENT_PAYPAGE_ADV = 1006;
    public static final int EVENT_PAYPAGE_OPEN_FREE_CARD = 1007;
    public static final int EVENT_FREEREAD_AD = 1008;


    /**
     * Per-chapter records keyed by chapter index; entries are added lazily by addPayPageInfo and
     * removed only by clearPayPageInfo and release.
     */
    public SparseArray<PayPageInfo> pageInfoSparseArray = new SparseArray<>();
    public PayPageInfoView payPageInfoView;
    public PayPageListener payPageListener;
    /**
     * Stored and returned by its accessors only; no other method here reads it, and the
     * per-chapter methods take their index as a parameter.
     */
    public int chapterIndex;
    public PayPageChangeObserver payPageChangeObserver;

    /**
     * Built with this controller as its callback, so messages it handles reach handleMessage
     * below.
     */
    public final WeakReferenceHandler handler = new WeakReferenceHandler(this);


    /**
     * Creates a record only when the key is absent, so an existing record and its status are never
     * overwritten.
     */
    public void addPayPageInfo(int index) {
        if (pageInfoSparseArray.indexOfKey(index) < 0) {
            PayPageInfo payPageInfo = new PayPageInfo();
            payPageInfo.setChapterId(index);
            pageInfoSparseArray.put(index, payPageInfo);
        }
    }

    public WeakReferenceHandler getHandler() {
        return handler;
    }

    public void setPayPageChangeObserver(PayPageChangeObserver payPageChangeObserver) {
        this.payPageChangeObserver = payPageChangeObserver;
    }

    /**
     * Does nothing in scroll-page mode. Otherwise the listener is told first, while the old record
     * is still in place, and then all chapters' records are dropped and replaced by a single fresh
     * STATUS_NOUSE record for chapterIndex.
     */
    public void clearPayPageInfo(int chapterIndex) {
        if (!Config.ReaderConfig.isScrollPage(YWOpenBaseApplication.getInstance())) {
            if (payPageListener != null) {
                payPageListener.payPageStatusChanged(chapterIndex);
            }
            pageInfoSparseArray.clear();
            PayPageInfo payPageInfo = new PayPageInfo();
            payPageInfo.setChapterId(chapterIndex);
            pageInfoSparseArray.put(chapterIndex, payPageInfo);

        }
    }

    public int getOldStatus(int chapterIndex) {
        return getPayPageInfo(chapterIndex).getOldStatus();
    }

    /**
     * Never returns null: an unknown chapter gets a new STATUS_NOUSE record, so even read-only
     * callers such as getStatus or isShowing add entries to the array.
     */
    public PayPageInfo getPayPageInfo(int chapterIndex) {
        addPayPageInfo(chapterIndex);
        return pageInfoSparseArray.get(chapterIndex);
    }

    public int getStatus(int chapterPos) {
        PayPageInfo payPageInfo = getPayPageInfo(chapterPos);
        return payPageInfo.getStatus();
    }

    /**
     * Notifies the listener only when the status really changes; because PayPageInfo.setStatus is
     * reached only then, oldStatus keeps the last different status. Example: LOADING then LOADING
     * again leaves oldStatus untouched and sends one notification.
     */
    public void setStatus(int status, int chapterPos) {
        PayPageInfo payPageInfo = getPayPageInfo(chapterPos);
        int oldStatus = payPageInfo.getStatus();
        if (oldStatus != status) {
            payPageInfo.setStatus(status);
            if (payPageListener != null) {
                payPageListener.payPageStatusChanged(chapterPos);
            }
        }
    }

    /**
     * Returns true when the key is consumed. While loading, every key is swallowed, except that
     * BACK with a listener present returns whatever loadingCancelled decides; other statuses let
     * the key through.
     */
    public boolean onKeyDown(int chapterPos, int keyCode, KeyEvent event) {
        PayPageInfo payPageInfo = getPayPageInfo(chapterPos);
        if (payPageInfo.getStatus() == STATUS_NOUSE)
            return false;
        switch (payPageInfo.getStatus()) {
            case STATUS_LOADING:
                if (keyCode == KeyEvent.KEYCODE_BACK && payPageListener != null)
                    return payPageListener.loadingCancelled();
                return true;
        }
        return false;
    }

    /**
     * Returns true when the pay page consumes the touch. Loading and error pages block page turns
     * unless the animation is already dragging, so a drag in progress can finish.
     */
    public boolean onTouchEvent(int chapterPos, MotionEvent event, AnimationProvider animationProvider) {
        PayPageInfo payPageInfo = getPayPageInfo(chapterPos);
        switch (payPageInfo.getStatus()) {
            case STATUS_NOUSE:
                return false;
            case STATUS_LOADING:
                return !animationProvider.inDraging();
            case STATUS_HEADPAGE:
                return false;
            case STATUS_NEEDLOGIN:
                return false;
            case STATUS_OPENVIP:
                return false;
            case STATUS_SERIAL:
                return false;
            case STATUS_CHARGE:
            case STATUS_PUCHASECHAPTER:
                // The view reports -1 when the touch hits none of its areas; then the touch falls
                // through as unconsumed.
                if (payPageInfoView != null) {
                    int ev = payPageInfoView.onTouch(event, chapterPos);
                    if (ev != -1) {
                        // Only the finger-up action fires the event, but down and move on a hit
                        // area still return true so the page does not start turning under the
                        // button.
                        if (event.getAction() == MotionEvent.ACTION_UP
                                && payPageListener != null) {
                            // map the touched area of the pay view to a pay page event
                            int checkEvent = -1;
                            switch (ev) {
                                // View codes 1000 to 1006 map to the EVENT_* constants of the same
                                // value, and view code 1008 maps to EVENT_PAYPAGE_OPEN_FREE_CARD.
                                case 1000:
                                    checkEvent = EVENT_BUY_CHECKBOX;
                                    break;
                                case 1001:
                                    checkEvent = EVENT_BAT_BUY;
                                    break;
                                case 1002:
                                    checkEvent = EVENT_PACKAGE_BUY;
                                    break;
                                case 1003:
                                    checkEvent = EVENT_RENT_BUY;
                                    break;
                                case 1004:
                                    checkEvent = EVENT_PAYPAGE_ADV_BUTTON;
                                    break;
                                case 1005:
                                    checkEvent = EVENT_PAYPAGE_COUPON;
                                    break;
                                case 1006:
                                    checkEvent = EVENT_PAYPAGE_ADV;
                                    break;
                                case 1008:
                                    checkEvent = EVENT_PAYPAGE_OPEN_FREE_CARD;
                                    break;
                                default:
                                    break;
                            }
                            payPageListener.onPayPageEvent(checkEvent);
                        }
                        return true;
                    }
                }
                return false;
            case STATUS_DOWNLOAD:
                return false;
            case STATUS_ERROR:
                return !animationProvider.inDraging();
            // Statuses without a case, such as STATUS_PACK_SERIAL, consume every touch.
            default:
                return true;
        }
    }

    public void setListener(PayPageListener payPageListener) {
        this.payPageListener = payPageListener;
    }

    public PayPageListener getPayPageListener() {
        return payPageListener;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    /**
     * Writes the field directly rather than through setStatus, so oldStatus stays unchanged and no
     * listener is notified; only a chapter still at STATUS_NOUSE is changed.
     */
    public void packStatus(int chapterPos) {
        PayPageInfo payPageInfo = getPayPageInfo(chapterPos);
        if (payPageInfo.status == STATUS_NOUSE) {
            payPageInfo.status = STATUS_PACK_SERIAL;
        }
    }

    public void invalidatePayInfoView() {
        if (payPageInfoView != null)
            payPageInfoView.invalidate();
    }

    public boolean isShowing(int chapterPos) {
        return getStatus(chapterPos) != STATUS_NOUSE;
    }

    /**
     * Dispatches a tap to the listener action matching the chapter's status; STATUS_NOUSE,
     * STATUS_LOADING, STATUS_HEADPAGE and STATUS_PACK_SERIAL do nothing.
     */
    public void onClick(int chapterPos) {
        PayPageInfo payPageInfo = getPayPageInfo(chapterPos);
        switch (payPageInfo.getStatus()) {
            case STATUS_NOUSE:
                break;
            case STATUS_LOADING:
                break;
            case STATUS_DOWNLOAD:
                if (payPageListener != null)
                    payPageListener.downloadChapter(chapterPos);
                break;
            case STATUS_PUCHASECHAPTER:
                if (payPageListener != null)
                    payPageListener.purchaseChapter(chapterPos);
                break;
            case STATUS_SERIAL:
                if (payPageListener != null)
                    payPageListener.onSerial();
                break;
            case STATUS_NEEDLOGIN:
                if (payPageListener != null)
                    payPageListener.onLogin();
                break;
            case STATUS_OPENVIP:
                if (payPageListener != null)
                    payPageListener.onOpenVip();
                break;
            case STATUS_ERROR:
                if (payPageListener != null)
                    payPageListener.onError();
                break;
            case STATUS_CHARGE:
                if (payPageListener != null)
                    payPageListener.charge(chapterPos);
                break;
        }
    }

    public void bindPayInfoView(PayPageInfoView payPageInfoView) {
        this.payPageInfoView = payPageInfoView;
    }

    public void setPayViewTextColor(int payViewTextColor) {
        if (payPageInfoView != null)
            payPageInfoView.setTextColor(payViewTextColor);
    }

    /**
     * Drops every record; later lookups recreate them at STATUS_NOUSE.
     */
    public void release() {
        pageInfoSparseArray.clear();
    }

    /**
     * Returning false follows the Handler.Callback contract, so the Handler's own handleMessage
     * still runs after this one.
     */
    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {
            // For this message code, arg1 is handed to the observer as the lastPage value.
            case 65543:
                if (payPageChangeObserver != null)
                    payPageChangeObserver.pageChanged(msg.arg1);
                break;
            default:
                break;

        }
        return false;
    }

    /**
     * Callbacks through which the controller asks its host to act on pay page input and status
     * changes.
     */
    public interface PayPageListener {
        void purchaseChapter(final int chapterIndex);

        void downloadChapter(final int chapterIndex);

        void payPageStatusChanged(int chapterPos);

        void onError();

        void onSerial();

        void onLogin();

        void onOpenVip();

        boolean loadingCancelled();

        void charge(int chapterIndex);

        void onPayPageEvent(int event);
    }

    public interface PayPageChangeObserver {
        void pageChanged(int lastPage);
    }

    /**
     * Mutable state of one chapter's pay page; strings shown on the page start empty rather than
     * null, while errMsg, error and onlineChapter start null.
     */
    public static class PayPageInfo {

        public int status;
        public int oldStatus;
        public OpenOnlineChapter onlineChapter;
        public int fromBuyType;
        public OpenError error;
        public String errMsg;
        public boolean isInMonthBookList;
        public int loadingType;
        public String btnMsg;
        public int chapterId;
        public boolean hasFreeMonthCard;
        public String title;
        public String tipMsg;
        public PageIndex clearPageIndex;

        public PayPageInfo() {
            status = STATUS_NOUSE;
            btnMsg = "";
            title = "";
            tipMsg = "";
            // The page to clear defaults to the current one until setClearPageIndex changes it.
            clearPageIndex = PageIndex.current;
            loadingType = LOADING_TYPE_PAGE;
            oldStatus = STATUS_NOUSE;
            // Both status and oldStatus start at STATUS_NOUSE, so getOldStatus on a fresh record
            // reports STATUS_NOUSE.
            setStatus(STATUS_NOUSE);
        }

        public int getOldStatus() {
            return oldStatus;

        }

        /**
         * Always shifts the previous value into oldStatus, even when the new value is equal, so
         * callers that want a distinct previous status must compare first, as the controller's
         * setStatus does.
         */
        public void setStatus(int status) {
            oldStatus = this.status;
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setChapterId(int chapterId) {
            this.chapterId = chapterId;
        }

        public int getChapterId() {
            return chapterId;
        }

        public void setClearPageIndex(PageIndex clearPageIndex) {
            this.clearPageIndex = clearPageIndex;
        }

        public PageIndex getClearPageIndex() {
            return clearPageIndex;
        }

        public void setOnlineChapter(OpenOnlineChapter onlineChapter) {
            this.onlineChapter = onlineChapter;
        }

        public OpenOnlineChapter getOnlineChapter() {
            return onlineChapter;
        }

        /**
         * False when no chapter data has been attached yet.
         */
        public boolean isChapterPay() {
            return onlineChapter != null && onlineChapter.isChapterPay();
        }

        /**
         * Like isChapterPay, this reports false until chapter data is attached.
         */
        public boolean isShowVipGuide() {
            return onlineChapter != null && onlineChapter.isShowVipGuide();
        }

        public void setFromBuyType(int fromBuyType) {
            this.fromBuyType = fromBuyType;
        }

        public int getFromBuyType() {
            return fromBuyType;
        }

        public void setErrMsg(String errMsg) {

            this.errMsg = errMsg;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public void setIsInMonthBookList(boolean inMonthBookList) {
            this.isInMonthBookList = inMonthBookList;
        }

        public boolean getIsInMonthBookList() {
            return isInMonthBookList;
        }

        public void setError(OpenError error) {
            this.error = error;
        }

        public OpenError getError() {
            return error;
        }

        public void setLoadingType(int loadingType) {
            this.loadingType = loadingType;
        }

        public int getLoadingType() {
            return loadingType;
        }

        public void setBtnMsg(String btnMsg) {
            this.btnMsg = btnMsg;
        }

        public String getBtnMsg() {
            return btnMsg;
        }

        public void setHasFreeMonthCard(boolean hasFreeMonthCard) {
            this.hasFreeMonthCard = hasFreeMonthCard;
        }

        public boolean getHasFreeMonthCard() {
            return hasFreeMonthCard;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }


        public void setTipMsg(String tipMsg) {

            this.tipMsg = tipMsg;
        }

        public String getTipMsg() {
            return tipMsg;
        }
    }
}
