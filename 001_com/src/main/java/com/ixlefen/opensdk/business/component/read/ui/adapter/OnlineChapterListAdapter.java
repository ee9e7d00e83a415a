/*
 * Feeds a ListView of a book's online chapters and draws each row as a chapter row or a volume row
 * according to the class of its item. Data arrives through addChildren, which replaces the list,
 * or addChild, which appends to it; clear empties it. A chapter row shows the chapter name and
 * whether its file exists on disk. It also shows a current-chapter highlight, found by comparing
 * the row position with the value from initPosition, and a purchased mark taken from the chapter's
 * isCharge. Landscape padding comes from bezelLessMargins and screenOrientation.
 */
package com.ixlefen.opensdk.business.component.read.ui.adapter;

import java.io.File;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.utils.ChapterOutlineHelper;
import com.ixlefen.opensdk.common.core.YWOpenBaseApplication;
import com.ixlefen.opensdk.common.core.utils.UIUtil;
import com.ixlefen.opensdk.common.entity.open.OpenBookVolume;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;
import com.ixlefen.opensdk.common.utils.MarkUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OnlineChapterListAdapter extends ChapterListAdapter {

    public static final int ITEM_TYPE_CHAPTER = 0;
    public static final int ITEM_TYPE_VOLUME = 1;

    public List<OpenOnlineChapter> mOnlineChapterList = new ArrayList<>();
    public ArrayList<Integer> mPayedChapters;
    public int mFreeReadState;

    /**
     * jump2chapterIndex returns this value whatever its arguments are; it starts at -1.
     */
    public int curPosition = -1;

    /**
     * Set by initPosition and compared with each row's position in bindChapterView.
     */
    public long mCurReadChapterID = -1;
    public boolean mBookBuyed = false;

    /**
     * When set, index 0 is added to the left padding and index 2 to the right padding of chapter
     * rows.
     */
    public int[] bezelLessMargins = null;
    public int screenOrientation = 1;

    @Override
    public int getItemViewType(int position) {
        return getItem(position) instanceof OpenOnlineChapter ?
                ITEM_TYPE_CHAPTER : ITEM_TYPE_VOLUME;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types make the ListView recycle chapter rows and volume rows separately. This
        // keeps the convertView casts in the bind methods matched to their layouts.
        return 2;
    }

    @Override
    public int getCount() {
        if (mOnlineChapterList == null)
            return 0;
        else
            return mOnlineChapterList.size();
    }

    @Override
    public Object getItem(int i) {
        if (mOnlineChapterList != null && i <= getCount() && i >= 0) {
            return mOnlineChapterList.get(i);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == ITEM_TYPE_CHAPTER) {
            return bindChapterView(position, convertView, parent);
        } else {
            return bindVolumeView(position, convertView, parent);
        }
    }


    private ChapterAdapterItemLayout bindChapterView(int position, View convertView, ViewGroup parent) {
        OpenOnlineChapter ticket = (OpenOnlineChapter) getItem(position);

        ChapterAdapterItemLayout mChapterAdapterItemLayout;
        // A fresh inflate is initialised once through init; a recycled row is reused as it is.
        if (convertView == null) {
            mChapterAdapterItemLayout = (ChapterAdapterItemLayout) LayoutInflater.from(YWOpenBaseApplication.getInstance()).
                    inflate(R.layout.chapter_list_item_layout, parent, false);
            mChapterAdapterItemLayout.init();
        } else {
            mChapterAdapterItemLayout = (ChapterAdapterItemLayout) convertView;
        }
        // Only when the orientation value is 0 and margins are set, the left and right padding
        // become 16dp, converted by UIUtil.dip2px, plus the matching margin. Top and bottom
        // padding keep their current values.
        if (screenOrientation == 0 && bezelLessMargins != null) {
            mChapterAdapterItemLayout.setPadding(
                    UIUtil.dip2px(16) + bezelLessMargins[0],
                    mChapterAdapterItemLayout.getPaddingTop(),
                    UIUtil.dip2px(16) + bezelLessMargins[2],
                    mChapterAdapterItemLayout.getPaddingBottom());
        }

        mChapterAdapterItemLayout.setText(ticket.getChapterName());

        // Finds the chapter's index from its book and chapter ids, then asks MarkUtil for that
        // chapter's file path. The row counts as downloaded only if the path is non-null and the
        // file exists.
        String path = MarkUtil.getChapterFileAccess(ticket.getBookId(),
                ChapterOutlineHelper.searchIndexByChapterId(ticket.getBookId(), ticket.getChapterId()));
        if (path != null) {
            if (new File(path).exists()) {
                mChapterAdapterItemLayout.setIsDownloaded(true);
            } else {
                mChapterAdapterItemLayout.setIsDownloaded(false);
            }
        } else {
            mChapterAdapterItemLayout.setIsDownloaded(false);
        }

        mChapterAdapterItemLayout.setCurChapter(position == mCurReadChapterID);
        // The purchased mark is shown when isCharge equals 1.
        mChapterAdapterItemLayout.setPurchased(ticket.isCharge == 1);
        return mChapterAdapterItemLayout;
    }

    private boolean isChapterPayed(int chapterIndex) {
        if (mBookBuyed) {
            return true;
        }
        if (mPayedChapters == null || mPayedChapters.size() == 0) {
            return false;
        }
        for (Integer payed_chapter : mPayedChapters) {
            if (payed_chapter == chapterIndex) {
                return true;
            }
        }
        return false;
    }

    public static class ViewHolder {
        public TextView tv;
    }

    /**
     * The TextView is cached in a ViewHolder stored in the row's tag, so recycled volume rows skip
     * findViewById.
     */
    private View bindVolumeView(int position, View convertView, ViewGroup parent) {
        OpenBookVolume volume = (OpenBookVolume) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(YWOpenBaseApplication.getInstance()).inflate(R.layout.chapterlistitem_volume_open, parent, false);
            holder.tv = (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv.setText(volume.volumeName);
        return convertView;
    }

    @Override
    public void clear() {
        mOnlineChapterList.clear();
    }

    @Override
    public long jump2chapterIndex(long bookId, int index) {
        return curPosition;
    }

    /**
     * Appends one item. The cast throws ClassCastException straight away if the item is not an
     * OpenOnlineChapter.
     */
    @Override
    public void addChild(Object child) {
        mOnlineChapterList.add((OpenOnlineChapter) child);
    }

    /**
     * Replaces the whole list. The cast is unchecked, so every element must be an
     * OpenOnlineChapter, or the failure shows only when an item is read back.
     */
    @Override
    public void addChildren(Collection<? extends Object> children) {
        mOnlineChapterList.clear();
        mOnlineChapterList.addAll((Collection<? extends OpenOnlineChapter>) children);
    }

    /**
     * Stores the position that bindChapterView highlights as the current chapter.
     */
    @Override
    public void initPosition(int curPosition) {
        this.mCurReadChapterID = curPosition;
    }

    @Override
    public void setBookBuyed(boolean mBookBuyed) {
        this.mBookBuyed = mBookBuyed;
    }

    @Override
    public void setFreeReadState(int mFreeReadState) {
        this.mFreeReadState = mFreeReadState;
    }

    @Override
    public void setPayedChapters(ArrayList<Integer> mPayedChapters) {
        this.mPayedChapters = mPayedChapters;
    }
}
