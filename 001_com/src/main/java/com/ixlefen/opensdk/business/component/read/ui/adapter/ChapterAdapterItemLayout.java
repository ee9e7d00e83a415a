/*
 * Custom row view for a chapter list item; its setters change the title's indent and colour and
 * the lock or free-read icon. init must run after the children are inflated, because it caches
 * them by id and every setter uses those fields. It also hides the free marker and uses the night
 * divider colour in night mode. Several setters act only when given true, so a reused row keeps
 * its old state unless another call resets it.
 */
package com.ixlefen.opensdk.business.component.read.ui.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.utils.UIUtil;

public class ChapterAdapterItemLayout extends RelativeLayout {
    public TextView textView;
    public ImageView mLockIcon;
    public TextView mFreeView;
    public View divider;

    public ChapterAdapterItemLayout(Context context) {
        super(context);
    }

    public ChapterAdapterItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Call once after inflation and before any setter, since the setters use the fields cached
     * here.
     */
    public void init() {
        textView = (TextView) findViewById(R.id.tv);
        mFreeView = (TextView) findViewById(R.id.imageView_choice);
        mFreeView.setVisibility(GONE);
        mLockIcon = (ImageView) findViewById(R.id.lock);
        divider = findViewById(R.id.chapterlistitemDivider);
        if (Config.ReaderConfig.isNightMode) {
            divider.setBackgroundResource(R.color.catalog_divider_night);
        }
    }

    public void setText(String text) {
        if (text != null) {
            textView.setText(text);
        }
    }

    /**
     * Indent by level: 1 or less gives no left padding, 2 gives 34 dp, and 3 or more gives 53 dp.
     * Top, right and bottom padding stay as they were.
     */
    public void setMarkLevel(int level) {
        if (level < 1) {
            textView.setPadding(0, textView.getPaddingTop(), textView.getPaddingRight(), textView.getPaddingBottom());
        } else {
            switch (level) {
                case 1:
                    textView.setPadding(0, textView.getPaddingTop(), textView.getPaddingRight(), textView.getPaddingBottom());
                    break;
                case 2:
                    textView.setPadding(UIUtil.dip2px(34.0F), textView.getPaddingTop(), textView.getPaddingRight(), textView.getPaddingBottom());
                    break;
                case 3:
                    textView.setPadding(UIUtil.dip2px(53.0F), textView.getPaddingTop(), textView.getPaddingRight(), textView.getPaddingBottom());
                    break;
                default:
                    textView.setPadding(UIUtil.dip2px(53.0F), textView.getPaddingTop(), textView.getPaddingRight(), textView.getPaddingBottom());
                    break;
            }
        }
    }


    /**
     * Sets the day colour first and replaces it in night mode. Downloaded and not-downloaded rows
     * each have their own day and night colours.
     */
    public void setIsDownloaded(boolean isDownloaded) {
        if (isDownloaded) {
            textView.setTextColor(getResources().getColor(R.color.text_color_c101_new));
            if (Config.ReaderConfig.isNightMode) {
                textView.setTextColor(getResources().getColor(R.color.catalog_un_selectcolor_night));
            }
        } else {
            textView.setTextColor(getResources().getColor(R.color.text_color_c103_new));
            if (Config.ReaderConfig.isNightMode) {
                textView.setTextColor(getResources().getColor(R.color.catalog_un_selectcolor_night1));
            }
        }
    }


    /**
     * Only hides the lock; false leaves it as it was, so setPurchased is what shows it again.
     */
    public void setIsFree(boolean isFree) {
        if (isFree) {
            mLockIcon.setVisibility(View.GONE);
        }
    }


    /**
     * Acts only when true. A non-current row keeps the colour setIsDownloaded gave it, so that
     * call has to come first.
     */
    public void setCurChapter(boolean isCurChapter) {
        if (isCurChapter) {
            textView.setTextColor(getResources().getColor(R.color.common_color));
            if (Config.ReaderConfig.isNightMode) {
                textView.setTextColor(getResources().getColor(R.color.catalog_selectcolor_night));
            }
        }
    }


    public void setPurchased(boolean isPurchased) {
        if (isPurchased) {
            mLockIcon.setVisibility(View.GONE);
        } else {
            mLockIcon.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Uses the lock icon view for the day free-read icon and makes it visible.
     */
    public void setPurchasedFree() {
        mLockIcon.setImageResource(R.drawable.freeread_listicon_day);
        mLockIcon.setVisibility(View.VISIBLE);

    }

    /**
     * Switches to the night lock image only when true; false keeps the current image.
     */
    public void setLockIconIsNightMode(boolean isNightMode) {
        if (isNightMode) {
            mLockIcon.setImageResource(R.drawable.lock_night);
        }
    }

    /**
     * Sets the night free-read image without changing the icon's visibility.
     */
    public void setLockIconIsNightModeWhenFreeRead() {
        mLockIcon.setImageResource(R.drawable.freeread_listicon_night);
    }

}
