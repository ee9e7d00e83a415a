/*
 * Backs an expandable list in which each group is one chapter package and each child is one
 * chapter, so the user can tick chapters for batch download. initData builds the Group and Child
 * models from the package list and resets the selection. The group and child checkbox handlers
 * flip flags on those models and keep checkedChapterList, the list of selected chapters, in step
 * with them. Each notifyDataSetChanged call also hands that list to the BatchDownloadUIListener,
 * so the listener sees the selection after each change that goes through it. setAllcheck,
 * setAllEnabled and setAllShowPrice push one setting down to every group and child, but they do
 * not redraw.
 */
package com.ixlefen.opensdk.business.component.read.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlefen.opensdk.business.api.statistics.StatisticsManager;
import com.ixlefen.opensdk.business.api.statistics.bean.DataTrackItem;
import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.model.open.OpenOnlinePackage;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChapterBatchDownloadAdapter extends BaseExpandableListAdapter {

    public Context mContext;
    /**
     * Group order here is the group position the ExpandableListView passes in. The list is
     * synchronized, and the helpers below that walk it are synchronized on the adapter.
     */
    public final List<Group> groups;
    /**
     * Holds the chapter object of every ticked child. toggleChild and the child click handler add
     * to it and remove from it, and initData clears it. Unlike groups, it is a plain ArrayList.
     */
    public List<OpenOnlineChapter> checkedChapterList;
    public BatchDownloadUIListener uiListener;
    public long mBookId;

    public ChapterBatchDownloadAdapter(Context context, long bookId, BatchDownloadUIListener listener) {
        this.mContext = context;
        this.groups = Collections.synchronizedList(new ArrayList<Group>());
        this.checkedChapterList = new ArrayList<>();
        this.uiListener = listener;
        this.mBookId = bookId;
    }

    /**
     * Makes each child's checked flag match its group's flag by toggling only the children that
     * differ. It goes through toggleChild so that checkedChapterList follows. Downloaded children
     * are skipped by toggleChild and keep their state. Any exception, such as an out-of-range
     * position, is printed and swallowed, so the children after the failing one are left as they
     * were.
     */
    private synchronized void synchronizeGroupCheck(int groupPosition) {
        try {
            int num_of_child = groups.get(groupPosition).getChildrenCount();
            boolean isChecked = groups.get(groupPosition).getChecked();
            for (int index = 0; index < num_of_child; index++) {
                Child child = groups.get(groupPosition).getChildItem(index);
                if (child.getChecked() != isChecked) {
                    toggleChild(child);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies the enabled flag onto every child of the group. Only the model changes; the checkbox
     * picks it up the next time getChildView binds the row.
     */
    private synchronized void synchronizeGroupEnable(int groupPosition, boolean isEnable) {
        try {
            int num_of_child = groups.get(groupPosition).getChildrenCount();
            for (int index = 0; index < num_of_child; index++) {
                Child child = groups.get(groupPosition).getChildItem(index);
                child.setEnabled(isEnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the show-price flag onto every child of the group. getChildView reads it on the next
     * bind.
     */
    private synchronized void synchronizeGroupShowPrice(int groupPosition, boolean isShow) {
        try {
            int num_of_child = groups.get(groupPosition).getChildrenCount();
            for (int index = 0; index < num_of_child; index++) {
                Child child = groups.get(groupPosition).getChildItem(index);
                child.setShowPrice(isShow);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flips one child and mirrors the change in the selection list. A null child or a downloaded
     * child is left alone, so group-wide actions never add a downloaded chapter to the selection.
     */
    private void toggleChild(Child child) {
        if (child == null) {
            return;
        }
        if (child.isDownload()) {
            return;
        }
        child.toggle();
        if (child.getChecked()) {
            checkedChapterList.add(child.getOnlineChapter());
        } else {
            // Removes the first entry equal to this chapter object.
            checkedChapterList.remove(child.getOnlineChapter());
        }
    }

    public int getcheckedChapterSize() {
        return checkedChapterList.size();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        Group group = groups.get(groupPosition);
        return group.getChildItem(childPosition);
    }

    /**
     * Ids are the positions themselves, even though hasStableIds reports true.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        // Rows are inflated only when no recycled view is supplied. Every field below is set on
        // each bind, because a recycled row may still show another chapter's state.
        final Child child = groups.get(groupPosition).getChildItem(childPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.chapter_pay_choose_child,
                    null);
        }
        TextView tvChild_chaptername = (TextView) convertView
                .findViewById(R.id.tvChild_chaptername);
        tvChild_chaptername.setText(child.getChildName());
        CheckBox chbChild = (CheckBox) convertView.findViewById(R.id.chbChild);

        chbChild.setEnabled(child.isEnabled());
        chbChild.setChecked(child.getChecked());
        // A new listener is attached on each bind so that it captures this row's positions. It
        // looks the child up again in groups at click time.
        chbChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupPosition >= 0) {
                    Child child = groups.get(groupPosition).getChildItem(childPosition);
                    // Toggles directly rather than through toggleChild, so there is no downloaded
                    // check here. The checkbox is hidden for downloaded chapters further down.
                    child.toggle();
                    if (child.getChecked()) {
                        checkedChapterList.add(child.getOnlineChapter());
                    } else {
                        checkedChapterList.remove(child.getOnlineChapter());
                    }
                    // Redraws the list and, through the override below, reports the new selection
                    // to uiListener.
                    notifyDataSetChanged();
                    StatisticsManager.postClickAction(new DataTrackItem.Builder()
                            .setEventId("bdl_selectchap")
                            .setCbid(String.valueOf(mBookId))
                            .build());
                }
            }
        });

        TextView fileExist = (TextView) convertView.findViewById(R.id.chapter_pay_child_fileExist);
        // A downloaded chapter shows the file-exists label in place of the checkbox.
        if (child.isDownload()) {
            fileExist.setVisibility(View.VISIBLE);
            chbChild.setVisibility(View.GONE);
        } else {
            fileExist.setVisibility(View.GONE);
            chbChild.setVisibility(View.VISIBLE);
        }

        TextView price = (TextView) convertView.findViewById(R.id.tvChild_price);
        price.setTextColor(mContext.getResources().getColor(R.color.color_neutral_400));
        // INVISIBLE rather than GONE keeps the price slot's space, so the row layout does not
        // shift when prices are hidden.
        if (!child.isShowPrice()) {
            price.setVisibility(View.INVISIBLE);
        } else {
            price.setVisibility(View.VISIBLE);
            // The label is chosen in order: free, then purchased, then the price divided by the
            // display rate with the unit appended. For example, price 150 with rate 100 shows 1.5
            // followed by the unit. A rate of zero or less leaves the label empty, which avoids
            // dividing by zero.
            if (child.isFree()) {
                price.setText("免费");
            } else if (child.getChildPayed()) {
                price.setText("已购买");
            } else if (child.getChildDisplayRate() > 0) {
                price.setText((float) child.getChildPrice() / child.getChildDisplayRate() + child.getChildDisplayUnit());
            } else {
                price.setText("");
            }
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A position past the end is clamped to the last group.
        final int count = groups.size();
        if (groupPosition >= count) {
            groupPosition = count - 1;
        }
        return groups.get(groupPosition).getChildrenCount();
    }

    @Override
    public Object getGroup(int groupPosition) {
        final int count = groups.size();
        if (groupPosition >= count) {
            groupPosition = count - 1;
        }
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        // Goes through getGroup, so the same clamping applies here.
        final Group group = (Group) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.chapter_pay_choose_group,
                    null);
        }
        TextView tvGroup = (TextView) convertView.findViewById(R.id.tvGroup);
        tvGroup.setText(group.getGroupName());
        CheckBox chbGroup = (CheckBox) convertView.findViewById(R.id.chbGroup);

        chbGroup.setEnabled(group.getEnabled());
        // A click on the group checkbox selects or deselects the whole package through
        // toggleGroup.
        chbGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleGroup(groupPosition);
            }
        });

        ImageView ivIndicator = (ImageView) convertView
                .findViewById(R.id.ivIndicator);
        if (isExpanded) {
            ivIndicator.setBackgroundResource(R.drawable.yw_arrow_down);
        } else {
            ivIndicator.setBackgroundResource(R.drawable.yw_arrow_right);
        }

        // The checked state is set on each bind, because the row may have been recycled from
        // another group.
        chbGroup.setChecked(group.getChecked());
        return convertView;
    }

    /**
     * Rebuilds all groups and clears the selection. A null list leaves the existing groups and
     * selection in place but still notifies. A package without a name gets a label built from its
     * zero-based index i. New children start unchecked, enabled and showing prices, and each
     * carries the given unit and rate for the price label.
     */
    public void initData(List<OpenOnlinePackage> openOnlinePackageList, String displayUnit, int displayRate) {
        if (openOnlinePackageList != null) {
            groups.clear();
            checkedChapterList.clear();
            for (int i = 0; i < openOnlinePackageList.size(); i++) {
                OpenOnlinePackage pkg = openOnlinePackageList.get(i);
                String packageName = pkg.getPackageName();
                Group group;
                if (packageName != null) {
                    group = new Group(packageName);
                } else {
                    group = new Group("第" + i + "段");
                }
                for (int j = 0; j < pkg.getSize(); j++) {
                    group.addChildrenItem(new Child(pkg.getOnlineChapter(j), displayUnit, displayRate));
                }
                groups.add(group);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Each redraw also reports the selection. The adapter passes its own list object, so the
     * listener holds the same list that later toggles change.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (uiListener != null) {
            uiListener.updateSelectedChapter(checkedChapterList);
        }
    }

    /**
     * Flips the group flag, then aligns its children. Ticking a group therefore selects all of its
     * non-downloaded children, and unticking deselects them. A negative position does nothing.
     * Otherwise it redraws and posts a click statistic tagged with the book id.
     */
    public void toggleGroup(int groupPosition) {
        if (groupPosition >= 0) {
            groups.get(groupPosition).toggle();
            synchronizeGroupCheck(groupPosition);
            notifyDataSetChanged();
            StatisticsManager.postClickAction(new DataTrackItem.Builder()
                    .setEventId("bdl_selectgroup")
                    .setCbid(String.valueOf(mBookId))
                    .build());
        }
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Sets every group's flag and aligns its children. It does not call notifyDataSetChanged, so
     * neither the list nor uiListener sees the change until the caller notifies.
     */
    public synchronized void setAllcheck(boolean isCheck) {
        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).setChecked(isCheck);
            synchronizeGroupCheck(i);
        }
    }

    /**
     * Sets the flag on the groups and all their children. As with setAllcheck, the caller must
     * notify for the checkboxes to update.
     */
    public void setAllEnabled(boolean isEnable) {
        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).setEnabled(isEnable);
            synchronizeGroupEnable(i, isEnable);
        }
    }

    /**
     * Only the children carry a price flag, so the groups themselves are not touched.
     */
    public void setAllShowPrice(boolean isShow) {
        for (int i = 0; i < groups.size(); i++) {
            synchronizeGroupShowPrice(i, isShow);
        }
    }


    /**
     * One row's model: the chapter it wraps, plus its checked, enabled and show-price flags and
     * the unit and rate used to format its price.
     */
    public static class Child {
        public OpenOnlineChapter mOnlineChapter;
        public boolean isChecked;
        public boolean enabled = true;
        public boolean showPrice = true;
        public int displayRate;
        public String displayUnit;

        public Child(OpenOnlineChapter onlineChapter, String displayUnit, int displayRate) {
            this.mOnlineChapter = onlineChapter;
            this.isChecked = false;
            this.displayRate = displayRate;
            this.displayUnit = displayUnit;
        }

        public boolean getChecked() {
            return isChecked;
        }

        public String getChildChapterId() {
            return mOnlineChapter.getChapterId();
        }

        public String getChildName() {
            return mOnlineChapter.getChapterName();
        }

        public int getChildPrice() {
            return mOnlineChapter.getChapterPrice();
        }

        /**
         * Counts as purchased only when isSubscribe equals 1.
         */
        public boolean getChildPayed() {
            return mOnlineChapter.isSubscribe == 1;
        }

        /**
         * Counts as free whenever isCharge is anything other than 1.
         */
        public boolean isFree() {
            return mOnlineChapter.isCharge != 1;
        }

        public int getChildDisplayRate() {
            return displayRate;
        }

        public String getChildDisplayUnit() {
            return displayUnit;
        }

        public OpenOnlineChapter getOnlineChapter() {
            return mOnlineChapter;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public boolean isShowPrice() {
            return showPrice;
        }

        public void setChecked(boolean child) {
            this.isChecked = child;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setShowPrice(boolean show) {
            this.showPrice = show;
        }

        public void toggle() {
            this.isChecked = !this.isChecked;
        }

        public boolean isDownload() {
            return mOnlineChapter.isDownload();
        }
    }

    /**
     * The group's checked flag is stored on its own and is not derived from its children. Ticking
     * every child by hand therefore leaves the group checkbox unticked.
     */
    public static class Group {
        public String groupName;

        public List<Child> children;

        public boolean isChecked;

        public boolean enabled = true;

        public Group(String groupName) {
            this.groupName = groupName;
            this.children = Collections.synchronizedList(new ArrayList<Child>());
            this.isChecked = false;
            this.enabled = true;
        }

        public void addChildrenItem(Child child) {
            this.children.add(child);
        }

        public boolean getChecked() {
            return isChecked;
        }

        public Child getChildItem(int index) {
            return children.get(index);
        }

        public int getChildrenCount() {
            return children.size();
        }

        public boolean getEnabled() {
            return enabled;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void toggle() {
            this.isChecked = !isChecked;
        }
    }

    /**
     * Called from notifyDataSetChanged with the current selection list.
     */
    public interface BatchDownloadUIListener {
        void updateSelectedChapter(List<OpenOnlineChapter> checkedChapterList);
    }
}
