/*
 * Base for ad overlay layers. When a page rebuild finds an ad line, it pads and clears the
 * overlay, asks the external ad manager for the container of that line's ad position, then
 * attaches and styles it. After each rebuild it compares the new visibility with the previous one,
 * requesting a preload when an ad page is left and posting a layout request when visibility flips.
 * Forwarded messages re-attach the ad when the manager reports the current position, restyle it,
 * or tell the manager the reader page is exiting. Subclasses choose the line type and the top
 * padding.
 */
package com.ixlefen.opensdk.business.component.read.ui.layer.ad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixlefen.opensdk.business.api.ad.manager.AbsAdManager;
import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.ad.ReadExternalAdManager;
import com.ixlefen.opensdk.business.component.read.core.kernel.textline.QTextAdvLine;
import com.ixlefen.opensdk.business.component.read.ui.layer.ReaderPageLayer;
import com.ixlefen.opensdk.business.component.read.ui.view.ReaderPageSwitcherLayout;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.handler.WeakReferenceHandler;
import com.ixlefen.opensdk.common.core.utils.UIUtil;

import pagemodel.LineInfo;
import pagemodel.PageModel;

public abstract class ReaderPageAdLayer extends ReaderPageLayer implements Handler.Callback {

    public static final String TAG = "ReaderPageAdLayer";
    /**
     * Created with this layer as callback; used to post visibility dispatches and handed to the ad
     * manager in findLayerWithTextLine.
     */
    public WeakReferenceHandler mHandler;

    /**
     * Container most recently attached to the overlay; each new container is compared with it to
     * detect a change.
     */
    public LinearLayout mAdvLinearLayout;
    /**
     * Visibility from the previous rebuild, compared in onPageHasRebuild to detect the ad page
     * appearing or being left.
     */
    public boolean lastPageAdShown;
    /**
     * Set when a rebuild finds a different container than the attached one, and cleared once
     * passed to the preload request.
     */
    public boolean isAdChanged;

    public ReadExternalAdManager mReadExternalAdManager;

    /**
     * Ad position of the last bound ad line; handleMessage treats 0 as no position.
     */
    public long curPositionId = 0;
    public AbsAdManager adManager;

    public int mNewColor;

    public int mPageBgColor;
    public int mPageBgColorNight;
    public int nightBgColor;
    public int styleBgColor;
    public int userStyleBgColor;
    public final String bookId;
    public int oldUserStyleColor;
    public int oldStyle;

    public ReaderPageAdLayer(Context context, String bookId) {
        super(context);
        mHandler = new WeakReferenceHandler(this);
        this.bookId = bookId;
        mReadExternalAdManager = new ReadExternalAdManager(context, bookId);
        // initView runs inside this constructor, so an initLayoutParams override runs before the
        // subclass constructor body and may rely only on context, bookId, the handler, the manager
        // and the inflated view.
        initView();
    }

    private void initView() {
        layerView = LayoutInflater.from(context).inflate(R.layout.reader_page_adv_layer, null);
        initLayoutParams();
    }

    @Override
    public void setMoveListener(ReaderPageSwitcherLayout mainLayout) {

    }

    @Override
    public void onPageHasRebuild(LineInfo lineInfo) {
        // 广告页离开时进行广告预加载
        if (lastPageAdShown && !layerViewShouldVisible) {
            // Passes whether the container changed since the last preload, then resets that flag
            // for the next leave.
            mReadExternalAdManager.tryToPreLoadAdData(curPositionId, isAdChanged);
            isAdChanged = false;
        }
        // Captured as a final local because the runnable runs later, after both flags may have
        // changed. Example: an ad page followed by a text page posts a dispatch with false and
        // stores false.
        final boolean currentShow = layerViewShouldVisible;
        if (lastPageAdShown != currentShow) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatchAdLayerShow(currentShow);
                }
            });
        }
        lastPageAdShown = layerViewShouldVisible;
    }

    /**
     * Asks the manager for the ad layout of the attached container, only when one is attached and
     * the view exists.
     */
    private void dispatchAdLayerShow(boolean show) {
        if (mAdvLinearLayout != null && layerView != null) {
            mReadExternalAdManager.getAdLayout(mAdvLinearLayout);
        }
    }

    public abstract void addLayerViewPadding(QTextAdvLine qTextLine);

    /**
     * 这里的findLayerWithTextLine方法已经过滤过文字行
     *
     * @param pageModel
     * @param lineInfo
     */
    @Override
    public void findLayerWithTextLine(PageModel pageModel, LineInfo lineInfo) {
        // The cast requires every line type this layer supports to be a QTextAdvLine.
        QTextAdvLine qTextLine = (QTextAdvLine) lineInfo.getQTextLine();
        if (mReadExternalAdManager != null) {
            mReadExternalAdManager.setCallBack(mHandler);
        }
        // Padding is set and old children removed before the lookup, so the overlay stays empty if
        // the manager has no container for this position.
        if (layerView != null) {
            addLayerViewPadding(qTextLine);
            ((ViewGroup) layerView).removeAllViews();
            layerView.requestLayout();
        }
        curPositionId = qTextLine.getAdvPosition();
        LinearLayout adVContainer = mReadExternalAdManager.getAdvContainer(curPositionId);

        // Compared by reference: another container object, or null after one was attached, counts
        // as a change.
        if (adVContainer != mAdvLinearLayout) {
            isAdChanged = true;
        }
        if (adVContainer != null) {
            fendeLinLayer(adVContainer);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 202:
                // msg.obj 为广告位置id,与当前位置一致时重新绘制广告
                if (layerViewShouldVisible && curPositionId != 0 && curPositionId == (long) msg.obj) {
                    fendeLinLayer(mReadExternalAdManager.getAdvContainer(curPositionId));
                }
                break;
            // Restyles the container already attached; nothing happens if none is.
            case 10000512:
                setExternalAdStyle(mAdvLinearLayout);
                break;
            case 10000515:
                mReadExternalAdManager.onReaderPageExit();
                break;
            default:
        }
        // Returns the base result, false, even for messages handled above.
        return super.handleMessage(msg);
    }

    /**
     * Makes the given container the overlay's only child and records it as attached before styling
     * it; a null container or view changes nothing.
     */
    private void fendeLinLayer(LinearLayout linearLayout) {
        if (linearLayout != null && layerView != null) {
            mAdvLinearLayout = linearLayout;
            if (((ViewGroup) layerView).getChildCount() > 0) {
                ((ViewGroup) layerView).removeAllViews();
            }
            ((ViewGroup) layerView).addView(linearLayout);
            setExternalAdStyle(linearLayout);
        }
    }

    /**
     * 初始化页面绘制层LayoutParams
     */
    public void initLayoutParams() {
        // Full width and content height; the middle-page subclass replaces this with a
        // screen-height RelativeLayout param.
        ViewGroup.LayoutParams headerViewLayParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layerView.setLayoutParams(headerViewLayParams);
    }

    private void changeCoverBg() {

    }

    @Override
    public void setTitleColor(int color) {
        super.setTitleColor(color);
        // setAllColor triggers onStyleIdChange before mNewColor is updated, so an override of that
        // hook still sees the previous color.
        setAllColor(color);
        mNewColor = color;
    }

    private void setAllColor(int color) {
        onStyleIdChange();
    }

    private int getTextColor() {
        return 0;
    }

    private int changeColorLight(int newColor) {
        if (!Config.ReaderConfig.isNightMode) {
            mPageBgColor = newColor;
        } else {
            mPageBgColorNight = newColor;
        }
        //获取主题色
        float[] hsv = new float[3];
        Color.colorToHSV(newColor, hsv);

        //白色的v值为1，黑色v值为0
        float h = hsv[0];
        float s = hsv[1];
        float v = hsv[2];

        if (v > 0.97f) {//白色
            v = v - 0.03f;
        } else {//深色
            v = v + 0.03f;
        }

        Log.i("ReaderPageLayerAdv", "----> 原色值B = " + (hsv[2]) + "----> 更改后的色值B = " + (v));
        return Color.HSVToColor(new float[]{h, s, v});
    }


    /**
     * Empty hook for subclasses, called on each title color change.
     */
    public void onStyleIdChange() {
    }

    /**
     * 获取广告区域的背景色
     *
     * @return
     */
    private int getBackGroundColor() {
        return Color.parseColor("#FAF6ED");
    }

    private void rebuildBackground(final ViewGroup adview) {
        final int ranNum = getBackGroundColor();
        Log.i("ReaderPageLayerAdv", "----> getBackGroundColor() = " + Integer.toHexString(ranNum));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        float radius = UIUtil.dip2px(4f);
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setColor(ranNum);

        adview.setBackground(gradientDrawable);

        adview.post(new Runnable() {
            @Override
            public void run() {
                int width = adview.getWidth();
                int height = adview.getHeight();
                if (width <= 0 || height <= 0) return;
                Runtime runtime = Runtime.getRuntime();
                long maxMemory = runtime.maxMemory() - runtime.totalMemory();
                // 内存足够时才将背景转换为bitmap
                if (width * 2L * height * 3L <= runtime.freeMemory() + maxMemory) {
                    Bitmap bitmap = drawableToBitmap(gradientDrawable, width, height);
                    adview.setBackground(new BitmapDrawable(bitmap));
                }
            }
        });
    }

    private Bitmap drawableToBitmap(Drawable drawable, int w, int h) {
        drawable.setBounds(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        if (Config.ReaderConfig.isNightMode) {
            canvas.drawColor(mPageBgColorNight);
        } else {
            canvas.drawColor(mPageBgColor);
        }

        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Ignores the drawable and returns a fixed color.
     */
    public int getBackgroundColor(Drawable drawable) {
        return Color.parseColor("#FAF6ED");
    }

    public AbsAdManager getAdManager() {
        return adManager;
    }

    public void setAdManager(AbsAdManager adManager) {
        this.adManager = adManager;
    }

    public void setReadExternalAdManager(ReadExternalAdManager readExternalAdManager) {
        mReadExternalAdManager = readExternalAdManager;
    }

    public ReadExternalAdManager getReadExternalAdManager() {
        return mReadExternalAdManager;
    }

    public void setExternalAdStyle(LinearLayout advLinearLayout) {
        if (advLinearLayout == null) {
            return;
        }
        // The manager supplies the ad's view inside the given container; nothing is changed when
        // it returns null.
        View childView = mReadExternalAdManager.getAdLayout(advLinearLayout);
        final int textColor = getTextColor();
        Log.i("ReaderPageLayerAdv", "----> getTextColor() = " + Integer.toHexString(textColor));

        // Setting an empty listener also makes the view clickable, so taps on it are consumed
        // without action.
        if (childView != null) {
            // 屏蔽广告原有的点击事件
            childView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // The child's background is cleared to transparent only when its layout contains
            // adview_container.
            ViewGroup adviewContainer = (ViewGroup) childView.findViewById(R.id.adview_container);
            if (adviewContainer != null) {
                childView.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }
}
