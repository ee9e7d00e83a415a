/*
 * Manages text selection and note taps on a reader page, using the page cache's list of text
 * element areas as the geometry for every hit test. A long press goes through onLongClick and
 * onFingerLongPress, which pick the word or character under the finger and write it into the paint
 * context's TextSelectionModel; initPosition then places the two HandleViews and the shared
 * MarkView highlight. While the static ReaderPageContentView.PageTypeModel is 1,
 * onInterceptTouchEvent forwards drags to one handle, and updatePosition snaps it to an element
 * and rewrites the model range; on release a PopupMenuView offers copy, note and share. Taps on
 * existing notes go through onTouchEvent, which sets mode 2 and opens the note menu.
 */
package com.ixlefen.opensdk.business.component.read.ui.controller;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.ClipboardManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlefen.opensdk.business.api.read.entity.Note;
import com.ixlefen.opensdk.business.api.read.entity.PublicNoteParagraphMark;
import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.model.QRBook;
import com.ixlefen.opensdk.business.component.read.core.model.QREPubBook;
import com.ixlefen.opensdk.business.component.read.core.render.PageCache;
import com.ixlefen.opensdk.business.component.read.core.render.PagePaintContext;
import com.ixlefen.opensdk.business.component.read.core.render.PublicNoteIcon;
import com.ixlefen.opensdk.business.component.read.core.textselect.RectNote;
import com.ixlefen.opensdk.business.component.read.core.textselect.ZLRectNoteArrayList;
import com.ixlefen.opensdk.business.component.read.core.utils.ReadCommonUtil;
import com.ixlefen.opensdk.business.component.read.ui.view.ReaderPageContentView;
import com.ixlefen.opensdk.business.component.read.ui.view.mark.MarkView;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.utils.ScreenModeUtil;
import com.ixlefen.opensdk.ui.base.widget.ReaderToast;

import fc.CharElement;
import fc.TextElement;
import fc.TextElementArea;

import format.epub.view.ZLTextElementAreaArrayList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import selection.TextSelectionModel;

import xa.TextPosition;

import codec.PositionCodec;

/**
 * One controller holds a single live selection: the start and end coordinates, the handle chosen
 * for dragging, the two popup menus and the note being acted on are all fields here, so every
 * touch path reads and writes the same state.
 */
public class SelectionController {
    public static final String TAG = "SelectionController";

    /**
     * Pixel margin above the bottom padding; isCheckLeftX treats a start line whose doubled bottom
     * edge reaches into this band as sitting at the page bottom.
     */
    public static final int AUTO_SCROLL_VALUE = 50;
    public static final int ACTIVATE_SCROLL_VALUE = 200;

    public static final int MENU_BOOK_SHARE_WX = 0;//微信朋友圈
    public static final int MENU_BOOK_SHARE_INTENT = 1;//其他分享

    /**
     * These match HandleView.mType (0 for start, 1 for end) and the type argument of
     * updatePosition, so a handle's type can be passed straight through.
     */
    public static final int TAG_START = 0;
    public static final int TAG_END = 1;
    public static final int TAG_NONE = -1;
    public static final int ScrollHandleType = 1;

    /**
     * Bound to the main looper by initHandler during construction; addPublicNoteToParagraphMark
     * posts its redraw through it so the view is invalidated on the UI thread.
     */
    public Handler mHandler = null;
    public QRBook mBook;
    /**
     * getBDBookId returns mBookRealID when it is non-zero and falls back to this value otherwise;
     * reSet and clear set both back to their defaults.
     */
    public int mCurBookID = -1;
    public long mBookRealID = 0;
    public int mNoteType = 0;
    /**
     * A value of 1 makes notes carry chapter index and offset from the TextPosition and makes
     * paragraph offsets come from the position itself; other values leave chapter fields at zero
     * and work from the position's point.
     */
    public int mReadType = 0;
    /**
     * Filled lazily by getBookShortName; null means not looked up yet, while an empty string means
     * it was looked up with no book loaded.
     */
    public String mBookShortName = null;

    public String mShareString = "";
    public String mShareStringWX = "";

    /**
     * Set by show() only after a long press produced a selection that init could place; hideAll
     * clears it, and drawOnCanvas paints the selection only while it is true.
     */
    public boolean mIsShowing;
    /**
     * Mark views of saved notes for the current page; initMarkViewLists empties it before
     * rebuilding and drawOnBitmapCanvas paints each one onto the cached page bitmap.
     */
    public List<MarkView> mMarkViewLists = new ArrayList();
    public HandleView mStartHandleView;
    /**
     * initScrolledDrawDate does nothing unless both this and mEndQPosition are non-null;
     * doNotifyIntoSaveLine and hideAll reset both.
     */
    public TextPosition mStartQPosition;
    /**
     * Top-left corner of the first selected element, written by init, updatePosition and
     * initScrolledDrawDate; checkInnerOfMarking and the type-0 menu placement read mStartY.
     */
    public float mStartX;
    public float mStartY;
    public HandleView mEndHandleView;
    public TextPosition mEndQPosition;
    /**
     * Bottom-right corner of the last selected element; mEndY is the lower bound for
     * checkInnerOfMarking and the anchor for placing the menu below the selection.
     */
    public float mEndX;
    public float mEndY;
    /**
     * Highlight of a tapped saved note, either taken from its RectNote or rebuilt by
     * buildSelectedMarkView; the type-1 menu positions itself against this view's first and last
     * lines.
     */
    public MarkView mSelectMarkView;
    /**
     * Highlight of the live selection; both handles feed it their out-of-screen state, and init
     * and updatePosition redraw it from the four start and end coordinates.
     */
    public MarkView mMarkView;
    public View mParentView;
    /**
     * Results of doOnClickInMarkViewLayer: LINER means one plain note was hit and its menu opens
     * on release, POP means an icon or annotated notes were hit and were already handled at the
     * down event.
     */
    public static final int TOUCH_ON_NONE = -1;
    public static final int TOUCH_ON_LINER = 1;
    public static final int TOUCH_ON_POP = 2;
    public Activity mActivity;
    public PageCache mCache;
    /**
     * Note the type-1 menu acts on; set when a plain note is tapped and replaced by generateNote
     * when the type-0 share button is used.
     */
    public Note mOperaRemark;
    public PopupMenuView popMenuView_0;
    public PopupMenuView popMenuView_1;
    /**
     * Range read from the selection model on the last initPosition; null there makes initPosition
     * return -1 without moving the handles.
     */
    public TextSelectionModel.SelectionRange mRange;
    /**
     * Handle that receives forwarded events for the current gesture; null when the touch began off
     * both handles, or on both at once, in which case the first move picks one.
     */
    public HandleView mOpHandleView;

    private void showUpdateRemarkDialog(Note mStringHashMap) {

    }

    /**
     * 自动移动状态
     * 0	不移动
     * 1	上移
     * 2	下移
     */
    public static final int SCROLL_TYPE_NONE = 0;
    public static final int SCROLL_TYPE_UP = 1;
    public static final int SCROLL_TYPE_DOWN = 2;
    /**
     * Reset to NONE on every handle down and release; initScrolledDrawDate reads it to choose
     * whether a missing end element clamps to the last or the first area of the page.
     */
    public int mScrollType = SCROLL_TYPE_NONE;

    /**
     * findAllIntersectNote filters this list by chapter and paragraph; clear() empties it when a
     * book is closed.
     */
    public List<Note> mRemarksList = new ArrayList<Note>();
    //搜索内容对应的Note列表
    public List<Note> mSearchList = new ArrayList<Note>();

    /******************* Public Note Icon ******************/
    public List<PublicNoteIcon> mPublicNoteIconList;
    /**
     * Wrapped by Collections.synchronizedList, so each single add, clear and addAll call takes the
     * list's lock; every mark added here gets its TextPosition from setupPublicMarkPosition first.
     */
    public List<PublicNoteParagraphMark> mPublicNoteParagraphMarkList = Collections.synchronizedList(new ArrayList<PublicNoteParagraphMark>());
    public boolean mIsPublicNoteAvailable;

    /**
     * Down coordinates kept by onTouchEvent so later moves can be measured against the touch slop;
     * typeOfTouch carries the down result to the move and up events.
     */
    public float downX = 0.0f;
    public float downY = 0.0f;
    public int typeOfTouch = -1;

    /**
     * System touch slop in pixels; a tap on a note still counts as a tap while the finger has
     * moved less than this on both axes.
     */
    public int mViewSlop;

    public static final int SHARE_TIP_WINDOW_DISMISS_TIME = 3000;
    public PopupWindow mShareTipWindow;
    public ReaderToast mMaxScrollToast;

    public boolean mIsSupportPublicNote;

    /**
     * Y of the last down event in selection mode; when a handle is still to be chosen, a first
     * move above this Y takes the start handle and any other move takes the end handle.
     */
    public float outerDownY = 0.0f;
    //标识用户是否按在 handlerView上
    public int[] optionInner = new int[2];
    /**
     * True when the handle to drag must be picked from the direction of the next move rather than
     * from the down point, as after a long press or a down on overlapping handles.
     */
    public boolean isSelectHandleByOffset = false;
    /**
     * Set true by each long press and cleared as soon as a handle drag moves onto another element,
     * so only an unchanged long-press selection is widened to whole paragraphs on release.
     */
    public boolean mIsNeedSelectParagraph = true;


    public SelectionController(Activity activity, View parent, PageCache pageCache, PagePaintContext paintContext) {

        mActivity = activity;
        mParentView = parent;
        mCache = pageCache;
        // HandleView and PopupMenuView pass the outer mActivity to their View constructors, so the
        // activity must be stored before they are built.
        mStartHandleView = new HandleView(this, 0);
        mEndHandleView = new HandleView(this, 1);
        mPagePaint = paintContext;
        mMarkView = new MarkView(mActivity, true, false, 0);
        popMenuView_0 = new PopupMenuView(0);
        popMenuView_1 = new PopupMenuView(1);

        // The handler must exist before any public note is added, since
        // addPublicNoteToParagraphMark posts to it without a null check.
        initHandler();

        mViewSlop = ViewConfiguration.get(mActivity.getApplicationContext()).getScaledTouchSlop();

        // Built once here and shown by HandleView.isMaxScroll whenever the scroll limit is
        // reached.
        mMaxScrollToast = ReaderToast.makeText(mActivity, R.string.reader_select_max, Toast.LENGTH_SHORT);
    }

    public boolean isShowing() {
        return this.mIsShowing;
    }

    public QRBook getCurBook() {
        return this.mBook;
    }

    public void show() {
        this.mIsShowing = true;
    }

    /**
     * Called on every handle down: stops auto-scroll and forgets the stored positions, so
     * initScrolledDrawDate stays idle until they are set again.
     */
    public void doNotifyIntoSaveLine() {
        mScrollType = SCROLL_TYPE_NONE;
        mStartQPosition = null;
        mEndQPosition = null;
    }

    /**
     * Draggable selection handle; type 0 is the start handle and type 1 the end handle, and both
     * draw the same select_handle_start bitmap at mLeft and mTop.
     */
    public class HandleView extends View {
        /**
         * isMaxScroll lets the signed step count mScrollTime move only within plus or minus this
         * value.
         */
        public static final int SCROLL_MAX_TIME = 60;
        public Drawable mDrawable;
        public Paint mPaint;

        public float mLeft;
        public float mTop;
        public float rawDownY = 0.0f;
        public int mType;
        /**
         * Text element currently under the handle; the clamping in onTouchEvent and
         * setHandMovePoint and the positions given to notes and copied text are all read from
         * here.
         */
        public TextElementArea mElementArea;
        public boolean isShow;
        public boolean isOutOfScreen;
        public SelectionController mController;
        public int mScrollTime = 0;
        public Bitmap mBitmap;

        /**
         * Counts one scroll step down or up and returns whether it was allowed. With mScrollTime
         * at 60, a downward step would make 61, which exceeds 60, so the toast shows, false is
         * returned and the count stays 60; an upward step from 60 gives 59 and is stored.
         */
        private boolean isMaxScroll(boolean isDown) {
            int scrollTime;
            if (isDown) {
                scrollTime = mScrollTime + 1;
            } else {
                scrollTime = mScrollTime - 1;
            }
            if (Math.abs(scrollTime) > SCROLL_MAX_TIME) {
                mMaxScrollToast.show();
                return false;
            }
            mScrollTime = scrollTime;
            return true;
        }


        public HandleView(SelectionController mController, int mType) {
            super(mActivity);
            this.mController = mController;

            this.mType = mType;
            initView();
            this.mScrollTime = 0;
        }

        /**
         * Invalidates only when visibility actually changes, so repeated hides cost no redraw.
         */
        public void hide() {
            if (isShow) {
                isShow = false;
                invalidate();
            }
        }

        /**
         * Passes the handle's type to the shared MarkView as the index of the end that went off
         * screen, keeping the highlight and the handle in step.
         */
        public void setIsOutOfScreen(boolean isOutOfScreen) {
            SelectionController.this.mMarkView.setIsOutOfScreen(this.mType, isOutOfScreen);
            this.isOutOfScreen = isOutOfScreen;
        }

        public void update() {
            isShow = true;
            invalidate();
        }

        public int getType() {
            return mType;
        }

        public float getPositionLeft() {
            return mLeft;
        }

        public float getPositionTop() {
            return mTop;
        }

        /**
         * Only a BitmapDrawable yields mBitmap; with any other drawable onDraw has nothing to
         * paint, although isInner still uses the drawable's size.
         */
        public void initView() {
            mDrawable = getResources().getDrawable(R.drawable.select_handle_start);
            mBitmap = null;
            if (mDrawable instanceof BitmapDrawable) {
                BitmapDrawable d = (BitmapDrawable) mDrawable;
                mBitmap = d.getBitmap();
            }
            mPaint = new Paint();
        }

        /**
         * Hit box centred on the drawable's centre, reaching two drawable widths left and right
         * and two heights up and down. For a 20x30 drawable at (100,200) the centre is (110,215),
         * so x from 70 to 150 and y from 155 to 275 count as inside.
         */
        public boolean isInner(float x, float y) {
            float left = mLeft;
            float top = mTop;
            left += mDrawable.getMinimumWidth() / 2;
            top += mDrawable.getMinimumHeight() / 2;
            int radius = mDrawable.getMinimumWidth() * 2;
            int height = mDrawable.getMinimumHeight() * 2;

            float minLeft = left - radius;
            float maxLeft = left + radius;
            float minTop = top - height;
            float maxTop = top + height;
            if (x >= minLeft && x <= maxLeft && y >= minTop && y <= maxTop) {
                return true;
            }
            return false;
        }

        @Override
        public void onDraw(Canvas canvas) {
            // Nothing is painted while the handle is hidden, marked off screen, or has no bitmap.
            if (isShow && !isOutOfScreen) {
                if (mBitmap != null) {
                    canvas.drawBitmap(mBitmap, mLeft, mTop, mPaint);
                }
            }
            super.onDraw(canvas);
        }

        @Override
        public synchronized boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    doNotifyIntoSaveLine();
                    this.rawDownY = event.getRawY();
                    popMenuView_0.hide();
                    return true;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    SelectionController.this.mScrollType = SCROLL_TYPE_NONE;
                    SelectionController.this.popMenuView_0.show();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float x = event.getRawX();
                    float y = event.getRawY();
                    // 起始手柄不能越过结束手柄，结束手柄不能越过起始手柄
                    if (this.mType == 0 && y >= SelectionController.this.mEndHandleView.mElementArea.yEnd) {
                        y = SelectionController.this.mEndHandleView.mElementArea.yStart;
                        SelectionController.this.mOpHandleView = null;
                        SelectionController.this.isSelectHandleByOffset = true;
                    } else if (this.mType == 1 && y <= SelectionController.this.mStartHandleView.mElementArea.yStart) {
                        y = SelectionController.this.mStartHandleView.mElementArea.yEnd;
                        SelectionController.this.mOpHandleView = null;
                        SelectionController.this.isSelectHandleByOffset = true;
                    }

                    // The controller snaps the point to a text element, updates the selection
                    // model and moves this handle; the parent redraw shows the new highlight.
                    this.mController.updatePosition(this.mType, x, y, "onTouchEvent move 2");
                    SelectionController.this.mParentView.invalidate();
            }
            return true;
        }

        /**
         * Places the bitmap relative to the element edge given in x and y. A start handle is
         * centred on x with its bottom at the element's top: a 20x30 drawable at (100,200) gives
         * mLeft 90 and mTop 170. An end handle is centred on x and vertically about y, raised 5
         * px: at (300,400) it gives mLeft 290 and mTop 380.
         */
        public void updatePosition(float x, float y, TextElementArea elementArea, String flag) {
            this.mElementArea = elementArea;
            if (mType == 0) {
                mLeft = Math.round(x - mDrawable.getMinimumWidth() / 2);
                mTop = Math.round(y - mDrawable.getMinimumHeight());
            } else {
                mLeft = Math.round(x - mDrawable.getMinimumWidth() / 2);
                mTop = Math.round(y - mDrawable.getMinimumHeight() / 2 - 5.0F);
            }
        }

    }

    /**
     * Floating menu built once per type: type 0 serves a fresh selection (copy, note, share) and
     * type 1 a saved note (delete, note, share). Each show re-measures the layout and rebuilds the
     * arrow and body inside a reused PopupWindow.
     */
    public class PopupMenuView extends View {
        /**
         * Multiplied by the negative screen density to pull the arrow over the body's shadow; at
         * density 2 this gives a top margin of -47 px.
         */
        public static final float BG_SHADOW_HEIGHT = 23.5f;
        public Drawable mArrowBg;
        public RelativeLayout wholeView;
        public ImageView arrowView;
        public View layoutView;
        public PopupWindow pw;
        public int mButtonCount = 0;
        /**
         * Fixed ids so the RelativeLayout rules BELOW can refer to the body and the arrow.
         */
        public static final int LAYOUT_VIEW_ID = 1001;
        public static final int ARROW_VIEW_ID = 1002;

        public TextView mMarkButton;
        public ImageView mIvRemark;
        public TextView mCopyButton;
        public ImageView mIvCopy;
        public TextView mDelButton;
        public ImageView mIvDel;
        public TextView mShareButton;
        public ImageView mIvShare;
        public int mMenuHeight;
        public int mMenuWidth;
        public int mWidth;
        public int mHandlerHeight;
        public Drawable mDrawableItemBg;
        public LinearLayout llShare;
        public LinearLayout llDel;
        public LinearLayout llRemark;
        public LinearLayout llCopy;
        public LinearLayout llDic;
        public LinearLayout llHeightLight;
        public LinearLayout llReport;
        /**
         * 0: 选中文字后的菜单
         * 1: 点击已有笔记后的菜单
         */
        public int mType = 0;

        /**
         * Any type other than 0 or 1 leaves mType at 0 and the button count at 0, so initView
         * inflates the selection layout.
         */
        public PopupMenuView(int type) {
            super(mActivity);
            if (type == 0) {
                mType = 0;
                mButtonCount = 3;
            } else if (type == 1) {
                mType = 1;
                mButtonCount = 3;
            }


            initView();
        }

        /**
         * Applies the day or night text colour and icons from Config.ReaderConfig.isNightMode;
         * type 0 recolours the copy button and type 1 the delete button, while share and note are
         * recoloured for both.
         */
        private void changeTextColor() {
            if (Config.ReaderConfig.isNightMode) {
                ColorStateList cs = getResources().getColorStateList(
                        R.color.select_btn_textcolor_night);
                if (mType == 0) {
                    mCopyButton.setTextColor(cs);
                    mIvCopy.setImageDrawable(getResources().getDrawable(R.drawable.section_copy_bg_night));
                } else {
                    mDelButton.setTextColor(cs);
                    mIvDel.setImageDrawable(getResources().getDrawable(R.drawable.section_delete_night));
                }
                mShareButton.setTextColor(cs);
                mMarkButton.setTextColor(cs);

                mIvShare.setImageDrawable(getResources().getDrawable(R.drawable.section_share_bg_night));
                mIvRemark.setImageDrawable(getResources().getDrawable(R.drawable.section_thought_bg_night));

            } else {
                ColorStateList cs = getResources().getColorStateList(
                        R.color.select_btn_textcolor_day);
                if (mType == 0) {
                    mCopyButton.setTextColor(cs);
                    mIvCopy.setImageDrawable(getResources().getDrawable(R.drawable.section_copy_bg_day));

                } else {
                    mDelButton.setTextColor(cs);

                    mIvDel.setImageDrawable(getResources().getDrawable(R.drawable.section_delete_day));

                }
                mShareButton.setTextColor(cs);
                mMarkButton.setTextColor(cs);

                mIvShare.setImageDrawable(getResources().getDrawable(R.drawable.section_share_bg_day));
                mIvRemark.setImageDrawable(getResources().getDrawable(R.drawable.section_thought_bg_day));
            }
        }

        /**
         * Chooses where the menu goes and returns the window origin as (x, arrow Y). It opens
         * below the selection when the body and a handle height fit above the parent's bottom,
         * otherwise above when they fit below its top, otherwise centred. For example, with the
         * parent bottom at 1800, endY 1500, a body height of 150 and a handle height of 60,
         * 1500+150+60 = 1710 < 1800, so it opens below.
         */
        private Point combineView(MarkView mv, int startY, int endY, int height) {
            changeTextColor();
            RelativeLayout.LayoutParams layoutParamsArrow = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams layoutParamsLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Left offset used when the arrow is close to the left edge; the other horizontal
            // branches overwrite it.
            int x = 10;//默认在屏幕的左边
            float arrowCenterX;
            // One density unit, negated, so the body overlaps the arrow's shadow by that many
            // pixels.
            float shadow_bg_offset = -1 * ScreenModeUtil.getScreenDensity(mActivity);//会有影子的 尺寸 px

            int arrowCenterY;
            // Below: the up-pointing arrow sits at the top and the body under it, centred on the
            // last selected line. Its Y clears the handle, or one text line for a saved note, and
            // the height includes the arrow background.
            if ((endY + height + mHandlerHeight < mParentView.getBottom())) {//下方
                if (Config.ReaderConfig.isNightMode) {
                    layoutView.setBackgroundResource(R.drawable.select_btn_down_night);
                    arrowView.setBackgroundResource(R.drawable.select_arrow_up_night);
                } else {
                    layoutView.setBackgroundResource(R.drawable.select_btn_down);
                    arrowView.setBackgroundResource(R.drawable.select_arrow_up);
                }

                layoutParamsArrow.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParamsLayout.addRule(RelativeLayout.BELOW, ARROW_VIEW_ID);
                layoutParamsLayout.topMargin = (int) shadow_bg_offset;   //阴影层的偏移量

                PointF lastPointStart = mv.getLastLineStartPoint();
                PointF lastPointEnd = mv.getLastLineEndPoint();

                arrowCenterX = (lastPointStart.x + lastPointEnd.x) / 2.0f;
                arrowCenterY = endY + (mType == 1 ? (int) Config.ReaderConfig.getTextSize(mActivity) : mHandlerHeight);
                mMenuHeight = mArrowBg.getIntrinsicHeight() + height;

            } else if (startY - height - mHandlerHeight > mParentView.getTop()) {//上方
                layoutParamsLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                if (Config.ReaderConfig.isNightMode) {
                    layoutView.setBackgroundResource(R.drawable.select_btn_down_night);
                    arrowView.setBackgroundResource(R.drawable.select_arrow_down_night);
                } else {
                    layoutView.setBackgroundResource(R.drawable.select_btn_down);
                    arrowView.setBackgroundResource(R.drawable.select_arrow_down);
                }

                layoutParamsArrow.addRule(RelativeLayout.BELOW, LAYOUT_VIEW_ID);
                layoutParamsArrow.topMargin = (int) (BG_SHADOW_HEIGHT * shadow_bg_offset);   //箭头的偏移量

                PointF firstPointStart = mv.getFirstLineStartPoint();
                PointF firstPointEnd = mv.getFirstLineEndPoint();

                arrowCenterX = (firstPointStart.x + firstPointEnd.x) / 2.0f;
                arrowCenterY = mType != 1 ? startY - height - mHandlerHeight : startY - height;
                mMenuHeight = height;

            } else {//屏幕中间
                if (Config.ReaderConfig.isNightMode) {
                    layoutView.setBackgroundResource(R.drawable.select_btn_down_night);
                    arrowView.setBackgroundResource(R.drawable.select_arrow_down_night);
                } else {
                    layoutView.setBackgroundResource(R.drawable.select_btn_down);
                    arrowView.setBackgroundResource(R.drawable.select_arrow_down);
                }
                layoutParamsLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParamsArrow.addRule(RelativeLayout.BELOW, LAYOUT_VIEW_ID);
                layoutParamsArrow.topMargin = (int) (BG_SHADOW_HEIGHT * shadow_bg_offset);   //箭头的偏移量

                arrowCenterX = mParentView.getWidth() / 2;
                arrowCenterY = (mParentView.getHeight() - height) / 2;
                mMenuHeight = height;

            }

            // Horizontal fit for a 1080 px parent and a 400 px menu: an arrow at 540 gives x 340
            // with the arrow centred; an arrow at 100 keeps x 10 with an arrow margin of 100; an
            // arrow at 1000 gives x 670 and an arrow margin of 330; an arrow at exactly 200
            // matches no strict test and gives x 0.
            if (arrowCenterX > mMenuWidth / 2 && mParentView.getWidth() - arrowCenterX > mMenuWidth / 2) {
                layoutParamsArrow.addRule(RelativeLayout.CENTER_HORIZONTAL);
                x = (int) arrowCenterX - (mMenuWidth / 2);
            } else if (arrowCenterX < mMenuWidth / 2) { //是否靠左到边界
                layoutParamsArrow.leftMargin = (int) arrowCenterX;
            } else if (mParentView.getWidth() - arrowCenterX < mMenuWidth / 2) { //是否靠右到边界
                x = mParentView.getWidth() - mMenuWidth - 10;
                layoutParamsArrow.leftMargin = (int) arrowCenterX - x;
            } else {
                x = 0;
            }

            // setupView removes all children before this runs; adding the reused arrow or body
            // while it still had a parent would throw.
            wholeView.addView(arrowView, layoutParamsArrow);
            wholeView.addView(layoutView, layoutParamsLayout);

            return new Point(x, arrowCenterY);
        }

        /**
         * Measures the body with UNSPECIFIED specs to get its natural size, stores that width for
         * the PopupWindow and asks combineView for the origin matching this menu's type.
         */
        private Point setupView() {

            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            layoutView.measure(w, h);


            mMenuWidth = layoutView.getMeasuredWidth();
            int thisHeight = layoutView.getMeasuredHeight();

            wholeView.removeAllViews();

            Point p = null;

            if (mType == 0) {
                float startY = mStartY;
                float endY = mEndY;
                p = combineView(mMarkView, (int) startY, (int) endY, thisHeight);
            } else if (mType == 1) {
                // A saved note's vertical span runs from its first line's top to the start of its
                // last line plus one text size, approximating that line's bottom.
                int startY = (int) mSelectMarkView.getFirstLineStartPoint().y;
                int endY = (int) mSelectMarkView.getLastLineStartPoint().y + (int) Config.ReaderConfig.getTextSize(mActivity);

                p = combineView(mSelectMarkView, startY, endY, thisHeight);
            } else {
                p = new Point((mParentView.getWidth() - mMenuWidth) / 2,
                        (mParentView.getHeight() - thisHeight) / 2);

            }


            return p;
        }

        private void goDel() {
            deleteNote();
        }

        private void initView() {
            wholeView = new RelativeLayout(mActivity);
            arrowView = new ImageView(mActivity);
            arrowView.setId(ARROW_VIEW_ID);

            if (mType == 0) {
                layoutView = LayoutInflater.from(mActivity.getApplicationContext()).inflate(
                        R.layout.paopao_alert_dialog_0, null, false);
            } else {
                layoutView = LayoutInflater.from(mActivity.getApplicationContext()).inflate(
                        R.layout.paopao_alert_dialog_1, null, false);
            }

            layoutView.setId(LAYOUT_VIEW_ID);
            layoutView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));


            // Height of the handle drawable, used as the vertical gap so the menu does not cover a
            // handle.
            mHandlerHeight = getResources().getDrawable(R.drawable.select_handle_start).getIntrinsicHeight();
            layoutView.setBackgroundResource(R.drawable.select_btn_down);

            mArrowBg = mActivity.getApplicationContext().getResources().getDrawable(R.drawable.select_btn_arrow);


            if (mType == 0) {

                mCopyButton = (TextView) layoutView.findViewById(R.id.pop_copy);
                mIvCopy = (ImageView) layoutView.findViewById(R.id.iv_section_copy);

                llCopy = (LinearLayout) layoutView.findViewById(R.id.ll_section_copy);

                // Copies the selected text before the model is reset, then ends the selection,
                // clears the page bitmap cache so the highlight disappears, and confirms with a
                // toast.
                llCopy.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager c_mgr = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                        c_mgr.setText(getSelectText());
                        hidePopMenu();
                        hideAll();
                        ReaderPageContentView.reSetModel();
                        ((ReaderPageContentView) mParentView).resetBitmapCache();
                        mParentView.invalidate();

                        ReaderToast.makeText(mActivity.getApplicationContext(),
                                "复制成功", 0).show();

                    }
                });


                mMarkButton = (TextView) layoutView.findViewById(R.id.pop_remark);
                mIvRemark = (ImageView) layoutView.findViewById(R.id.iv_section_thought);
                llRemark = (LinearLayout) layoutView.findViewById(R.id.ll_section_thought);
                // The handle views keep their element areas after hideAll, so the note's start and
                // end positions can still be read once the selection is hidden.
                llRemark.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hidePopMenu();
                        hideAll();
                        mParentView.invalidate();
                        String text = getSelectText();
                        TextPosition start = mStartHandleView.mElementArea.position;
                        TextPosition end = mEndHandleView.mElementArea.position;


                        showAddRemarkDialog(text, start, end);


                    }
                });


                mShareButton = (TextView) layoutView.findViewById(R.id.pop_share);
                mIvShare = (ImageView) layoutView.findViewById(R.id.iv_section_share);
                llShare = (LinearLayout) layoutView.findViewById(R.id.ll_section_share);

                // The note has to be generated from the handles before the model is reset and the
                // bitmap cache cleared.
                llShare.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        hidePopMenu();
                        hideAll();
                        mParentView.invalidate();

                        mOperaRemark = generateNote(getSelectText());

                        ReaderPageContentView.reSetModel();
                        ((ReaderPageContentView) mParentView).resetBitmapCache();

                        showShareStyleSelectDialog();
                    }
                });

            } else {
                mDelButton = (TextView) layoutView.findViewById(R.id.pop_del);
                mIvDel = (ImageView) layoutView.findViewById(R.id.iv_section_del);
                llDel = (LinearLayout) layoutView.findViewById(R.id.ll_section_del);

                // Deletes only when the note's marks text is empty; otherwise the menu just
                // closes.
                llDel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hidePopMenu();
                        ReaderPageContentView.reSetModel();

                        if (mOperaRemark.getMarks().length() == 0) {
                            goDel();
                        }
                    }
                });


                mMarkButton = (TextView) layoutView.findViewById(R.id.pop_remark);
                mIvRemark = (ImageView) layoutView.findViewById(R.id.iv_section_thought);
                llRemark = (LinearLayout) layoutView.findViewById(R.id.ll_section_thought);

                llRemark.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hidePopMenu();
                        hideAll();
                        mParentView.invalidate();

                        showUpdateRemarkDialog(mOperaRemark);
                        ReaderPageContentView.reSetModel();
                    }
                });

                mShareButton = (TextView) layoutView.findViewById(R.id.pop_share);
                mIvShare = (ImageView) layoutView.findViewById(R.id.iv_section_share);
                llShare = (LinearLayout) layoutView.findViewById(R.id.ll_section_share);

                llShare.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        hidePopMenu();
                        hideAll();
                        ReaderPageContentView.reSetModel();

                        mParentView.invalidate();
                        // Sharing from a saved note proceeds only for books that are not in read
                        // type 1 and have no positive net id.
                        if (mReadType != 1
                                && (mBook == null || mBook.getBookNetId() <= 0)) {
                            showLocalBookShareContextMenu();
                        }
                    }
                });

            }

        }

        /**
         * Reads the text between the two handles' element positions; any exception raised while
         * reading yields an empty string rather than an error.
         */
        public synchronized String getSelectText() {

            try {
                String s = mPagePaint.getSelectText(mStartHandleView.mElementArea.position, mEndHandleView.mElementArea.position);

                return s;

            } catch (Exception ex) {
                return "";
            }
        }

        /**
         * Builds an unsaved note with id -1 and empty marks from the handles' positions, stored as
         * their point values in decimal strings. Chapter index and offset are copied only in read
         * type 1 and stay zero otherwise.
         */
        private Note generateNote(String content) {
            TextPosition start = mStartHandleView.mElementArea.position;
            TextPosition end = mEndHandleView.mElementArea.position;
            int startChapterId = 0;
            long chapterOffsetStart = 0;
            int endChapterId = 0;
            long chapterOffsetEnd = 0;
            if (mReadType == 1) {
                startChapterId = start.chapterIndex;
                chapterOffsetStart = start.offset;
                endChapterId = end.chapterIndex;
                chapterOffsetEnd = end.offset;
            }
            long time = System.currentTimeMillis();
            Note remarkNode = new Note(-1, getBDBookId(), getBookShortName(), "" + (mStartHandleView.mElementArea).position.point,
                    "" + (mEndHandleView.mElementArea).position.point,
                    content, "", time, startChapterId, chapterOffsetStart, endChapterId,
                    chapterOffsetEnd, mBookRealID, mNoteType);
            if (mReadType == 1){
                remarkNode.setIsOnlineBook(true);
            }
            return remarkNode;
        }

        public void hide() {
            if (pw != null) {
                pw.dismiss();
            }
        }

        /**
         * The window is created on the first show with the first measured size; later shows reuse
         * it and only update its height before placing it at the point from setupView.
         */
        public void show() {
            Point p = setupView();
            if (pw == null) {
                pw = new PopupWindow(wholeView, mMenuWidth, mMenuHeight);
            }
            pw.setHeight(mMenuHeight);
            pw.showAtLocation(mParentView, Gravity.NO_GRAVITY,
                    p.x, p.y);

        }

    }
    /**
     * Acts on mOperaRemark, so a note must have been tapped or generated before this runs.
     */
    private void deleteNote() {
        deleteNote(mOperaRemark.getId(), mOperaRemark.getNoteUUID());
    }

    private void deleteNote(long id, String uuid) {
    }

    private void showAddRemarkDialog(String text, TextPosition start, TextPosition end) {
    }

    /**
     * Builds a note with id 0 from the given positions, text and marks content; as in
     * generateNote, chapter data is filled only in read type 1.
     */
    private Note addNote(TextPosition start, TextPosition end, String text, String content, boolean isDelLine, boolean isPublic) {
        int startChapterId = 0;
        long startChapterOffset = 0;
        int endChapterId = 0;
        long endChapterOffset = 0;
        if (mReadType == 1) {
            startChapterId = start.chapterIndex;
            startChapterOffset = start.offset;
            endChapterId = end.chapterIndex;
            endChapterOffset = end.offset;
        }
        getParagraphOffset(end);
        long timeStamp = System.currentTimeMillis();
        Note remarkNode = new Note(0L, getBDBookId(), getBookShortName(),
                "" + start.point, "" + end.point,
                text, content, timeStamp, startChapterId, startChapterOffset,
                endChapterId, endChapterOffset, mBookRealID, mNoteType);

        return remarkNode;
    }

    /**
     * Creates the note from the current handles first, since the teardown that follows hides the
     * selection UI, resets the model and clears the page bitmap cache.
     */
    private Note doHighLight(String src, String content,
                             boolean isDelLine, boolean isPublic) {
        Note remarkNote = null;

        remarkNote = addNote(
                mStartHandleView.mElementArea.position,
                mEndHandleView.mElementArea.position, src, content, isDelLine, isPublic);

        hidePopMenu();
        hideAll();
        ReaderPageContentView.reSetModel();
        ((ReaderPageContentView) mParentView).resetBitmapCache();
        mParentView.invalidate();
        return remarkNote;

    }

    /**
     * Counts public notes per paragraph; private or null notes are ignored. A mark with the same
     * chapter id as the note's start chapter and the same paragraph offset gets its count raised
     * by one; otherwise zero-count marks are pruned and a new mark is added using the note's end
     * chapter, its UUID and the paragraph offset.
     */
    private void addPublicNoteToParagraphMark(Note note) {
        if (note != null && !note.isPrivate()) {
            boolean isFind = false;
            if (mPublicNoteParagraphMarkList != null) {
                for (PublicNoteParagraphMark item : mPublicNoteParagraphMarkList) {
                    if (item.getChapterId() == note.getStartChapter()
                            && item.getParagraphOffset() == note.getParagraphOffset()) {
                        item.setCount(item.getCount() + 1);
                        isFind = true;
                        break;
                    }
                }
            } else {
                mPublicNoteParagraphMarkList = new ArrayList<PublicNoteParagraphMark>();
            }

            if (!isFind) {
                if (mPublicNoteParagraphMarkList.size() > 0) {
                    Iterator<PublicNoteParagraphMark> iter = mPublicNoteParagraphMarkList.iterator();
                    while (iter.hasNext()) {
                        PublicNoteParagraphMark item = iter.next();
                        if (item.getCount() == 0) {
                            iter.remove();
                        }
                    }
                }
                PublicNoteParagraphMark item = new PublicNoteParagraphMark();
                item.setChapterId(note.getEndChapter());
                item.setChapterUUID(note.getEndChapterUUID());
                item.setCount(1);
                item.setParagraphOffset(note.getParagraphOffset());
                setupPublicMarkPosition(item);
                mPublicNoteParagraphMarkList.add(item);
            }
            // The redraw is posted to the main looper so the bitmap cache reset and invalidate run
            // on the UI thread.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    ((ReaderPageContentView) mParentView).resetBitmapCache();
                    mParentView.invalidate();
                }
            });
        }
    }

    private void showLocalNotes(List<RectNote> rectNoteList, TextPosition start, TextPosition end) {

    }

    public void showSelectNoteDialog() {
        showUpdateRemarkDialog(mOperaRemark);
        ReaderPageContentView.reSetModel();
    }

    private void updateRemarkView(ZLTextElementAreaArrayList allAreaList, ZLRectNoteArrayList rectNoteAreaList) {
    }

    private void updateSearchView(ZLTextElementAreaArrayList allAreaList) {
    }

    private void updatePublicNote(ZLTextElementAreaArrayList allAreaList, ArrayList<PublicNoteIcon> iconList) {
    }

    /**
     * Hit-tests a tap in this order: public-note icons, then saved notes. When any touched note
     * has annotations, only those are kept and their combined span is shown, so notes over 10..20
     * and 15..30 give 10..30. Otherwise the first touched note becomes mOperaRemark and its
     * highlight becomes mSelectMarkView.
     */
    private int doOnClickInMarkViewLayer(float downX, float downY) {
        List<RectNote> allMarkViews = mCache.getUsingRectNoteAreaList();

        //点到公共笔记图标时，显示该段落的公共笔记
        for (PublicNoteIcon item : mCache.getUsingPublicNoteIconList()) {
            if (item.isPointOnIcon(downX, downY)) {
                showPublicNotes(findAllIntersectNote(getChapterIdByTextPosition(item.getRealParagraphQPos()), item.getParagraphOffset()), item);
                return TOUCH_ON_POP;
            }
        }
        boolean isOnRemarked = false;
        final ArrayList<RectNote> touchedNotes = new ArrayList<RectNote>();
        for (RectNote item : allMarkViews) {
            MarkView mk = item.getMarkView();
            if (mk.isPointOnMarkArea(downX, downY)) {
                touchedNotes.add(item);
                if (mk.isRemarked()) {
                    isOnRemarked = true;
                }
            }
        }
        if (touchedNotes.size() > 0) {
            if (isOnRemarked) {
                Iterator<RectNote> ite = touchedNotes.iterator();
                while (ite.hasNext()) {
                    RectNote rect = ite.next();
                    if (!rect.getMarkView().isRemarked()) {
                        ite.remove();
                    }
                }
                TextPosition startQPos = null;
                TextPosition endQPos = null;
                for (RectNote rect : touchedNotes) {
                    if (startQPos == null) {
                        startQPos = rect.getNote().getStartQTextPosition();
                    } else if (startQPos.compareTo(rect.getNote().getStartQTextPosition()) > 0) {
                        startQPos = rect.getNote().getStartQTextPosition();
                    }
                    if (endQPos == null) {
                        endQPos = rect.getNote().getEndQTextPosition();
                    } else if (endQPos.compareTo(rect.getNote().getEndQTextPosition()) < 0) {
                        endQPos = rect.getNote().getEndQTextPosition();
                    }
                }

                buildSelectedMarkView(startQPos, endQPos);
                showLocalNotes(touchedNotes, startQPos, endQPos);
                return TOUCH_ON_POP;
            }
            RectNote item = touchedNotes.get(0);
            buildSelectedMarkView(item.getNote().getStartQTextPosition(), item.getNote().getEndQTextPosition());
            mStartY = item.getMarkView().getStartY();
            mEndY = item.getMarkView().getEndY();
            mOperaRemark = item.getNote();
            mSelectMarkView = item.getMarkView();
            return TOUCH_ON_LINER;
        }

        return TOUCH_ON_NONE;
    }

    /**
     * Finds the first area at or after the start position and the last area, in list order, at or
     * before the end; if either is missing, mSelectMarkView keeps its previous value.
     */
    private void buildSelectedMarkView(TextPosition startZLWord,
                                       TextPosition endZLWord) {
        ZLTextElementAreaArrayList allAreas = mCache.getUsingTextElementAreaList();
        TextElementArea ss = null;
        TextElementArea ee = null;
        for (TextElementArea area : allAreas) {
            if (ss == null && area.position.compareTo(startZLWord) >= 0) {
                ss = area;
            }
            if (area.position.compareTo(endZLWord) <= 0) {
                ee = area;
            }
        }

        if (ss != null && ee != null) {
            MarkView mk = new MarkView(mActivity, false, false, 0);
            mk.update(ss.xStart, ss.yStart, ee.xEnd, ee.yEnd, allAreas);
            mSelectMarkView = mk;
        }
    }

    /**
     * Keeps notes whose end chapter and paragraph offset match the given values and whose marks
     * text is non-empty.
     */
    private List<Note> findAllIntersectNote(int chapterNum, int paragraphNum) {
        List<Note> tmp = mRemarksList;
        List<Note> newList = new ArrayList<Note>();
        for (Note note : tmp) {
            if (note.getEndChapter() == chapterNum && note.getParagraphOffset() == paragraphNum) {
                if (!TextUtils.isEmpty(note.getMarks())) {
                    newList.add(note);
                }
            }
        }
        return newList;
    }

    /**
     * Caches the book's short name on first use; with no book loaded the empty string is cached
     * instead.
     */
    private String getBookShortName() {
        if (mBookShortName == null) {
            if (mBook != null) {
                mBookShortName = mBook.getBookShortName();
            } else {
                mBookShortName = "";
            }
        }
        return mBookShortName;
    }

    /**
     * Chapters are known only in read type 1; every other read type yields -1.
     */
    private int getChapterIdByTextPosition(TextPosition position) {
        return mReadType == 1 ? position.chapterIndex : -1;
    }

    /**
     * Returns 0 in every case; an exception from the book call is only printed.
     */
    private long getChapterUUID() {
        try {
            mBook.getReadType();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Returns -1 for a null position or a book without a positive net id. In read type 1 the
     * position's own offset is used, and when that is negative the matching area on the current
     * page supplies one; EPUB books derive it from the point through ReadCommonUtil, and other
     * books use the point itself.
     */
    private int getParagraphOffset(TextPosition position) {
        int paragraphOffset = -1;
        if (position == null) {
            return -1;
        }
        if (mBook != null && mBook.getBookNetId() > 0L) {
            if (mReadType == 1) {
                paragraphOffset = position.paragraphOffset;
                if (paragraphOffset < 0) {
                    //位置中没有段落偏移时，从当前页的文字区域中查找
                    for (TextElementArea area : mCache.getUsingTextElementAreaList()) {
                        if (area.position.equals(position)) {
                            return area.position.paragraphOffset;
                        }
                    }
                    return paragraphOffset;
                }
            } else if (mBook instanceof QREPubBook) {
                paragraphOffset = ReadCommonUtil.getParagraphIndexInPoint(position.point);
            } else {
                TextPosition realPosition = getParagraphRealFinalPosition(position);
                if (realPosition != null) {
                    paragraphOffset = (int) realPosition.point;
                }
            }
        }
        return paragraphOffset;
    }


    /**
     * handleMessage has no cases, so sent messages are ignored; the handler serves only posted
     * runnables.
     */
    private void initHandler() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {

                }
            }
        };
    }

    /**
     * Returns {this controller claims the event, result}. Mode -1 and any mode other than 1 or 2
     * give {false, false}; mode 1 defers to onInterceptTouchEvent; mode 2 consumes everything and
     * leaves the mode, closing the menus, on release or cancel.
     */
    public boolean[] onTouchEventWithModel(MotionEvent ev) {

        boolean[] ret = {false, false};
        if (ReaderPageContentView.PageTypeModel == -1) {
            return ret;
        }

        switch (ReaderPageContentView.PageTypeModel) {
            case 1://选择文字 模式
                ret[0] = true;
                ret[1] = onInterceptTouchEvent(ev);
                break;
            case 2:
                final int action = ev.getAction();

                switch (action) {

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        ReaderPageContentView.reSetModel();
                        hidePopMenu();
                        break;
                    }

                    default:
                        break;
                }
                ret[1] = true;
                ret[0] = true;
                break;
        }

        return ret;
    }


    /**
     * Returns 1 when the model range could be placed on this page and -1 when there is no range or
     * either end is not among the current areas.
     */
    public int initPosition() {
        TextSelectionModel model =
                this.mPagePaint.getZlTextSelectionModel();
        this.mRange = model.range;
        return this.mRange == null ? -1 : this.init(this.mRange.start, this.mRange.end);
    }

    /**
     * Keeps the dragged handle from crossing the other. Start: y is capped at the end element's
     * top, and on that row x is capped at its left edge. End: y is raised to the start element's
     * bottom. With a start element spanning y 100 to 140 and ending at x 60, an end dragged to
     * (30,120) becomes (60,140).
     */
    private float[] setHandMovePoint(HandleView mHandleView, float x, float y) {

        if (mHandleView.getType() == TAG_START) {
            TextElementArea endArea = mEndHandleView.mElementArea;

            y = y >= endArea.yStart ? endArea.yStart : y;

            x = (y >= endArea.yStart && x >= endArea.xStart) ? endArea.xStart : x;
        } else {
            TextElementArea startArea = mStartHandleView.mElementArea;
            y = y <= startArea.yEnd ? startArea.yEnd : y;
            if (y <= startArea.yEnd && x <= startArea.xEnd) {
                x = startArea.xEnd;
            } else {
                if (isCheckLeftX(startArea)) {
                    x = x <= startArea.xEnd ? startArea.xEnd : x;
                }
            }
        }

        return new float[]{x, y};
    }

    /**
     * True only when both handles sit on the same element object and that line is near the page
     * bottom, tested as 2*yEnd - yStart. A line from 1700 to 1740 gives 1780, which exceeds 1800 -
     * 40 - 50 = 1710 for an available height of 1800 and a bottom padding of 40.
     */
    private boolean isCheckLeftX(TextElementArea startArea) {
        if (!(mStartHandleView.mElementArea == mEndHandleView.mElementArea)) {
            return false;
        }
        boolean isUpLine = false;
        isUpLine = mPagePaint != null
                && (startArea.yEnd - startArea.yStart + startArea.yEnd) > mPagePaint.getAvailableHeight() - PagePaintContext.getPaddingBottom() - AUTO_SCROLL_VALUE;
        return isUpLine;
    }

    /**
     * The scan stops at the end element, so the start has to appear at or before it in list order;
     * a start found only after the end leaves startIndex at -1 and the method returns -1.
     */
    private int init(TextSelectionModel.SelectionPoint startPoint,
                     TextSelectionModel.SelectionPoint endPoint) {
        ZLTextElementAreaArrayList allAreaList = this.mCache.getUsingTextElementAreaList();
        TextElementArea eleArea = null;

        int startIndex = -1;
        int endIndex = -1;
        if (allAreaList != null) {

            for (int i = 0, len = allAreaList.size(); i < len; i++) {
                TextElementArea area = allAreaList.get(i);
                if (area.position.equals(startPoint.position)) {
                    startIndex = i;
                }
                if (area.position.equals(endPoint.position)) {
                    endIndex = i;
                    break;
                }
            }
            if (startIndex == -1 || endIndex == -1) {
                return -1;
            }

            eleArea = allAreaList.get(startIndex);
            mStartX = eleArea.xStart;
            mStartY = eleArea.yStart;
            mStartHandleView.updatePosition(mStartX, mStartY, eleArea, "init");

            eleArea = allAreaList.get(endIndex);
            mEndX = allAreaList.get(endIndex).xEnd;
            mEndY = allAreaList.get(endIndex).yEnd;
            mEndHandleView.updatePosition(mEndX, mEndY, eleArea, "init");

            // The highlight is rebuilt only after both handles have their new elements, because
            // MarkView.update takes both corners at once.
            mMarkView.update(mStartX, mStartY, mEndX, mEndY, allAreaList);

            return 1;
        } else {
            return -1;
        }

    }

    private void initStatus() {
        typeOfTouch = -1;
    }

    /**
     * Runs the selection-mode gesture: a down records which handle was hit, a release may widen
     * the selection to paragraphs, a chosen handle receives the event, and other downs either keep
     * the selection or end it and hand the touch back to the page.
     */
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int pageTypeModel = ReaderPageContentView.PageTypeModel;
        if (pageTypeModel == 1) {
            float x = ev.getX();
            float y = ev.getY();
            int action = ev.getAction();
            TextElementArea endArea = null;

            //判断DownPosition是否在Handle上
            if (action == MotionEvent.ACTION_DOWN) {

                outerDownY = ev.getY();
                optionInner[0] = 0;
                optionInner[1] = 0;

                if (mStartHandleView.isInner(x, y)) {
                    optionInner[0] = 1;
                }
                if (mEndHandleView.isInner(x, y)) {
                    optionInner[1] = 1;
                }

                // Both handles were hit, as when they overlap on a single-character selection, so
                // the handle is left to be picked from the direction of the first move.
                if (optionInner[0] == 1 && optionInner[1] == 1) {
                    mOpHandleView = null;
                    isSelectHandleByOffset = true;
                } else if (optionInner[0] == 1) {
                    mOpHandleView = mStartHandleView;
                    isSelectHandleByOffset = false;
                } else if (optionInner[1] == 1) {
                    mOpHandleView = mEndHandleView;
                    isSelectHandleByOffset = false;
                } else {
                    mOpHandleView = null;
                    isSelectHandleByOffset = false;
                }
            }

            // An index that is not found stays equal to the list size. A start that is not found
            // therefore fails the start-before-end test, and an end that is not found leaves
            // endArea null, so no widening happens.
            if (ev.getAction() == MotionEvent.ACTION_UP && mIsNeedSelectParagraph) {
                ZLTextElementAreaArrayList textElementlist = this.mCache.getUsingTextElementAreaList();
                TextSelectionModel model = mPagePaint.getZlTextSelectionModel();
                TextPosition startPointPosition = model.startBound.committed.position;
                TextPosition endPointPosition = model.endBound.committed.position;

                if (startPointPosition != null && endPointPosition != null) {
                    int startIndex = 0;
                    while (startIndex < textElementlist.size()) {
                        TextElementArea eleArea = textElementlist.get(startIndex);
                        if (eleArea.position.equals(startPointPosition))
                            break;
                        startIndex++;
                    }

                    int endIndex = 0;
                    while (endIndex < textElementlist.size()) {
                        TextElementArea eleArea = textElementlist.get(endIndex);
                        if (eleArea.position.equals(endPointPosition))
                            break;
                        endIndex++;
                    }

                    if (startIndex <= endIndex) {
                        //选区扩展为整段：向前找段落开头，向后找段落结尾
                        TextElementArea startArea = null;
                        // Walks back to the previous paragraph end and takes the element after it;
                        // with no paragraph end found the first element is used. A selection
                        // starting at index 0 leaves startArea null, which skips the widening.
                        if (startIndex != 0) {
                            for (int curIndex = startIndex - 1; curIndex >= 0; curIndex--) {
                                startArea = textElementlist.get(curIndex);
                                if (startArea.paragraphEnd && curIndex + 1 < textElementlist.size()) {
                                    startArea = textElementlist.get(curIndex + 1);
                                    break;
                                }
                            }
                        }

                        // Walks forward to the first element flagged as a paragraph end, or the
                        // last element if there is none.
                        for (int curIndex = endIndex; curIndex < textElementlist.size(); curIndex++) {
                            endArea = textElementlist.get(curIndex);
                            if (endArea.paragraphEnd)
                                break;
                        }

                        // Pending and committed bounds are both set so the two agree before
                        // buildRange derives the new range from them.
                        if (null != startArea && null != endArea) {
                            model.startBound.pending.position.set(startArea.position);
                            model.startBound.committed.position.set(model.startBound.pending.position);
                            model.endBound.pending.position.set(endArea.position);
                            model.endBound.committed.position.set(model.endBound.pending.position);
                            model.range = model.buildRange();
                        }

                    }
                }

                // Handles are placed again from the model whether or not the range was widened.
                initPosition();
                mParentView.invalidate();
            }

            // Once a handle owns the gesture, every event goes to it and is consumed here.
            if (mOpHandleView != null) {
                mOpHandleView.onTouchEvent(ev);
                return true;
            }

            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A tap within the selected lines, or on both handles at once, keeps the
                    // selection and only hides the menu.
                    // A tap anywhere else ends the selection and returns false so the page can
                    // handle the touch.
                    if (isSelectHandleByOffset || checkInnerOfMarking(ev.getX(), ev.getY())) {
                        hidePopMenu();
                        return true;
                    }
                    ReaderPageContentView.reSetModel();
                    hidePopMenu();
                    hideAll();
                    mParentView.invalidate();
                    return false;
                // A deferred choice is made on the first move; other moves return false.
                case MotionEvent.ACTION_MOVE:
                    if (isSelectHandleByOffset && mOpHandleView == null) {
                        if (ev.getY() < outerDownY) {
                            mOpHandleView = mStartHandleView;
                        } else {
                            mOpHandleView = mEndHandleView;
                        }
                        isSelectHandleByOffset = false;
                        if (mOpHandleView != null) {
                            mOpHandleView.onTouchEvent(ev);
                        }
                        return true;
                    }
                    return false;
                // Release or cancel shows the selection menu and forgets the down Y.
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    showPopMenu(0);
                    outerDownY = 0.0f;
                    return true;
                default:
                    return true;
            }
        }
        // Mode 2 consumes every event and leaves the mode on release or cancel.
        if (pageTypeModel == 2) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                ReaderPageContentView.reSetModel();
                hidePopMenu();
            }
            return true;
        }
        return true;
    }

    /**
     * Type 2 opens no menu.
     */
    public void showPopMenu(int type) {

        switch (type) {
            case 0:
                popMenuView_0.show();
                break;
            case 1:
                popMenuView_1.show();
                break;
            case 2:
                break;
        }

    }

    /**
     * Clamps the point, then finds the target element in up to three passes: one exactly aligned
     * with the handle's edge; one on the same row whose right edge lies past x; and a fallback,
     * the first element reaching below y for a start handle, or scanning backward the last element
     * whose top is above y and right edge left of x for an end handle. Returns the new corner, or
     * {-1,-1} when nothing selectable was found.
     */
    public float[] updatePosition(int type, float x, float y, String flag) {
        float[] newPoint = {-1, -1};
        HandleView mHandleView;
        if (type == TAG_START) {
            mHandleView = mStartHandleView;
        } else {// TAG_END
            mHandleView = mEndHandleView;
        }
        float[] value = setHandMovePoint(mHandleView, x, y);

        ZLTextElementAreaArrayList allAreaList = mPagePaint.getPageCache().getUsingTextElementAreaList();
        // For rows spanning y 100 to 140 and 150 to 190, an end dragged to (500,165) past row
        // two's last edge at 480 fails the first two passes; the backward pass then finds row
        // two's last element.
        TextSelectionModel selectionModel = mPagePaint
                .getZlTextSelectionModel();
        x = value[0];
        y = value[1];
        TextElementArea textArea = null;

        if (!allAreaList.isEmpty()) {
            int size = allAreaList.size();
            //先找与手柄坐标完全对齐的文字
            for (int i = 0; i < size; i++) {
                TextElementArea area = allAreaList.get(i);
                if (type == 0 && area.xStart == x && y == area.yStart
                        || type == 1 && area.xEnd == x && y == area.yEnd) {
                    textArea = area;
                    break;
                }
            }
            //再找同一行中右边界在 x 右侧的文字
            if (textArea == null) {
                for (int i = 0; i < size; i++) {
                    TextElementArea area = allAreaList.get(i);
                    if (y >= area.yStart && y <= area.yEnd && area.xEnd > x) {
                        textArea = area;
                        break;
                    }
                }
            }
            if (textArea == null) {
                if (type == 0) {
                    for (int i = 0; i < size; i++) {
                        TextElementArea area = allAreaList.get(i);
                        if (y < area.yEnd) {
                            textArea = area;
                            break;
                        }
                    }
                } else {
                    // The backward scan stops before index 0, so the first element of the page is
                    // never chosen by this pass.
                    for (int i = size - 1; i > 0; i--) {
                        TextElementArea area = allAreaList.get(i);
                        if (y >= area.yStart && x >= area.xEnd) {
                            textArea = area;
                            break;
                        }
                    }
                }
            }
            // The model range end moves to the found element even when that element is not
            // selectable; only the handle and highlight below wait for a selectable one.
            if (textArea != null) {
                TextSelectionModel.SelectionPoint point = new TextSelectionModel.SelectionPoint();
                point.position.set(textArea.position);
                if (type == 0) {
                    selectionModel.range.start = point;
                } else {
                    selectionModel.range.end = point;
                }
            }
        }

        if (textArea != null && textArea.isSelectable) {
            // Landing on a different element means the user adjusted the selection, so paragraph
            // widening is turned off for this gesture.
            if (!(mHandleView.mElementArea.position.equals(textArea.position))) {
                mIsNeedSelectParagraph = false;
            }
            if (mHandleView.getType() == 0) {
                mStartX = textArea.xStart;
                mStartY = textArea.yStart;
                newPoint[0] = mStartX;
                newPoint[1] = mStartY;
            } else {
                mEndX = textArea.xEnd;
                mEndY = textArea.yEnd;
                newPoint[0] = mEndX;
                newPoint[1] = mEndY;
            }
            mHandleView.updatePosition(newPoint[0], newPoint[1], textArea, flag);
            mMarkView.update(mStartX, mStartY, mEndX, mEndY, this.mCache.getUsingTextElementAreaList());
            mHandleView.update();
        }
        return newPoint;
    }

    /**
     * Handles taps on saved notes outside selection mode: a down that hits a note or icon is
     * claimed, a move beyond the slop releases the claim, and a release switches to mode 2,
     * opening the note menu for a plain note.
     */
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initStatus();
                downX = ev.getX();
                downY = ev.getY();
                typeOfTouch = TOUCH_ON_NONE;
                typeOfTouch = doOnClickInMarkViewLayer(downX, downY);
                if (typeOfTouch != TOUCH_ON_NONE) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (typeOfTouch != TOUCH_ON_NONE) {
                    float x = ev.getX();
                    float y = ev.getY();
                    int xDistance = (int) (x - downX);
                    int yDistance = (int) (y - downY);
                    // For example, with a slop of 16 px a move of 10 px right and 5 px down still
                    // counts as a tap.
                    if ((Math.abs(xDistance) < mViewSlop)
                            && (Math.abs(yDistance) < mViewSlop)) {
                        return true;
                    } else {
                        typeOfTouch = TOUCH_ON_NONE;
                        return false;
                    }

                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (typeOfTouch != TOUCH_ON_NONE) {
                    // Mode 2 makes the next touches go through onTouchEventWithModel's mode-2
                    // branch; POP results open no menu here because they were handled at the down
                    // event.
                    ReaderPageContentView.PageTypeModel = 2;
                    if (typeOfTouch == TOUCH_ON_LINER) {
                        showPopMenu(1);
                    }

                    typeOfTouch = TOUCH_ON_NONE;
                    return true;
                }
                break;
        }

        return false;
    }

    /**
     * A status of 1 enters selection mode, makes both handles visible, resets their scroll counts
     * and defers the handle choice, so the drag that follows the long press extends the selection
     * in its direction from the press point.
     */
    public boolean onLongClick(View v, float x, float y) {
        int LongPressStatus = onFingerLongPress(((int) x), ((int) y));
        if (LongPressStatus == 1) {

            ReaderPageContentView.PageTypeModel = 1;
            mStartHandleView.setIsOutOfScreen(false);
            mEndHandleView.setIsOutOfScreen(false);
            mStartHandleView.mScrollTime = 0;
            mEndHandleView.mScrollTime = 0;
            mParentView.invalidate();
            isSelectHandleByOffset = true;
            outerDownY = y;
            mIsNeedSelectParagraph = true;
            return true;

        } else if (LongPressStatus == 2) {
            return true;
        }
        return false;
    }

    /**
     * Finds the character under the finger and selects it, or its whole word when it is printable
     * ASCII. The result comes from initPosition (1 or -1), or -1 when the page has no areas.
     */
    public int onFingerLongPress(int downX, int downY) {

        boolean found = false;
        if (this.isShowing()) {
            // Any previous selection is hidden first so that its handles and highlight are not
            // left on screen.
            this.hideAll();
        }
        TextSelectionModel selectionModel = this.mPagePaint.getZlTextSelectionModel();
        ZLTextElementAreaArrayList allAreaList = this.mCache.getUsingTextElementAreaList();
        if (allAreaList != null && !allAreaList.isEmpty() && allAreaList.size() >= 1) {
            TextSelectionModel.SelectionBound startBound = selectionModel.startBound;
            TextSelectionModel.SelectionBound endBound = selectionModel.endBound;
            TextSelectionModel.SelectionRange range = null;
            if (!allAreaList.isEmpty()) {
                int size = allAreaList.size();
                float top = allAreaList.get(0).yStart;
                float bottom = allAreaList.get(size - 1).yEnd;
                float touchY = downY;
                // Only presses strictly between the first element's top and the last element's
                // bottom are looked up; any other press leaves the range null.
                if (touchY > top && touchY < bottom) {
                    //查找手指下的文字
                    int index;
                    TextElementArea startArea = null;
                    for (index = 0; index < size; index++) {
                        TextElementArea area = allAreaList.get(index);
                        if (area.yStart <= touchY && area.yEnd >= touchY
                                && area.xStart <= downX && area.xEnd >= downX) {
                            if (area.element instanceof CharElement) {
                                startArea = area;
                            }
                            break;
                        }
                    }
                    if (startArea == null) {
                        //手指落在两行之间时，按行间距的一半放宽查找范围
                        int lineIndex = 0;
                        // Computes half the gap between the row above the finger and the next row.
                        // With one row ending at 140, the next starting at 160 and a touch at 150,
                        // the half gap is 10, and the widened test accepts the lower row.
                        int lastAboveIndex = -1;
                        float halfLineSpace = 0.0f;
                        while (lineIndex < size) {
                            TextElementArea area = allAreaList.get(lineIndex);
                            if (area.yStart < touchY) {
                                lastAboveIndex = lineIndex;
                            } else if (lastAboveIndex != -1 && area.yEnd > touchY) {
                                halfLineSpace = (area.yStart - allAreaList.get(lastAboveIndex).yEnd) / 2.0f;
                                break;
                            }
                            lineIndex++;
                        }
                        if (halfLineSpace != 0.0f) {
                            for (index = 0; index < size; index++) {
                                TextElementArea area = allAreaList.get(index);
                                if (area.yStart - halfLineSpace <= touchY && area.yEnd + halfLineSpace >= touchY
                                        && area.xStart <= downX && area.xEnd >= downX) {
                                    if (area.element instanceof CharElement) {
                                        startArea = area;
                                    }
                                    break;
                                }
                            }
                        }
                    }

                    // When no character was found, paragraphStart stays null, so startArea remains
                    // null and the range stays null as well.
                    TextElementArea paragraphStart = null;
                    TextElementArea endArea = null;
                    if (startArea != null) {
                        if (index != 0) {
                            for (int i = index - 1; i >= 0; i--) {
                                paragraphStart = allAreaList.get(i);
                                if (paragraphStart.paragraphEnd) {
                                    paragraphStart = allAreaList.get(i + 1);
                                    break;
                                }
                            }
                        }
                        for (int i = index; i < allAreaList.size(); i++) {
                            endArea = allAreaList.get(i);
                            if (endArea.paragraphEnd) {
                                break;
                            }
                        }
                    }

                    if (startArea != null) {
                        TextElement element = startArea.element;
                        if (element instanceof CharElement) {
                            CharElement charElement = (CharElement) element;
                            // Between space and DEL exclusive means printable ASCII, which is
                            // treated as part of a word.
                            if (charElement.getChar() > ' ' && charElement.getChar() < '\u007f') {
                                //半角可见字符时，选中整个单词
                                int i = index - 1;
                                // Extends left until an element that is not a character, a space
                                // or non-ASCII character, or one flagged isWordEnd, which ends the
                                // previous word.
                                TextElementArea wordStart = startArea;
                                while (i >= 0) {
                                    TextElementArea area = allAreaList.get(i);
                                    TextElement areaElement = area.element;
                                    if (!(areaElement instanceof CharElement)) {
                                        break;
                                    }
                                    char c = ((CharElement) areaElement).getChar();
                                    if (c <= ' ' || c >= '\u007f' || area.isWordEnd) {
                                        break;
                                    }
                                    i--;
                                    wordStart = area;
                                }
                                // Extends right through word characters and includes the element
                                // flagged isWordEnd, so in "hello world" a press on the first l
                                // selects h through o.
                                int j = index + 1;
                                while (j < size) {
                                    TextElementArea area = allAreaList.get(j);
                                    TextElement areaElement = area.element;
                                    if (!(areaElement instanceof CharElement)) {
                                        break;
                                    }
                                    char c = ((CharElement) areaElement).getChar();
                                    if (c <= ' ' || c >= '\u007f') {
                                        break;
                                    }
                                    if (area.isWordEnd) {
                                        startArea = area;
                                        break;
                                    }
                                    j++;
                                    startArea = area;
                                }
                                endArea = startArea;
                                startArea = wordStart;
                            } else {
                                endArea = startArea;
                            }
                        } else {
                            endArea = startArea;
                        }
                    } else {
                        startArea = paragraphStart;
                    }

                    // Pending and committed positions are set together so the range built from the
                    // bounds matches what is drawn.
                    if (startArea != null && endArea != null) {
                        startBound.pending.position.set(startArea.position);
                        startBound.committed.position.set(startBound.pending.position);
                        endBound.pending.position.set(endArea.position);
                        endBound.committed.position.set(endBound.pending.position);
                        range = selectionModel.buildRange();
                    }
                }
            }
            // Assigned even when null, which clears a previous selection if the press found
            // nothing.
            selectionModel.range = range;
            found = true;
        }
        // True whenever the page has areas, so the result then depends only on whether
        // initPosition can place the range.
        if (found) {
            int x = initPosition();
            if (x == 1) {
                show();
            }
            return x;
        }

        return TOUCH_ON_NONE;
    }

    /**
     * Tests only the vertical band from the top of the first selected element to the bottom of the
     * last, ignoring x, so a tap in the margin beside those rows also counts as inside.
     */
    public boolean checkInnerOfMarking(float x, float y) {

        if (y < this.mStartY) {
            return false;
        }

        if (y > this.mEndY) {
            return false;
        }
        return true;
    }

    /**
     * Positions are filled in before the marks enter the shared list, so a redraw never sees a
     * mark without one.
     */
    public void setPublicNoteParagraphMarkList(List<PublicNoteParagraphMark> vector) {
        this.mPublicNoteParagraphMarkList.clear();
        if (vector != null && vector.size() > 0) {
            setupPublicNotePosition(vector);
            this.mPublicNoteParagraphMarkList.addAll(vector);
        }
    }

    public void addPublicNoteParagraphMarkList(List<PublicNoteParagraphMark> vector) {
        if (vector != null && vector.size() != 0) {
            setupPublicNotePosition(vector);
            this.mPublicNoteParagraphMarkList.addAll(vector);
        }
    }

    public void updatePublicMarkTextPosition() {
        setupPublicNotePosition(mPublicNoteParagraphMarkList);
    }

    public synchronized String getSelectText(TextPosition start, TextPosition end) {
        try {
            return mPagePaint.getSelectText(start, end);
        } catch (Exception ex) {
            return "";
        }
    }

    public void setSupportPublicNote(boolean isSupport) {
        mIsSupportPublicNote = isSupport;
    }

    public void setIsPublicNoteAvailable(boolean isAvailable) {
        mIsPublicNoteAvailable = isAvailable;
    }

    /**
     * Hides the handles and highlight and forgets the stored positions; the popup menus are closed
     * separately by hidePopMenu.
     */
    public void hideAll() {
        this.mStartHandleView.hide();
        this.mEndHandleView.hide();
        this.mStartQPosition = null;
        this.mEndQPosition = null;
        this.mMarkView.hide();
        this.mIsShowing = false;
    }

    /**
     * Closes both menus and the share tip window if it is showing.
     */
    public void hidePopMenu() {
        popMenuView_0.hide();
        popMenuView_1.hide();
        if (mShareTipWindow != null && mShareTipWindow.isShowing()) {
            mShareTipWindow.dismiss();
        }
    }

    public void hideShareTipDialog() {
        if (mShareTipWindow != null && mShareTipWindow.isShowing()) {
            mShareTipWindow.dismiss();
        }
    }

    /**
     * Splits the string at its first '|': the part before takes color_start, the part after takes
     * color_end and the absolute size, and the bar itself gets neither. For "abc|de", characters 0
     * to 3 get the first colour and 4 to 6 the second. Without a bar the whole string gets
     * color_start.
     */
    public SpannableStringBuilder highlight(String str, int color_start, int color_end, int textSize_end) {
        SpannableStringBuilder span = new SpannableStringBuilder(str);
        int pos = str.indexOf("|");
        if (pos == -1) {
            span.setSpan(new ForegroundColorSpan(color_start), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ForegroundColorSpan span_start = new ForegroundColorSpan(
                    color_start);
            ForegroundColorSpan span_end = new ForegroundColorSpan(color_end);
            span.setSpan(span_start, 0, pos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(span_end, ++pos, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(textSize_end), pos, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;

    }

    /**
     * Detaches the book and resets ids and read state; unlike reSet it also empties the saved-note
     * list.
     */
    public void clear() {
        this.mBook = null;
        this.mCurBookID = -1;
        this.mBookRealID = 0;
        this.mNoteType = 0;
        this.mReadType = 0;
        if (!mRemarksList.isEmpty()) {
            mRemarksList.clear();
        }
    }

    /**
     * Binds a new book and its read and note types and resets both ids; the saved-note list is
     * left as it is.
     */
    public void reSet(QRBook book, int mReadType, int noteType) {
        this.mBook = book;
        this.mCurBookID = -1;
        this.mBookRealID = 0;
        this.mNoteType = noteType;
        this.mReadType = mReadType;
    }

    private void showLocalBookShareContextMenu() {
        if (mBook == null) {
            return;
        }

        // Stores the net id so that getBDBookId prefers it for notes created afterwards.
        this.mBookRealID = mBook.getBookNetId();
        StringBuffer titleStr = new StringBuffer("《" + getBookShortName() + "》笔记");
    }

    private void showShareStyleSelectDialog() {
        if (mReadType != 1 && (mBook == null
                || mBook.getBookNetId() <= 0)) {// 判断是否为离线图书
            showLocalBookShareContextMenu();
        }
    }

    private void showShareTipWindow(final Note remark) {

    }

    public PagePaintContext mPagePaint;

    /**
     * Gives back the position it receives, null included.
     */
    private TextPosition getParagraphRealFinalPosition(TextPosition position) {
        if (position == null) {
            return null;

        } else {
            return position;
        }
    }

    public void updateNote(Note singleNote) {
    }

    /**
     * Null notes are ignored.
     */
    public void addSearchNote(Note note) {
        if (note == null) {
            return;
        }
        this.mSearchList.add(note);
    }

    public void clearSearchList() {
        this.mSearchList.clear();
    }

    public void iniRemarkList() {
    }

    /**
     * Cleared first so each page starts with no mark views, then saved notes, search hits and
     * public-note icons are rebuilt in that order.
     */
    public void initMarkViewLists(
            ZLTextElementAreaArrayList areaList,
            ZLRectNoteArrayList rectNoteList,
            ArrayList<PublicNoteIcon> iconList) {
        mMarkViewLists.clear();
        updateRemarkView(areaList, rectNoteList);
        updateSearchView(areaList);
        updatePublicNote(areaList, iconList);
    }

    /**
     * Paints the live selection within the page's padded bounds, passing the paint's descent to
     * the mark view; the end handle is drawn before the start handle, so the start handle is on
     * top where they overlap.
     */
    public void drawOnCanvas(Canvas canvas) {
        if (this.isShowing()) {
            float top = PagePaintContext.getPaddingTop();
            float bottom = mPagePaint.getHeight() - PagePaintContext.getPaddingBottom();
            float left = PagePaintContext.getPaddingLeft();
            float right = mPagePaint.getAvailableWidth() - PagePaintContext.getPaddingRight();
            mMarkView.draw(
                    canvas,
                    top, bottom, left, right, mPagePaint.getRenderPaint().descent()
            );
            // update() marks the handle visible each frame, so a handle hidden earlier reappears
            // whenever the selection is shown.
            this.mEndHandleView.update();
            this.mEndHandleView.draw(canvas);
            this.mStartHandleView.update();
            this.mStartHandleView.draw(canvas);
        }
    }

    /**
     * Paints saved-note mark views onto the cached page bitmap inside the same padded bounds used
     * for the live selection.
     */
    public void drawOnBitmapCanvas(Canvas canvas) {
        if (mMarkViewLists.size() > 0) {
            float top = PagePaintContext.getPaddingTop();
            float bottom = mPagePaint.getHeight() - PagePaintContext.getPaddingBottom();
            float left = PagePaintContext.getPaddingLeft();
            float right = mPagePaint.getAvailableWidth() - PagePaintContext.getPaddingRight();
            for (MarkView mk : mMarkViewLists) {
                mk.draw(
                        canvas,
                        top, bottom, left, right, mPagePaint.getRenderPaint().descent()
                );
            }
        }

        if (mPublicNoteIconList != null && mPublicNoteIconList.size() > 0) {
            float top = PagePaintContext.getPaddingTop();
            float bottom = mPagePaint.getHeight() - PagePaintContext.getPaddingBottom();
            float left = PagePaintContext.getPaddingLeft();
            float right = mPagePaint.getAvailableWidth() - PagePaintContext.getPaddingRight();

            for (PublicNoteIcon item : mPublicNoteIconList) {
            }
        }
    }

    private void showPublicNotes(List<Note> list, PublicNoteIcon icon) {
    }

    /**
     * Places the selection again after the page's areas change in selection mode. Stored positions
     * are looked up in the new list; a missing end clamps to the last area when scrolling up or to
     * the first when scrolling down, and a missing start clamps to the first area. Each clamped
     * handle is flagged off screen.
     */
    public void initScrolledDrawDate() {
        if (ReaderPageContentView.PageTypeModel != 1) {
            return;
        }

        if (mStartQPosition == null || mEndQPosition == null) {
            return;
        }

        ZLTextElementAreaArrayList allAreasList = this.mCache.getUsingTextElementAreaList();
        if (allAreasList != null) {
            int startIndex = -1;
            int endIndex = -1;
            for (int i = 0; i < allAreasList.size(); i++) {
                TextElementArea area = allAreasList.get(i);
                if (area.position.equals(mStartQPosition)) {
                    startIndex = i;
                }
                if (area.position.equals(mEndQPosition)) {
                    endIndex = i;
                }
            }

            if (SCROLL_TYPE_UP == this.mScrollType) {
                if (endIndex == -1) {
                    endIndex = allAreasList.size() - 1;
                    this.mEndHandleView.setIsOutOfScreen(true);
                } else {
                    this.mEndHandleView.setIsOutOfScreen(false);
                }

            } else if (SCROLL_TYPE_DOWN == this.mScrollType) {
                if (endIndex == -1) {
                    this.mEndHandleView.setIsOutOfScreen(true);
                    endIndex = 0;
                } else {
                    this.mEndHandleView.setIsOutOfScreen(false);
                }

            }

            // A missing start keeps its clamped coordinates but does not move the handle or the
            // model, since its element is no longer on the page.
            if (startIndex == -1) {
                startIndex = 0;
                TextElementArea eleArea = allAreasList.get(startIndex);
                this.mStartX = eleArea.xStart;
                this.mStartY = eleArea.yStart;
                this.mStartHandleView.setIsOutOfScreen(true);
            } else {
                TextElementArea eleArea = allAreasList.get(startIndex);
                this.mStartX = eleArea.xStart;
                this.mStartY = eleArea.yStart;
                this.mStartHandleView.setIsOutOfScreen(false);

                mStartHandleView.updatePosition(mStartX, mStartY, eleArea,
                        "initScrolledDrawDate");
                // Going through updatePosition also writes the start element into the model range
                // and redraws the handle.
                this.updatePosition(TAG_START, mStartX, mStartY, "initScrolledDrawDate");

            }

            // The end is always re-snapped through updatePosition, whichever index the scroll
            // logic chose.
            TextElementArea eleArea = allAreasList.get(endIndex);
            mEndX = eleArea.xEnd;
            mEndY = eleArea.yEnd;
            mEndHandleView.updatePosition(mEndX, mEndY, eleArea, "initScrolledDrawDate");
            this.updatePosition(TAG_END, mEndX, mEndY, "initScrolledDrawDate");
            mMarkView.update(mStartX, mStartY, mEndX, mEndY,
                    allAreasList);
        }
    }

    /**
     * The real id takes precedence; with none set, the current book id is widened to long, so an
     * unset id of -1 gives -1.
     */
    private long getBDBookId() {
        if (mBookRealID != 0) {
            return mBookRealID;
        }
        return (long) mCurBookID;
    }

    /**
     * Marks with a negative paragraph offset are skipped and keep whatever position they had
     * before.
     */
    private void setupPublicNotePosition(List<PublicNoteParagraphMark> vector) {
        if (vector == null || vector.size() == 0) {
            return;
        }
        Iterator<PublicNoteParagraphMark> iter = vector.iterator();
        PublicNoteParagraphMark item = null;
        while (iter.hasNext()) {
            item = iter.next();
            if (item.getParagraphOffset() < 0) {
                continue;
            }
            setupPublicMarkPosition(item);
        }
    }

    /**
     * Read type 1 stores the paragraph offset in the position's own field; EPUB books encode
     * chapter id and paragraph offset into the point through PositionCodec, with the two remaining
     * fields at 0; other books use the paragraph offset directly as the point.
     */
    private void setupPublicMarkPosition(PublicNoteParagraphMark item) {
        TextPosition position = new TextPosition();
        if (mReadType == 1) {
            position.paragraphOffset = item.getParagraphOffset();
        } else {
            if (mBook instanceof QREPubBook) {
                position.setPoint(PositionCodec.encode((int) item.getChapterId(), item.getParagraphOffset(), 0, 0));
            } else {
                position.setPoint(item.getParagraphOffset());
            }
        }
        item.setQTextPosition(position);
    }

}
