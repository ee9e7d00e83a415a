/*
 * RecyclerView version of the chapter catalogue: one raw list shows OpenOnlineChapter rows and,
 * for every other item, OpenBookVolume header rows. onCreateViewHolder inflates a layout per view
 * type, and each holder looks up its child views once. onBindViewHolder fills the holder using the
 * global night-mode flag and the position stored by initPosition. Taps on a chapter's title reach
 * the OnItemClickListener with the holder's adapter position at tap time.
 */
package com.ixlefen.opensdk.business.component.read.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.entity.open.OpenBookVolume;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ChapterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_CHAPTER = 0;

    public static final int ITEM_TYPE_VOLUME = 1;

    public OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClicked(View view, int position);
    }

    /**
     * Chapters and volumes mixed in display order; addChildren replaces the whole contents.
     */
    public List mOnlineChapterList = new ArrayList();
    /**
     * Row position drawn as the current chapter; -1 matches no row.
     */
    public long mCurReadChapterID = -1L;
    public Context mContext;

    public ChapterAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Reads getAdapterPosition at click time, not at bind time, so the index follows later list
     * changes. RecyclerView returns NO_POSITION (-1) when the holder is no longer bound.
     */
    private void dispatchItemClick(final RecyclerView.ViewHolder itemHolder, final View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClicked(view, itemHolder.getAdapterPosition());
        }
    }

    /**
     * Replaces every item. RecyclerView redraws only after the caller sends a notify call.
     */
    public void addChildren(Collection collection) {
        mOnlineChapterList.clear();
        mOnlineChapterList.addAll(collection);
    }

    public void initPosition(int position) {
        mCurReadChapterID = position;
    }

    @Override
    public int getItemCount() {
        if (mOnlineChapterList == null) {
            return 0;
        }
        return mOnlineChapterList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Items that are not OpenOnlineChapter count as volumes, and onBindViewHolder casts them
        // to OpenBookVolume.
        Object item = mOnlineChapterList.get(position);
        if (item instanceof OpenOnlineChapter) {
            return ITEM_TYPE_CHAPTER;
        } else {
            return ITEM_TYPE_VOLUME;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Only ITEM_TYPE_CHAPTER gets the chapter layout; every other view type gets the volume
        // layout.
        if (viewType == ITEM_TYPE_CHAPTER) {
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.chapter_dialog_item_layout, parent, false);
            viewHolder = new ChapterViewHolder(convertView);
        } else {
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.volume_dialog_item_layout, parent, false);
            viewHolder = new VolumeViewHolder(convertView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == ITEM_TYPE_CHAPTER) {
            ChapterViewHolder viewHolder = (ChapterViewHolder) holder;
            OpenOnlineChapter chapter = (OpenOnlineChapter) mOnlineChapterList.get(position);
            viewHolder.tvChapterName.setText(chapter.getChapterName());
            if (Config.ReaderConfig.isNightMode) {
                if (chapter.isCharge == 1) {
                    viewHolder.ivChapterLock.setVisibility(View.GONE);
                    viewHolder.tvChapterName.setTextColor(mContext.getResources().getColor(R.color.color_neutral_400));
                } else {
                    viewHolder.ivChapterLock.setBackground(mContext.getResources().getDrawable(R.drawable.reader_dialog_lock_night));
                    viewHolder.ivChapterLock.setVisibility(View.VISIBLE);
                    viewHolder.tvChapterName.setTextColor(mContext.getResources().getColor(R.color.color_neutral_600));
                }
                // Picks the text colour by matching the row position against mCurReadChapterID; a
                // match gets color_primary.
                if (position == mCurReadChapterID) {
                    viewHolder.tvChapterName.setTextColor(mContext.getResources().getColor(R.color.color_primary));
                } else {
                    viewHolder.tvChapterName.setTextColor(mContext.getResources().getColor(R.color.color_neutral_600));
                }
                // Divider colour follows the mode: neutral_800 at night, neutral_100 by day.
                viewHolder.divider.setBackgroundResource(R.color.color_neutral_800);
            } else {
                if (chapter.isCharge == 1) {
                    viewHolder.ivChapterLock.setVisibility(View.GONE);
                    viewHolder.tvChapterName.setTextColor(mContext.getResources().getColor(R.color.color_neutral_600));
                } else {
                    viewHolder.ivChapterLock.setVisibility(View.VISIBLE);
                    viewHolder.tvChapterName.setTextColor(mContext.getResources().getColor(R.color.color_neutral_400));
                }
                if (position == mCurReadChapterID) {
                    viewHolder.tvChapterName.setTextColor(mContext.getResources().getColor(R.color.color_primary));
                } else {
                    viewHolder.tvChapterName.setTextColor(mContext.getResources().getColor(R.color.color_neutral_600));
                }
                viewHolder.divider.setBackgroundResource(R.color.color_neutral_100);
            }

            // Only the title text view is clickable, not the whole row. The listener is replaced
            // on each bind.
            viewHolder.tvChapterName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dispatchItemClick(holder, v);
                }
            });
        } else {
            // Volume rows set only their name and the background and text colours for the current
            // mode.
            VolumeViewHolder viewHolder = (VolumeViewHolder) holder;
            OpenBookVolume chapter = (OpenBookVolume) mOnlineChapterList.get(position);
            viewHolder.tvVolumeName.setText(chapter.volumeName);
            if (Config.ReaderConfig.isNightMode) {
                viewHolder.llVolume.setBackgroundColor(mContext.getResources().getColor(R.color.color_neutral_800));
                viewHolder.tvVolumeName.setTextColor(mContext.getResources().getColor(R.color.color_neutral_600));
            } else {
                viewHolder.llVolume.setBackgroundColor(mContext.getResources().getColor(R.color.color_neutral_100));
                viewHolder.tvVolumeName.setTextColor(mContext.getResources().getColor(R.color.color_neutral_400));
            }
        }
    }


    /**
     * Holder for the chapter layout; child views are looked up once at creation and reused on
     * every bind.
     */
    public static class ChapterViewHolder extends RecyclerView.ViewHolder {
        public TextView tvChapterName;
        public ImageView ivChapterLock;
        public View divider;

        public ChapterViewHolder(@NonNull View itemView) {
            super(itemView);
            tvChapterName = itemView.findViewById(R.id.tv_chapter_name);
            ivChapterLock = itemView.findViewById(R.id.iv_chapter_lock);
            divider = itemView.findViewById(R.id.divider);
        }
    }

    /**
     * Holder for the volume layout, with views cached the same way.
     */
    public static class VolumeViewHolder extends RecyclerView.ViewHolder {
        public TextView tvVolumeName;
        public LinearLayout llVolume;

        public VolumeViewHolder(@NonNull View itemView) {
            super(itemView);
            tvVolumeName = itemView.findViewById(R.id.tv_volume_name);
            llVolume = itemView.findViewById(R.id.ll_volume);
        }
    }

}
