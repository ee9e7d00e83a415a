/*
 * Shows a text popup anchored to a rectangle on the reading page, with an arrow pointing at that
 * rectangle. Callers set the anchor rectangle, parent size and text, then call the public show,
 * which picks above or below from the anchor's vertical position, picks the matching arrow, and
 * opens a full-screen PopupWindow. A posted runnable then measures the scroll area and positions
 * the text box and arrow with layout margins, so the content stays invisible until then. Tapping
 * the text reports the string to the listener; tapping elsewhere in the popup only closes it.
 */
package com.ixlefen.opensdk.business.component.read.ui.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixlefen.opensdk.business.component.read.R;

import java.util.ArrayList;

public class ReadPagePopupWindow extends View {
    public static final int DIR_UP = 0;
    public static final int DIR_DOWN = 1;
    public TextView mTextView = null;
    public ScrollView mScroll = null;
    public ImageView mUpArrowView = null;
    public ImageView mDownArrowView = null;
    public PopupWindow pw = null;
    public String mShowStr = "";
    public IReadPagePopupWindowOnClickListener mListener;
    public Activity mActivity = null;
    public ArrayList<Float> mLinesWidth = new ArrayList<Float>();
    public View popView = null;
    public int mBaseLeft;
    public int mBaseTop;
    public int mBaseRight;
    public int mBaseBottom;
    public int mMaxWidth;
    public int mMaxHeight;
    public int mPointerX;
    public int mPointerY;
    public int mScreenWidth;
    public int mScreenHeight;
    public View mArrowView = null;
    public int mPosType = DIR_DOWN;
    public int mParentWidth;
    public int mParentHeight;
    public int mShowUpWidth;
    public int mShowUpHeight;
    public int mPointerPaddingTop;
    public int mPointerPaddingLeft;
    public int mShowUpPaddingTop;
    public int mShowUpPaddingBottom;
    public int mShowUpPaddingLeft;
    public int mShowUpX;
    public int mShowUpY;
    public int mPointerHeight;
    public int mPointerWidth;
    public Drawable mPointerDrawable;
    public Drawable mTextBackgroundDrawable;

    /**
     * The parent argument is not stored; all views are built in initView.
     */
    public ReadPagePopupWindow(Activity activity, View parent) {
        super(activity);
        this.mActivity = activity;
        initView();
    }

    private void calcXY() {
        mPointerHeight = mPointerDrawable.getIntrinsicHeight();
        mPointerWidth = mPointerDrawable.getIntrinsicWidth();

        if (mShowUpWidth < mMaxWidth && mPointerX + mShowUpWidth / 2 <= mMaxWidth) {
            mShowUpX = mPointerX - mShowUpWidth / 2;
        } else {
            if (mShowUpWidth < mMaxWidth && (mPointerX + mShowUpWidth / 2) > mMaxWidth) {
                mShowUpX = (mPointerX - mShowUpWidth / 2) - (mPointerX + mShowUpWidth / 2) + mMaxWidth;
            } else {
                mShowUpX = 0;
            }
        }
        if (mPosType == DIR_UP) {
            mShowUpY = mBaseBottom + 20;
            mShowUpHeight = mPointerHeight;
            mPointerY = mShowUpY;
        }
        mPointerPaddingLeft = mBaseLeft - mShowUpX;
        mPointerPaddingTop = mPointerY - mShowUpY;
    }

    /**
     * An anchor in the lower half puts the popup above it with a down arrow; otherwise below with
     * an up arrow. Example: parent height 1000 and top 600 gives 1200 >= 1000, so DIR_DOWN.
     */
    private void initDirection() {
        if (mBaseTop * 2 >= mParentHeight) {
            mPosType = DIR_DOWN;
        } else {
            mPosType = DIR_UP;
        }
    }

    private void initView() {
        // Screen size is read once here, and every later offset is measured against it.
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        mScreenWidth = wm.getDefaultDisplay().getWidth();
        mScreenHeight = wm.getDefaultDisplay().getHeight();
        mMaxWidth = mScreenWidth;
        LayoutInflater layoutInflat = LayoutInflater.from(mActivity);
        popView = layoutInflat.inflate(R.layout.read_page_popup_container, null);
        // Stays invisible until the posted layout step in show(boolean) has placed the text box
        // and arrow, so no unpositioned frame is drawn.
        popView.setVisibility(View.INVISIBLE);
        mScroll = (ScrollView) popView.findViewById(R.id.scroll);
        mUpArrowView = (ImageView) popView.findViewById(R.id.popup_note_uparrow);
        mDownArrowView = (ImageView) popView.findViewById(R.id.popup_note_downarrow);
        mScroll.setScrollContainer(true);
        mScroll.setFocusable(true);
        mTextView = (TextView) popView.findViewById(R.id.note_content);
        mTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is cleared after one delivery, so a second tap cannot report the
                // same string again.
                if (mListener != null) {
                    hide();
                    mListener.onPagePopClick(mShowStr);
                    mListener = null;
                }
            }
        });
        pw = new PopupWindow(popView);
        pw.setTouchable(true);
        // Taps on the container outside the text close the popup without notifying the listener.
        popView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                hide();
                mListener = null;
            }
        });
    }

    /**
     * The margins act as screen coordinates, because the popup is shown full-screen at (0, 0).
     */
    private void offsetPointer() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(mPointerPaddingLeft, mPointerPaddingTop, 0, 0);
        mArrowView.setLayoutParams(layoutParams);
    }

    private void offsetTextView() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(mShowUpPaddingLeft, mShowUpPaddingTop, 0, mShowUpPaddingBottom);
        mScroll.setLayoutParams(layoutParams);

    }

    /**
     * Runs through mTextView.post so the sizes are read after layout, once the new text has given
     * mScroll a measured width and height.
     */
    private void show(boolean hasAddView) {
        if (hasAddView == true)
            return;
        mTextView.post(new Runnable() {
            @Override
            public void run() {
                int width = mScroll.getWidth();
                int height = mScroll.getHeight();
                mShowUpWidth = width;
                // Height is capped at mMaxHeight, half the parent height minus 20.
                if (height >= mMaxHeight)
                    ReadPagePopupWindow.this.mShowUpHeight = mMaxHeight;
                else
                    ReadPagePopupWindow.this.mShowUpHeight = height;
                // Centres the box over the anchor, or pins it to the right edge when centring
                // would overflow; (l + r + w) > 2 * screenWidth is that test with everything
                // doubled. Example: screen 1080, l=900, r=1000, w=400 gives 2300 > 2160, so left =
                // 680. With l=100, r=200, centring gives 150 - 200 = -50, which the later check
                // clamps to 0.
                if (mShowUpWidth < mScreenWidth
                        && (mBaseLeft + mBaseRight + mShowUpWidth) > 2 * mScreenWidth) {
                    mShowUpPaddingLeft = mScreenWidth - mShowUpWidth;
                } else {
                    if (mShowUpWidth < mScreenWidth
                            && (mBaseLeft + mBaseRight + mShowUpWidth) <= 2 * mScreenWidth) {
                        mShowUpPaddingLeft = (mBaseLeft + mBaseRight) / 2 - mShowUpWidth / 2;
                    } else {
                        mShowUpPaddingLeft = 0;
                    }
                }
                if (mShowUpPaddingLeft < 0) {
                    mShowUpPaddingLeft = 0;
                }
                // When shown above, the box's bottom sits on the anchor's top edge. When shown
                // below, its top sits on the anchor's bottom edge.
                if (mPosType == DIR_DOWN) {
                    mShowUpPaddingTop = mBaseTop - mShowUpHeight;
                    mShowUpPaddingBottom = mScreenHeight - mBaseTop;
                } else {
                    mShowUpPaddingTop = mBaseBottom;
                }
                //控制箭头位置的代码
                mPointerPaddingLeft = mBaseLeft + (mBaseRight - mBaseLeft - mPointerWidth) / 2;
                if (mPosType == DIR_DOWN) {
                    mPointerPaddingTop = mBaseTop - mPointerHeight;
                } else {
                    mPointerPaddingTop = mShowUpPaddingTop;
                    // Bottom margin fills the rest of the screen below the box.
                    mShowUpPaddingBottom = mScreenHeight - mShowUpPaddingTop - mShowUpHeight;
                }

                offsetTextView();
                offsetPointer();
                popView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The activity reference is released on every close, including both tap handlers.
     */
    public void hide() {
        pw.dismiss();
        mActivity = null;
    }

    public void setBaseRect(int l, int t, int r, int b) {
        mBaseLeft = l;
        mBaseTop = t;
        mBaseRight = r;
        mBaseBottom = b;
        // Integer midpoint of the anchor's horizontal edges.
        mPointerX = (r + l) / 2;
    }

    public void setParentViewDate(int parentWidth, int parentHeight) {
        mParentWidth = parentWidth;
        mParentHeight = parentHeight;
        // Example: a parent height of 1600 gives a maximum text height of 780.
        mMaxHeight = (mParentHeight / 2 - 20);
    }

    public void setShowStr(String showStr) {
        mShowStr = showStr;
    }

    /**
     * setBaseRect, setParentViewDate and setShowStr must be called first, because direction,
     * height cap and text are read from those fields here.
     */
    public void show(View parent, IReadPagePopupWindowOnClickListener listener) {
        mListener = listener;
        initDirection();
        int pointerResID;
        if (mPosType != DIR_DOWN) {
            mUpArrowView.setVisibility(View.VISIBLE);
            mDownArrowView.setVisibility(View.GONE);
            mArrowView = mUpArrowView;
            pointerResID = R.drawable.arrow_up;
        } else {
            mUpArrowView.setVisibility(View.GONE);
            mDownArrowView.setVisibility(View.VISIBLE);
            pointerResID = R.drawable.arrow_down;
            mArrowView = mDownArrowView;
        }
        // The arrow's size is taken from its drawable's intrinsic size, because the arrow view has
        // not been laid out yet when offsets are computed.
        mPointerDrawable = mActivity.getApplicationContext().getResources().getDrawable(pointerResID);
        mTextBackgroundDrawable = mActivity.getApplicationContext().getResources().getDrawable(R.drawable.reading_note_bg);

        mPointerHeight = mPointerDrawable.getIntrinsicHeight();
        mPointerWidth = mPointerDrawable.getIntrinsicWidth();

        mTextView.setText(mShowStr);
        // Resets any scroll offset left from a previous string.
        mScroll.scrollTo(0, 0);

        // Covers the whole screen so the margins computed later can place content anywhere, and so
        // taps outside the text still reach popView.
        pw.setHeight(mScreenHeight);
        pw.setWidth(mScreenWidth);

        pw.showAtLocation(parent, 0, 0, 0);


        show(false);
    }
}
