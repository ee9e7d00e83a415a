/*
 * Implements a touch-driven color picker for a reader's text and background colors. It has a panel
 * whose horizontal axis blends through the mColors stops and whose vertical axis runs from
 * lightness 1 at the top toward 0 at the bottom. Two markers (text and background) sit on that
 * panel, and one slider row below it blends the focused marker's color from component [1] = 1 at
 * the left to 0 at the right. onMeasure must run before drawing or touch handling: it fixes the
 * geometry once, creates the markers and row paints, and places the markers from
 * Config.ReaderConfig colors. Each drag goes onTouchEvent → onPointerPositionChanged →
 * getColorForLocation → onSliderFlagChanged → changeColor, which stores the slider marker's color
 * as the commit color and reports it to OnColorChangeListener; commit() later hands both stored
 * colors to OnColorCommitListener.
 */
package com.ixlefen.opensdk.business.component.read.ui.view.menu;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.utils.ColorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明： 调色盘View
 */
public class ColorPickerView extends View {
    /**
     * Draggable marker: its position, picked color and a state that selects one of three bitmaps
     * (unselected, selected, pressed, in that order, indexed by STATE_NOR/FOCUS/MOVE); an inner
     * class because it decodes through the view's getResources().
     */
    public class Flag {

        /**
         * Extra pixels added to every side of the bitmap's box in isInner, so a 60 px bitmap
         * centred at mX = 100 accepts touches with x in [60, 140).
         */
        public final float ADDPADDING = 10;
        public static final int TYPE_NON = -1;
        public static final int TYPE_TEXT = 0;
        public static final int TYPE_BG = 1;
        public static final int TYPE_SLIDER = 2;

        public static final int STATE_NOR = 0;
        public static final int STATE_FOCUS = 1;
        public static final int STATE_MOVE = 2;

        public int mType;
        public float mX;
        public float mY;
        public int mColor;
        public int mState;
        public ArrayList<Bitmap> bitmap = new ArrayList<Bitmap>(3);

        /**
         * group matters only for TYPE_SLIDER: 0 reuses the text marker images, anything else the
         * background marker images.
         */
        public Flag(int type, float x, float y, int group) {
            Resources r = getResources();
            mType = type;
            mX = x;
            mY = y;

            switch (type) {
                case TYPE_TEXT:
                    bitmap.add(BitmapFactory.decodeResource(r, R.drawable.text_setting_unselected));
                    bitmap.add(BitmapFactory.decodeResource(r, R.drawable.text_setting_selected));
                    bitmap.add(BitmapFactory.decodeResource(r, R.drawable.text_setting_pressed));
                    break;
                case TYPE_BG:
                    bitmap.add(BitmapFactory.decodeResource(r, R.drawable.bg_setting_unselected));
                    bitmap.add(BitmapFactory.decodeResource(r, R.drawable.bg_setting_selected));
                    bitmap.add(BitmapFactory.decodeResource(r, R.drawable.bg_setting_pressed));
                    break;
                case TYPE_SLIDER:
                    if (group == 0) {
                        bitmap.add(BitmapFactory.decodeResource(r, R.drawable.text_setting_unselected));
                        bitmap.add(BitmapFactory.decodeResource(r, R.drawable.text_setting_selected));
                        bitmap.add(BitmapFactory.decodeResource(r, R.drawable.text_setting_pressed));
                    } else {
                        bitmap.add(BitmapFactory.decodeResource(r, R.drawable.bg_setting_unselected));
                        bitmap.add(BitmapFactory.decodeResource(r, R.drawable.bg_setting_selected));
                        bitmap.add(BitmapFactory.decodeResource(r, R.drawable.bg_setting_pressed));
                    }
                    break;
            }
        }

        private Bitmap getBitmap() {
            return bitmap.get(mState);
        }

        public void drawSelf(Canvas canvas) {
            Bitmap drawBitmap = this.getBitmap();

            // Draws centred on (mX, mY), so the marker's coordinates are its midpoint, not its
            // top-left corner.
            canvas.drawBitmap(drawBitmap, mX - drawBitmap.getWidth() / 2, mY
                    - drawBitmap.getHeight() / 2, null);
        }

        public float getBitmapHeight() {
            Bitmap drawBitmap = this.getBitmap();
            return drawBitmap.getHeight();
        }

        public float getBitmapWidth() {
            Bitmap drawBitmap = this.getBitmap();
            return drawBitmap.getWidth();
        }

        public int getColor() {
            return mColor;
        }

        public int getState() {
            return mState;
        }

        public int getType() {
            return mType;
        }

        public float getX() {
            return mX;
        }

        public float getY() {
            return mY;
        }

        /**
         * Hit box uses the bitmap of the current state, so its size follows whichever image is
         * showing.
         */
        public boolean isInner(float x, float y) {
            Bitmap drawBitmap = getBitmap();
            if (x >= mX - drawBitmap.getWidth() / 2 - ADDPADDING
                    && x < mX + drawBitmap.getWidth() / 2 + ADDPADDING
                    && y >= mY - drawBitmap.getHeight() / 2 - ADDPADDING
                    && y < mY + drawBitmap.getHeight() / 2 + ADDPADDING) {
                return true;
            }
            return false;
        }

        public void setColor(int color) {
            this.mColor = color;
        }

        public void setState(int state) {
            this.mState = state;
        }

        public void setType(int type) {
            this.mType = type;
        }

        public void setX(float x) {
            this.mX = x;
        }

        public void setY(float y) {
            // Slider markers keep the y they were built with (sliderY), so feeding them a
            // panel-clamped y leaves them on the slider row.
            if (mType == TYPE_SLIDER) {
                return;
            }
            this.mY = y;
        }
    }


    /**
     * The marker that touches currently drive; it is either textFlag, bgFlag or curSliderFlag.
     */
    public Flag curFlag; // 当前被点击的Flag

    public Flag textFlag;
    public Flag bgFlag;
    public Flag textSliderFlag;
    public Flag bgSliderFlag;
    /**
     * Slider marker paired with the focused panel marker: textSliderFlag for text, bgSliderFlag
     * for background.
     */
    public Flag curSliderFlag;

    /**
     * Height of the strip above the panel that holds the tip image; the constructor sets it to one
     * text line plus 20 dp.
     */
    public static int PANEL_TOP_OFFSET = 0;
    public static final int MAX_PANEL_HEIGHT = 244;
    // 滑块线宽度
    public static float SLIDER_HEIGHT = 14;
    /**
     * These layout statics are overwritten by each constructor call from the marker bitmap width,
     * so all instances share the last computed values.
     */
    public static int SLIDER_PADDING_TOP = 40;
    public static int SLIDER_PADDING_BOTTOM = 18;
    public static int PANEL_OFFSET = 20; // 外轮廓与里面内容的填充距离
    public static float SAFEDISTANCE = 23; // 两个flag之间的安全距离

    public int panelWidth = 300; // 宽
    public int panelHeight = 132; // 高
    /**
     * -1 marks "not measured yet"; once set, onMeasure reuses the stored size and skips
     * rebuilding.
     */
    public int mMeasuredHeight = -1;
    public int mMeasuredWidth = -1;
    /**
     * View y of the slider line, recomputed in onMeasure as SLIDER_PADDING_TOP plus the panel
     * bottom.
     */
    public float sliderY = SLIDER_PADDING_TOP + MAX_PANEL_HEIGHT;

    /**
     * Hue stops spread evenly across the panel width; the first and last entries are equal, so
     * both ends of a row show the same color.
     */
    public final int[] mColors = new int[]{0xFFFF0000, 0xFFFFFF00, 0xFF00FF00,
            0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFF0000};
    public int[] sliderColors;
    public Context mContext;
    public Paint sliderPaint;
    public Paint mPaint;
    public volatile Paint selectPaint;
    public List<Paint> paintArray = new ArrayList<Paint>();
    public List<int[]> mColorArray = new ArrayList<int[]>();
    public Paint textPaint;

    public boolean isInFlag = false;
    public boolean isClickOutFlag = false;

    public int lastFlagType;
    public Bitmap bitMapBuffer;
    public Bitmap bitMapTip;

    public OnColorChangeListener colorChangeListener;
    public OnColorCommitListener colorCommitListener;

    public interface OnColorCommitListener {
        void onColorCommit(int textColor, int bgColor);
    }

    public interface OnColorChangeListener {
        /*
         * isTextColorChgMode为true时，代表文字颜色，为false时，代表背景颜色
         */
        void onColorChange(int color, boolean isTextColorChgMode);
    }

    /**
     * Last colors reported through changeColor; commit() sends these pair values.
     */
    public int commitTextColor = Color.WHITE;
    public int commitBgColor = Color.WHITE;

    /**
     * Derives spacing from the marker bitmap width, e.g. width 60 gives PANEL_OFFSET = 24 + 4 =
     * 28, SLIDER_PADDING_TOP = 56, SLIDER_PADDING_BOTTOM = 28, SLIDER_HEIGHT = 15 and SAFEDISTANCE
     * = 24.
     */
    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.text_setting_unselected);
        PANEL_OFFSET = (int) (bmp.getWidth() * 0.4) + 4;
        SLIDER_PADDING_TOP = PANEL_OFFSET * 2;
        SLIDER_PADDING_BOTTOM = PANEL_OFFSET;
        SLIDER_HEIGHT = bmp.getWidth() * 0.25f;
        SAFEDISTANCE = Math.round(bmp.getWidth() * 0.4f);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setDither(false);

        float size = mContext.getResources().getDimensionPixelOffset(R.dimen.common_dp_14);
        textPaint.setTextSize(size);
        textPaint.setColor(0xFF555555);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // Strip height = full text line height rounded up plus 20 dp, leaving room for the tip
        // image drawn in getTipTop.
        int a = (int) Math.ceil(textPaint.descent() - textPaint.ascent()) + mContext.getResources().getDimensionPixelOffset(R.dimen.common_dp_20);
        PANEL_TOP_OFFSET = a;

        mLinePaint = new Paint();
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setStrokeWidth(2f);

    }

    /**
     * Needs the markers and selectPaint from onMeasure. getLocationForColor maps each color to
     * panel x, panel y and slider x, and the chosen marker gets focus. Its slider marker then
     * takes that color and state, and the slider gradient is rebuilt.
     */
    public void initComponent(int textColor, int bgColor, boolean isTextcolorSelect) {
        textFlag.setColor(textColor);
        bgFlag.setColor(bgColor);

        float[] textSliderLocation = getLocationForColor(textColor);
        textFlag.setX(textSliderLocation[0]);
        textFlag.setY(textSliderLocation[1]);
        textSliderFlag.setX(textSliderLocation[2]);

        float[] bgSliderLocation = getLocationForColor(bgColor);
        bgFlag.setX(bgSliderLocation[0]);
        bgFlag.setY(bgSliderLocation[1]);
        bgSliderFlag.setX(bgSliderLocation[2]);

        if (isTextcolorSelect) {
            curFlag = textFlag;
            curSliderFlag = textSliderFlag;
        } else {
            curFlag = bgFlag;
            curSliderFlag = bgSliderFlag;
        }
        curFlag.setState(Flag.STATE_FOCUS);
        curSliderFlag.setColor(curFlag.getColor());
        curSliderFlag.setState(curFlag.getState());
        reSetSelectPaintColor();
    }

    /**
     * Reports the colors stored by changeColor, or the Config values loaded in onMeasure if
     * nothing was dragged; the commit listener must have been set.
     */
    public void commit() {
        colorCommitListener.onColorCommit(this.commitTextColor, this.commitBgColor);
    }

    /**
     * Paint order matters: tip, white frame, panel rows, both markers, white band, gradient line,
     * then the slider marker on top. The cached bitmap is used when present; after release() the
     * rows are drawn directly each time.
     */
    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawBitmap(getTipPic(), getTipLeft(), getTipTop(), null);
        int mTop = PANEL_TOP_OFFSET;
        int mLeft = PANEL_OFFSET;
        // Frame extends 4 px beyond the panel on every side, so the rows appear to have a white
        // border.
        canvas.drawRect(mLeft - 4, mTop - 4, mMeasuredWidth - mLeft + 4, mTop + panelHeight + 4, mLinePaint);
        if (bitMapBuffer != null) {
            canvas.drawBitmap(bitMapBuffer, getRelativeX(0.0F, true), getRelativeY(0.0F, true), null);
        } else {
            onDrawColorPanel(canvas, getRelativeX(0.0F, true), getRelativeY(0.0F, true));
        }
        textFlag.drawSelf(canvas);
        bgFlag.drawSelf(canvas);

        float startX = getRelativeX(0.0F, true) - mContext.getResources().getDimensionPixelOffset(R.dimen.common_dp_1);
        float startY = sliderY - mContext.getResources().getDimensionPixelOffset(R.dimen.common_dp_6);
        float endY = sliderY + mContext.getResources().getDimensionPixelOffset(R.dimen.common_dp_6);
        float endX = PANEL_OFFSET + panelWidth + mContext.getResources().getDimensionPixelOffset(R.dimen.common_dp_1);
        canvas.drawRect(startX, startY, endX, endY, mLinePaint);

        canvas.drawLine(getRelativeX(0.0F, true), sliderY, PANEL_OFFSET + panelWidth, sliderY, selectPaint);
        curSliderFlag.drawSelf(canvas);
    }

    public Paint mLinePaint;

    /**
     * The first call computes geometry. E.g. width 720 with PANEL_OFFSET 28 gives panelWidth 664.
     * EXACTLY 500 with slider gap 56 + 28 + 15 = 99 gives panelHeight 401 and sliderY 457, then
     * panelHeight becomes 401 − PANEL_TOP_OFFSET. Under UNSPECIFIED the default panelHeight is
     * kept.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (mMeasuredWidth != -1 && mMeasuredHeight != -1) {
            setMeasuredDimension(mMeasuredWidth, mMeasuredHeight);
            return;
        }

        {
            panelWidth = MeasureSpec.getSize(widthMeasureSpec);
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

            if (mode == MeasureSpec.AT_MOST) {
                panelHeight = (sizeHeight >> 1) + PANEL_TOP_OFFSET;
                sizeHeight = SLIDER_PADDING_TOP + (int) SLIDER_HEIGHT + SLIDER_PADDING_BOTTOM
                        + panelHeight;
            } else if (mode == MeasureSpec.EXACTLY) {
                int tempSliderGap = SLIDER_PADDING_TOP + SLIDER_PADDING_BOTTOM
                        + (int) SLIDER_HEIGHT;
                panelHeight = sizeHeight - tempSliderGap;
            }

            // Computed before panelHeight loses PANEL_TOP_OFFSET, so the slider sits
            // SLIDER_PADDING_TOP below the panel's bottom edge in view coordinates.
            sliderY = SLIDER_PADDING_TOP + panelHeight;
            mMeasuredWidth = panelWidth;
            mMeasuredHeight = sizeHeight;
            setMeasuredDimension(panelWidth, sizeHeight);
            // From here panelWidth and panelHeight describe only the color rows, the space
            // getCorrectX/getCorrectY clamp to.
            panelWidth -= PANEL_OFFSET * 2;
            panelHeight -= PANEL_TOP_OFFSET;

            if (textFlag == null) {
                textFlag = new Flag(Flag.TYPE_TEXT, 0, 0, 0);
                bgFlag = new Flag(Flag.TYPE_BG, 0, 0, 1);
                textSliderFlag = new Flag(Flag.TYPE_SLIDER, 0, sliderY, 0);
                bgSliderFlag = new Flag(Flag.TYPE_SLIDER, 0, sliderY, 1);
                // initPaint must precede initComponent, because reSetSelectPaintColor writes into
                // selectPaint; the background marker starts focused.
                initPaint();
                this.commitTextColor = Config.ReaderConfig.userTextColor;
                this.commitBgColor = Config.ReaderConfig.userBgColor;
                initComponent(this.commitTextColor,  this.commitBgColor,
                        false);
            }

            if (bitMapBuffer == null) {
                bitMapBuffer = Bitmap.createBitmap(
                        panelWidth, panelHeight,
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas();
                canvas.setBitmap(bitMapBuffer);
                // The translate cancels the PANEL_OFFSET left argument, so rows land at bitmap x
                // 0; onDraw then places the bitmap at (PANEL_OFFSET, PANEL_TOP_OFFSET).
                canvas.translate(-PANEL_OFFSET, 0);
                onDrawColorPanel(canvas, PANEL_OFFSET, 0);
            }
        }
    }


    public void setOnColorChangeListener(OnColorChangeListener l) {
        this.colorChangeListener = l;
    }

    /**
     * 对外提供的监听接口
     *
     * @param listener
     */
    public void OnColorCommitListener(OnColorCommitListener listener) {
        this.colorCommitListener = listener;
    }

    /**
     * 返回相对于View的实际坐标
     *
     * @param serviceX
     * @param sign
     * @return
     */
    private float getRelativeX(float serviceX, boolean sign) {
        // sign true turns panel-local into view coordinates by adding the offset; false subtracts
        // it to go the other way.
        int ret = sign ? PANEL_OFFSET : -PANEL_OFFSET;
        return serviceX + ret;
    }

    private float getRelativeY(float serviceY, boolean sign) {
        int ret = sign ? PANEL_TOP_OFFSET : -PANEL_TOP_OFFSET;
        return serviceY + ret;
    }

    /**
     * A slider drag is checked only against the view width. Panel drags also need y inside a band
     * that reaches PANEL_OFFSET below the panel bottom, and the position is clamped afterwards
     * anyway.
     */
    private boolean isInPanel(float x, float y) {
        // slider
        if (curFlag.getType() == Flag.TYPE_SLIDER) {
            if (x >= 0 && x <= getMeasuredWidth()) {
                return true;
            } else {
                return false;
            }
        }
        if (x > 0 && x < getMeasuredWidth() && y > 0
                && y < panelHeight + PANEL_OFFSET + PANEL_TOP_OFFSET) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only y is tested; on touch down it decides whether to re-pick the focused panel marker.
     */
    private boolean isInPlate(float x, float y) {
        if (y > 0 && y < panelHeight + PANEL_OFFSET + PANEL_TOP_OFFSET) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Band from the panel bottom (sliderY − SLIDER_PADDING_TOP, exclusive) to the view bottom
     * (inclusive); with the numbers above, 401 < y ≤ 500.
     */
    private boolean isInSlider(float x, float y) {
        // slider
        return y > (sliderY - SLIDER_PADDING_TOP)
                && y <= (sliderY + SLIDER_HEIGHT + SLIDER_PADDING_BOTTOM);

    }

    /**
     * Returns false when the clamped point would come within the allowed box of the other marker.
     * With two 60 px bitmaps and SAFEDISTANCE 24 the box is 36 px each way. Returning false also
     * ends the drag and records lastFlagType, so backFocus can resume it.
     */
    private boolean isCollision(float x, float y) {
        float correctX = getCorrectX(x);
        float correctY = getCorrectY(y);
        if (curFlag.getType() == Flag.TYPE_SLIDER) {
            return true;
        }
        float _x = 0;
        float _y = 0;

        // 与另一个flag比较
        if (curFlag.getType() == Flag.TYPE_TEXT) {
            _x = bgFlag.getX();
            _y = bgFlag.getY();
        } else {
            _x = textFlag.getX();
            _y = textFlag.getY();
        }

        // Math.abs below keeps the limits positive even when SAFEDISTANCE exceeds the half-width
        // sum.
        float twidth = (textFlag.getBitmapWidth() / 2.0F + bgFlag.getBitmapWidth() / 2.0F) - ColorPickerView.SAFEDISTANCE;
        float theight = (textFlag.getBitmapHeight() / 2.0F + bgFlag.getBitmapHeight() / 2.0F) - ColorPickerView.SAFEDISTANCE;
        float cha_x = Math.abs(correctX - _x);
        float cha_y = Math.abs(correctY - _y);

        if (cha_x < Math.abs(twidth) && cha_y < Math.abs(theight)) {
            isInFlag = false;
            isClickOutFlag = false;
            lastFlagType = curFlag.getType();
            return false;
        }
        return true;
    }

    public int mTouchState = TOUCH_STATE_REST;
    public float downX = 0;
    public float downY = 0;

    /**
     * Tests the text marker, then background, then the slider marker, so an overlap goes to the
     * earlier one. Choosing a panel marker clears the other's state and swaps the active slider.
     */
    private boolean whichArea(float x, float y) {
        if (textFlag.isInner(x, y)) {
            curFlag = textFlag;
            bgFlag.setState(Flag.STATE_NOR);
            curSliderFlag = textSliderFlag;
        } else if (bgFlag.isInner(x, y)) {
            curFlag = bgFlag;
            textFlag.setState(Flag.STATE_NOR);
            curSliderFlag = bgSliderFlag;
        } else if (curSliderFlag.isInner(x, y)) {
            curFlag = curSliderFlag;
        } else {
            return false;
        }
        curFlag.setState(Flag.STATE_FOCUS);
        return true;
    }

    public static final int TOUCH_STATE_SCROLLING = 1;
    public static final int TOUCH_STATE_REST = 0;

    /**
     * Lets a drag stopped by isCollision resume when the finger returns onto the same marker;
     * lastFlagType is -1 outside such a stop.
     */
    private boolean backFocus(float x, float y) {
        if (lastFlagType != -1) {
            if (textFlag.isInner(x, y) && lastFlagType == Flag.TYPE_TEXT) {
                return true;
            } else if (bgFlag.isInner(x, y) && lastFlagType == Flag.TYPE_BG) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always consumes the event. Down on a marker only refocuses it. Down elsewhere jumps the
     * relevant marker to the finger if it is at least touch slop away, and sets isClickOutFlag so
     * following moves keep dragging it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float downMoveX = 0;
        float downMoveY = 0;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchState = 0;
                lastFlagType = -1;
                isInFlag = whichArea(x, y);
                downX = event.getX(); // 记录初始按下的X
                downY = event.getY(); // 记录初始按下的Y

                if (isInFlag) {
                    onSliderFlagChanged();
                    invalidate();
                } else {
                    if (isInSlider(x, y)) {
                        curFlag = curSliderFlag;
                    } else if (isInPlate(x, y)) {
                        // Touching empty panel space keeps working on whichever panel marker
                        // already has focus.
                        if (textFlag.mState == Flag.STATE_FOCUS) {
                            curFlag = textFlag;
                            curSliderFlag = textSliderFlag;
                        } else if (bgFlag.mState == Flag.STATE_FOCUS) {
                            curFlag = bgFlag;
                            curSliderFlag = bgSliderFlag;
                        }
                    }
                    // 当前flag与按下位置的距离
                    downMoveX = curFlag.getX() - downX;
                    // Distance between the marker and the finger; a touch inside the slop radius
                    // does not move the marker.
                    downMoveY = curFlag.getY() - downY;
                    int touchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();
                    if (Math.abs(downMoveX) >= touchSlop
                            || Math.abs(downMoveY) >= touchSlop) {
                        onPointerPositionChanged(x, y);
                        invalidate();
                        isClickOutFlag = true;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isInFlag || isClickOutFlag) {
                    // 计算移动的距离
                    downMoveX = event.getX() - downX;
                    // Offset from the down point; drag updates start only after it exceeds touch
                    // slop, and the move that crosses the slop only switches mTouchState.
                    downMoveY = event.getY() - downY;
                    if (mTouchState == TOUCH_STATE_SCROLLING) {
                        if (isInPanel(x, y) && isCollision(x, y)) {
                            onPointerPositionChanged(x, y);
                            curFlag.setState(Flag.STATE_MOVE);
                            invalidate();
                        }
                        return true;
                    }
                    final int moveX = (int) downMoveX;
                    final int moveY = (int) downMoveY;
                    int touchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();
                    if (Math.abs(moveX) < touchSlop && Math.abs(moveY) < touchSlop) {
                        return true;
                    }
                    mTouchState = TOUCH_STATE_SCROLLING;
                } else {
                    isInFlag = backFocus(x, y);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Restores the focus image on a marker that was moving, so the pressed bitmap
                // never stays after the finger lifts.
                mTouchState = 0;
                lastFlagType = -1;
                if (isInFlag) {
                    curFlag.setState(Flag.STATE_FOCUS);
                    invalidate();
                    isInFlag = false;
                } else if (curFlag.getState() == Flag.STATE_MOVE) {
                    curFlag.setState(Flag.STATE_FOCUS);
                    invalidate();
                }
                isClickOutFlag = false;
                break;
        }

        return true;
    }

    /**
     * Order matters: the color is sampled at the clamped point before onSliderFlagChanged
     * resamples the slider, and changeColor reads the slider marker's color last.
     */
    private void onPointerPositionChanged(float x, float y) {

        float correctX = getCorrectX(x);
        float correctY = getCorrectY(y);
        curFlag.setColor(getColorForLocation(correctX, correctY, curFlag));
        onSliderFlagChanged();

        curFlag.setX(correctX);
        curFlag.setY(correctY);

        changeColor();
    }

    /**
     * For a panel marker, rebuilds the slider gradient from its new color and resamples the slider
     * at its unchanged x, so the slider's relative position is kept while the base color changes.
     */
    private void onSliderFlagChanged() {
        if (curFlag.getType() != Flag.TYPE_SLIDER) {
            reSetSelectPaintColor();
            curSliderFlag.setColor(getColorForLocation(curSliderFlag.getX(),
                    curSliderFlag.getY(), curSliderFlag));
        }
    }

    /**
     * Clamps x to [PANEL_OFFSET, width − PANEL_OFFSET], i.e. the row span, since the measured
     * width is panelWidth + 2 × PANEL_OFFSET.
     */
    private float getCorrectX(float x) {
        float correctX;

        if (x > getRelativeX(getMeasuredWidth(), false)) {
            correctX = getRelativeX(getMeasuredWidth(), false);
        } else if (x < PANEL_OFFSET) {
            correctX = PANEL_OFFSET;
        } else {
            correctX = x;
        }
        return correctX;
    }

    private float getCorrectY(float y) {
        float correctY;

        // Clamps y to [PANEL_TOP_OFFSET, PANEL_TOP_OFFSET + panelHeight], the vertical span of the
        // rows.
        if (y > panelHeight + PANEL_TOP_OFFSET || y < PANEL_TOP_OFFSET) {
            if (y > panelHeight + PANEL_TOP_OFFSET) {
                correctY = panelHeight + PANEL_TOP_OFFSET;
            } else {
                correctY = PANEL_TOP_OFFSET;
            }
        } else {
            correctY = y;
        }
        return correctY;
    }

    /**
     * 根据坐标得到颜色值
     *
     * @param flag
     * @param x
     * @param y
     * @return
     */
    private int getColorForLocation(float x, float y, Flag flag) {
        // slider
        if (flag.getType() == Flag.TYPE_SLIDER) {
            // Slider: fraction along the row picks between the two sliderColors stops.
            int mColor2 = 0;
            float percent = getRelativeX(x, false) / panelWidth;
            mColor2 = interpColor(sliderColors, percent);
            return mColor2;
        } else {
            int mColor = 0;
            // One row per SELECT_STEP pixels; the index is clamped so a point on the bottom edge
            // (index = panelHeight) still reads the last row.
            int select = Math.min(Math.max(0, (int) getRelativeY(y, false)
                    / SELECT_STEP), mColorArray.size() - 1);

            // 根据所在的坐标x去判断出所在的颜色值
            float percent = getRelativeX(x, false) / panelWidth;
            // E.g. panelWidth 664 and x = PANEL_OFFSET + 332 give percent 0.5, which interpColor
            // maps to mColors[3] at this row's lightness.
            mColor = interpColor(mColorArray.get(select), percent);
            return mColor;
        }
    }

    /**
     * 根据颜色去获取所在的坐标
     *
     * @param color
     * @return
     */
    private float[] getLocationForColor(int color) {
        // Inverse of getColorForLocation: component [0] / 360 gives x, [2] gives y from the top (1
        // → top), and [1] gives slider x from the right (1 → left). E.g. [0] = 180 lands at panel
        // middle.
        float[] locton = new float[3];
        float[] hsvAf = new float[3];
        ColorUtil.colorToHSL(color, hsvAf);
        float h = hsvAf[0];
        float s = hsvAf[1];
        float l = hsvAf[2];
        locton[0] = getRelativeX((h / 360) * panelWidth, true);
        locton[1] = getRelativeY(panelHeight - l * panelHeight, true);
        locton[2] = getRelativeX(panelWidth - s * panelWidth, true);
        return locton;
    }

    /**
     * Both stops keep the current marker's [0] and [2] components; only [1] differs (1 at the
     * left, 0 at the right). The gradient spans the same x range as the slider line.
     */
    private synchronized void reSetSelectPaintColor() {
        float[] hsv = new float[3];
        ColorUtil.colorToHSL(curFlag.getColor(), hsv);
        hsv[1] = 1;
        int startColor = ColorUtil.hslToColor(hsv);
        hsv[1] = 0;
        int endColor = ColorUtil.hslToColor(hsv);
        sliderColors = new int[]{startColor, endColor};
        LinearGradient shader = new LinearGradient(
                PANEL_OFFSET, PANEL_OFFSET,
                PANEL_OFFSET + panelWidth, PANEL_OFFSET, sliderColors,
                null, Shader.TileMode.REPEAT);
        selectPaint.setShader(shader);
    }

    /**
     * 变色
     */

    private synchronized void changeColor() {
        // The text marker's state decides the target: focused or moving means text color,
        // otherwise background. The value is always the slider marker's color, which changeColor
        // also stores for commit().
        int color;
        if (textFlag.getState() == Flag.STATE_FOCUS || textFlag.getState() == Flag.STATE_MOVE) {
            commitTextColor = color = curSliderFlag.getColor();
            colorChangeListener.onColorChange(color, true);
        } else {
            commitBgColor = color = curSliderFlag.getColor();
            colorChangeListener.onColorChange(color, false);
        }
    }

    /**
     * Linear blend with rounding, e.g. ave(0, 255, 0.5) = 0 + round(127.5) = 128.
     */
    private int ave(int s, int d, float p) {
        return s + Math.round(p * (d - s));
    }

    /**
     * 按给定亮度生成一行颜色
     *
     * @param colors
     * @param alpha
     * @param maximum
     * @return
     */
    private final int[] parseColor(int[] colors, int alpha, int maximum) {
        // Keeps each color's components [0] and [1] and sets [2] to alpha / maximum, giving one
        // panel row.
        int[] result = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            int color = colors[i];
            float[] tmp = new float[3];
            ColorUtil.colorToHSL(color, tmp);
            tmp[2] = (float) alpha / maximum;
            result[i] = ColorUtil.hslToColor(tmp);
        }
        return result;
    }

    /**
     * Pixels per row; at 1, initPaint builds one row per pixel of panelHeight.
     */
    public static final int SELECT_STEP = 1;

    /**
     * Rows are added from lightness i = rows down to 1, so index 0 is the top row at 1.0. With 321
     * rows, index 320 is 1/321; drawing order and getColorForLocation both rely on this indexing.
     */
    private void initPaint() {
        for (int i = panelHeight / SELECT_STEP; i > 0; i--) {
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(1.5f);
            int[] mTmp = parseColor(mColors, i, panelHeight / SELECT_STEP);
            mColorArray.add(mTmp);
            Shader shader = new LinearGradient(PANEL_OFFSET, PANEL_OFFSET,
                    PANEL_OFFSET + panelWidth, PANEL_OFFSET, mTmp, null,
                    Shader.TileMode.REPEAT);
            mPaint.setShader(shader);
            paintArray.add(mPaint);
        }
        selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectPaint.setStyle(Paint.Style.STROKE);
        selectPaint.setColor(Color.WHITE);// 初始颜色
        selectPaint.setStrokeWidth(SLIDER_HEIGHT);

        sliderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sliderPaint.setStyle(Paint.Style.FILL);// 画实心
    }

    /**
     * Row i is a 1 px line at top + i × SELECT_STEP, matching the row lookup in
     * getColorForLocation.
     */
    private void onDrawColorPanel(Canvas canvas, float left, float top) {
        final int count = paintArray.size();
        final float interval = SELECT_STEP;
        for (int i = count - 1; i >= 0; i--) {
            Paint _paint = paintArray.get(i);

            float mTmp = i * interval;
            canvas.drawLine(left, top + mTmp, left + panelWidth, top + mTmp,
                    _paint);
        }
    }

    /**
     * E.g. seven stops and unit 0.25 give p = 1.5, so i = 1 and the result is halfway between
     * colors[1] and colors[2]; the bounds checks keep i + 1 inside the array.
     */
    private final int interpColor(final int[] colors, float unit) {
        if (unit <= 0) {
            return colors[0];
        }
        if (unit >= 1) {
            return colors[colors.length - 1];
        }

        float p = unit * (colors.length - 1);
        final int i = (int) p;
        p -= i;

        // now p is just the fractional part [0...1) and i is the index
        final int c0 = colors[i];
        final int c1 = colors[i + 1];
        final int a = ave(Color.alpha(c0), Color.alpha(c1), p);
        final int r = ave(Color.red(c0), Color.red(c1), p);
        final int g = ave(Color.green(c0), Color.green(c1), p);
        final int b = ave(Color.blue(c0), Color.blue(c1), p);

        return Color.argb(a, r, g, b);
    }

    /**
     * Decoded lazily and cached; after release() it is decoded again on the next draw.
     */
    private Bitmap getTipPic() {
        if (bitMapTip == null) {
            bitMapTip = BitmapFactory.decodeResource(getResources(), R.drawable.colorpicker_tip);
        }
        return bitMapTip;
    }

    private float getTipLeft() {
        return getMeasuredWidth() / 2 - getTipPic().getWidth() / 2;
    }

    /**
     * Centres the tip vertically within the PANEL_TOP_OFFSET strip above the panel.
     */
    private float getTipTop() {
        return getRelativeY(0f, true) / 2 - getTipPic().getHeight() / 2;
    }

    /**
     * 图片一起清除掉，结束调色板时再调用
     */
    public void release() {
        // Afterwards onDraw draws the rows directly, because onMeasure's early return for a known
        // size never rebuilds bitMapBuffer.
        if (bitMapBuffer != null) {
            bitMapBuffer.recycle();
            bitMapBuffer = null;
        }
        if (bitMapTip != null) {
            bitMapTip.recycle();
            bitMapTip = null;
        }
    }
}
