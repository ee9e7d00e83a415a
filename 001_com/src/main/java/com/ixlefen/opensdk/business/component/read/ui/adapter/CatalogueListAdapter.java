/*
 * Backs a ListView chapter catalogue that mixes two row types: OpenOnlineChapter rows, and volume
 * header rows for every other item, cast to OpenBookVolume. Callers load items with addChildren,
 * which also records whether the list runs in natural order (0) or reversed. initPosition marks
 * the current chapter. getView picks a layout per type and reuses rows through tagged holders. It
 * colours each chapter by night mode, lock state, download state and whether it is current. Clicks
 * on chapter rows reach the registered OnItemClickListener with their list position.
 */
package com.ixlefen.opensdk.business.component.read.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.entity.open.OpenBookVolume;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CatalogueListAdapter extends BaseAdapter {

    /**
     * 0 means natural order; any other value means reversed, which changes how getView finds the
     * current chapter's row.
     */
    public int order;

    public interface OnItemClickListener {
        void onItemClicked(View view, int position);
    }

    /**
     * Raw list of OpenOnlineChapter and OpenBookVolume items in display order; addChildren
     * replaces its whole contents.
     */
    public List mOnlineChapterList = new ArrayList();
    /**
     * Holds the list position stored by initPosition, compared with row positions in getView; -1
     * matches no row in natural order.
     */
    public long mCurReadChapterID = -1L;
    public Context mContext;

    public void setEpub(boolean epub) {
        isEpub = epub;
    }

    /**
     * When true, every non-current chapter takes the downloaded colour, and the reversed-order
     * highlight moves up by one row.
     */
    public boolean isEpub;
    public static final int ITEM_TYPE_CHAPTER = 0;

    public OnItemClickListener mOnItemClickListener;

    private void dispatchItemClick(final int position, final View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClicked(view, position);
        }

    }

    /**
     * Cached child views of a chapter row, stored as the row's tag so recycled rows skip
     * findViewById.
     */
    public static class ChapterViewHolder {
        public TextView tvChapterName;
        public ImageView ivChapterLock;
        public RelativeLayout rlChapter;
        public View divider;
    }

    public static final int ITEM_TYPE_VOLUME = 1;
    public static class VolumeViewHolder {
        public TextView tvVolumeName;
        public LinearLayout llVolume;
    }

    public CatalogueListAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * A null collection is ignored, so the old items and order stay. Nothing is refreshed here, so
     * callers need notifyDataSetChanged afterwards for the ListView to redraw.
     */
    public void addChildren(Collection collection, int order) {
        if (null != collection) {
            try {
                mOnlineChapterList.clear();
                mOnlineChapterList.addAll(collection);
                this.order = order;
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes a position in natural-order terms; in reversed order getView converts it when
     * comparing.
     */
    public void initPosition(int position) {
        mCurReadChapterID = position;
    }

    @Override
    public int getCount() {
        if (mOnlineChapterList == null) {
            return 0;
        }
        return mOnlineChapterList.size();
    }

    @Override
    public Object getItem(int i) {
        // Negative or out-of-range indexes return null instead of throwing.
        if (mOnlineChapterList == null || i >= getCount() || i < 0) {
            return null;
        }
        return mOnlineChapterList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so an id changes meaning after each addChildren call.
        return i;
    }


    @Override
    public int getViewTypeCount() {
       // Must match the two ITEM_TYPE values. Then ListView recycles chapter and volume rows
       // separately, and the tag casts in getView get the matching holder.
       return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Every item that is not an OpenOnlineChapter counts as a volume.
        Object item = mOnlineChapterList.get(position);
        if(item instanceof OpenOnlineChapter){
            return ITEM_TYPE_CHAPTER;
        }else{
            return ITEM_TYPE_VOLUME;
        }
    }

    @Override
    public View getView(final int position, View contentView, ViewGroup viewGroup) {
        int type = getItemViewType(position);
        ChapterViewHolder chapterViewHolder = null;
        VolumeViewHolder volumeViewHolder = null;
        View convertView = contentView;
        // A new row is inflated with its type's layout and gets a holder as its tag. A recycled
        // row comes from ListView's pool for the same view type, so its tag already holds the
        // right holder type.
        if (convertView == null) {
            if(type == ITEM_TYPE_CHAPTER){
                convertView = LayoutInflater.from(mContext).inflate(R.layout.chapter_dialog_item_layout, viewGroup, false);
                chapterViewHolder = new ChapterViewHolder();
                chapterViewHolder.rlChapter = convertView.findViewById(R.id.rl_chapter);
                chapterViewHolder.tvChapterName = convertView.findViewById(R.id.tv_chapter_name);
                chapterViewHolder.ivChapterLock = convertView.findViewById(R.id.iv_chapter_lock);
                chapterViewHolder.divider = convertView.findViewById(R.id.divider);
                convertView.setTag(chapterViewHolder);
            }else{
                convertView = LayoutInflater.from(mContext).inflate(R.layout.volume_dialog_item_layout, viewGroup, false);
                volumeViewHolder =new VolumeViewHolder();
                volumeViewHolder.tvVolumeName = convertView.findViewById(R.id.tv_volume_name);
                volumeViewHolder.llVolume = convertView.findViewById(R.id.ll_volume);
                convertView.setTag(volumeViewHolder);
            }
        }else{
            if(type==ITEM_TYPE_CHAPTER){
                chapterViewHolder=(ChapterViewHolder)convertView.getTag();
            }else{
                volumeViewHolder=(VolumeViewHolder)convertView.getTag();
            }
        }

        if (type == ITEM_TYPE_CHAPTER) {
            OpenOnlineChapter chapter = (OpenOnlineChapter) mOnlineChapterList.get(position);
            chapterViewHolder.tvChapterName.setText(chapter.getChapterName());
            // Night and day branches follow the same rules with the two neutral colours swapped.
            // The lock shows only when isCharge is 1 and isSubscribe is 0. The current chapter
            // gets color_primary. Other chapters take one neutral colour when downloaded or epub,
            // and the other neutral colour otherwise.
            if (Config.ReaderConfig.isNightMode) {
                chapterViewHolder.ivChapterLock.setBackground(mContext.getResources().getDrawable(R.drawable.reader_dialog_lock_night));
                if (chapter.isCharge == 1 && chapter.isSubscribe == 0) {
                    chapterViewHolder.ivChapterLock.setVisibility(View.VISIBLE);
                }else{
                    chapterViewHolder.ivChapterLock.setVisibility(View.GONE);
                }
                // In natural order the stored position is compared with the row position directly.
                if(order==0){
                    if (position == mCurReadChapterID) {
                        chapterViewHolder.tvChapterName.setTextColor(mContext.getResources().getColor(R.color.color_primary));
                    } else {
                        if (chapter.isDownload() || isEpub) {
                            chapterViewHolder.tvChapterName.setTextColor(mContext.getResources().getColor(R.color.color_neutral_400));
                        }else{
                            chapterViewHolder.tvChapterName.setTextColor(mContext.getResources().getColor(R.color.color_neutral_600));
                        }
                    }
                }else{
                    // In reversed order the current row is counted from the end. With 10 items and
                    // stored position 3, row 7 is highlighted, or row 6 when isEpub is true.
                    if (position == mOnlineChapterList.size() - mCurReadChapterID -(isEpub ? 1 : 0)) {
                        chapterViewHolder.tvChapterName.setTextColor(mContext.getResources().getColor(R.color.color_primary));
                    } else {
                        if (chapter.isDownload() || isEpub) {
                            chapterViewHolder.tvChapterName.setTextColor(mContext.getResources().getColor(R.color.color_neutral_400));
                        }else{
                            chapterViewHolder.tvChapterName.setTextColor(mContext.getResources().getColor(R.color.color_neutral_600));
                        }
                    }
                }
                chapterViewHolder.divider.setBackgroundResource(R.color.color_neutral_800);
            } else {
                chapterViewHolder.ivChapterLock.setBackground(mContext.getResources().getDrawable(R.drawable.reader_dialog_lock));
                if (chapter.isCharge == 1 && chapter.isSubscribe == 0) {
                    chapterViewHolder.ivChapterLock.setVisibility(View.VISIBLE);
                }else{
                    chapterViewHolder.ivChapterLock.setVisibility(View.GONE);
                }
                if(order==0){
                    if (position == mCurReadChapterID) {
                        chapterViewHolder.tvChapterName.setTextColor(mContext.getResources().getColor(R.color.color_primary));
                    } else {
                        if (chapter.isDownload() || isEpub) {
                            chapterViewHolder.tvChapterName.setTextColor(mContext.getResources().getColor(R.color.color_neutral_600));
                        }else{
                            chapterViewHolder.tvChapterName.setTextColor(mContext.getResources().getColor(R.color.color_neutral_400));
                        }
                    }
                }else{
                    if (position == mOnlineChapterList.size() - mCurReadChapterID -(isEpub ? 1 : 0)) {
                        chapterViewHolder.tvChapterName.setTextColor(mContext.getResources().getColor(R.color.color_primary));
                    } else {
                        if (chapter.isDownload() || isEpub) {
                            chapterViewHolder.tvChapterName.setTextColor(mContext.getResources().getColor(R.color.color_neutral_600));
                        }else{
                            chapterViewHolder.tvChapterName.setTextColor(mContext.getResources().getColor(R.color.color_neutral_400));
                        }
                    }
                }
                chapterViewHolder.divider.setBackgroundResource(R.color.color_neutral_100);
            }

            // The listener is set again on every bind, so the captured position matches this row
            // after recycling. Volume rows get no click listener.
            chapterViewHolder.rlChapter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dispatchItemClick(position, v);
                }
            });
        }else {
            // Volume headers set only the name and a night or day background and text colour.
            OpenBookVolume chapter = (OpenBookVolume) mOnlineChapterList.get(position);
            volumeViewHolder.tvVolumeName.setText(chapter.volumeName);
            if (Config.ReaderConfig.isNightMode) {
                volumeViewHolder.llVolume.setBackgroundColor(mContext.getResources().getColor(R.color.color_neutral_800));
                volumeViewHolder.tvVolumeName.setTextColor(mContext.getResources().getColor(R.color.color_neutral_600));
            } else {
                volumeViewHolder.llVolume.setBackgroundColor(mContext.getResources().getColor(R.color.color_neutral_100));
                volumeViewHolder.tvVolumeName.setTextColor(mContext.getResources().getColor(R.color.color_neutral_400));
            }

        }
        return convertView;
    }

}
