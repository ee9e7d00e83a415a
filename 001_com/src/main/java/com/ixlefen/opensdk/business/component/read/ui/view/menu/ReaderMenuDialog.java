/*
 * Provides the reader's bottom menu dialog: a grid of menu items, a progress panel for moving
 * through the book, and a settings panel for text size, background style, page animation mode and
 * auto-buy. The constructor inflates the layout, wires the controls and makes the dialog the
 * callback of a WeakReferenceHandler. Seek bar drags, taps on the last/next buttons and long-press
 * threads all feed that handler through message codes 800 to 804, which update the label text,
 * enable or disable the step buttons and report the final position to ProgressSeekBarListener.
 * Text size moves along a fixed ladder of dp sizes that a second seek bar mirrors; each change is
 * written to Config.ReaderConfig and pushed to FontListener. Callers add menu items, set
 * listeners, then call showProgress or showSetting to choose the visible panel.
 */
package com.ixlefen.opensdk.business.component.read.ui.view.menu;

import com.ixlefen.opensdk.business.api.statistics.bean.DataTrackItem;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.warkiz.widget.IndicatorSeekBar;
import com.ixlefen.opensdk.business.api.statistics.StatisticsManager;
import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.event.TouchAreaUtil;
import com.ixlefen.opensdk.business.component.read.core.utils.ReadCommonUtil;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.handler.WeakReferenceHandler;
import com.ixlefen.opensdk.common.core.utils.UIUtil;
import com.ixlefen.opensdk.ui.base.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

/**
 * The dialog is its own Handler.Callback, so messages posted to mHandle by listeners, long-press
 * threads and refurbishText are handled by handleMessage below.
 */
public class ReaderMenuDialog extends BaseDialog implements IGuide, View.OnClickListener, Handler.Callback {
    public final int DELAYED_TIME = 1000;
    public CheckBoxListener mCheckBoxListener;
    public Context mContext;
    public IndicatorSeekBar seekBar;
    public RelativeLayout rlBg0,rlBg1,rlBg2,rlBg3;
    public ImageView ivBg0,ivBg1,ivBg2,ivBg3;
    public static final int BASE = 1000000;
    public static final int STEP = 10000;
    public FontListener mFontListener;
    public DebugListener mDebugListener;
    public WeakReferenceHandler mHandle;
    public ProgressSeekBarListener mProgressSeekBarListener;
    public OnMenuListener mMenuListener;
    public IndicatorSeekBar progress;

    public GridView mMenuGrid;
    public MenuAdapter mAdapter;
    public View divider;
    public TextView tvLast, tvNext;
    public RelativeLayout rlProgress;
    public LinearLayout llSetting;
    /**
     * A value of 1 makes the last/next buttons jump whole chapters through the listener and is the
     * only value for which refreshChapterText does anything; any other value makes those buttons
     * step the progress seek bar.
     */
    public int mBookType;
    /**
     * Read by message 801: true asks the listener for the current chapter name, false asks it for
     * the chapter at the seek position. refurbishText clears it before queuing 801, and
     * showProgress and refreshChapter set it back to true afterwards.
     */
    public boolean nextChapterName = false;
    /**
     * mRealStep is the distance of one step on the progress seek bar, in the bar's own units;
     * mPerPercent is the last value reported to onTurnSeekBar, which message 800 compares against
     * to skip repeats. Only mPerPercent starts at -1; mRealStep is set to STEP in the constructor.
     */
    public double mRealStep, mPerPercent = -1;
    public TextView tv_reduce,tv_enlarge;
    /**
     * Text size in dp. The zoom methods move it only along 16, 18, 20, 24, 28, 32, 36 and 40, and
     * the two ends decide when the reduce or enlarge button is dimmed.
     */
    public int curZoom;
    public String mBookId;
    public LinearLayout llAutobuy;
    public TextView tvAutobuy;
    public CheckBox cbAutobuy;
    /**
     * String resource used as the format of the progress label. When it equals
     * R.string.jump_text_local_page the seek bar is treated as a page counter instead of a
     * percentage, which changes the label arguments, the clamping in goLeft and goRight, and the
     * value message 800 reports.
     */
    public int textId;
    /**
     * Cached result of getArea; after it is filled once, later calls return the same array.
     */
    public int[] location;
    public HighLightInfo info;
    public OnIGuidListener onGuidListener;
    public boolean mIsEpub;

    public LinearLayout popupBox;
    public TextView mTextView;
    public TextView mChapterView;

    public LinearLayout layoutPageModeScroll;
    public LinearLayout layoutPageModeTurnPage;
    public ImageView imgPageModeScroll;
    public ImageView imgPageModeTurnPage;
    public TextView txvPageModeTurnPage;
    public TextView txvPageModeScroll;

    public static final int READER_BG_STYLE_0 = 0;
    public static final int READER_BG_STYLE_1 = 1;
    public static final int READER_BG_STYLE_2 = 2;
    public static final int READER_BG_STYLE_3 = 3;

    public OnReaderStyleChangedListener onReaderStyleChangedListener;
    /**
     * Background style currently marked as selected; changeReaderStyle compares against it to
     * ignore repeat taps.
     */
    public int mCurrentBgStyle;

    public interface OnMenuListener {
        public boolean onMenuItemSelected(int id);
    }

    /**
     * The adapter keeps six parallel lists indexed by grid position. Each addItem appends to all
     * six, so the lists stay the same length and one index reads a whole item.
     */
    public class MenuAdapter extends BaseAdapter {
        public List<String> mMenuNameList;
        public List<Integer> mItemId;
        public List<Drawable> mMenuIconList;
        public List<Drawable> mNightMenuIconList;

        public List<Boolean> mNewShow;
        public List<Integer> mCommentCount;
        public Context mContext;
        /**
         * The icon edge in pixels, 22dp converted for the current screen density; icons are drawn
         * as squares of this size.
         */
        public int padding = UIUtil.dip2px(22.0F);

        public class MenuViewHolder {
            public TextView mName;

            public MenuViewHolder(View view) {
                mName = (TextView) view.findViewById(R.id.menu_name);
            }

            public void setIcon(Drawable icon) {
                // setCompoundDrawables draws a drawable at the bounds it already has, so the
                // bounds are set first or the icon may not show at the intended size.
                icon.setBounds(0, 0, padding, padding);
                mName.setCompoundDrawables(null, icon, null, null);
            }

            public void setText(String text) {
                mName.setText(text);
            }

            public void setTextColor(int color) {
                mName.setTextColor(color);
            }
        }

        public MenuAdapter(Context context) {
            mContext = context;
            mMenuNameList = new ArrayList<String>();
            mMenuIconList = new ArrayList<Drawable>();
            mItemId = new ArrayList<Integer>();
            mNewShow = new ArrayList<Boolean>();
            mCommentCount = new ArrayList<Integer>();
            mNightMenuIconList = new ArrayList<Drawable>();
        }

        /**
         * This overload takes no night icon, so the day icon is also stored in mNightMenuIconList,
         * keeping it in step by position with the other lists.
         */
        public boolean addItem(int id,String name,Drawable icon,boolean isShowNew,int num) {
            // ArrayList.add returns true on success, so in the usual case the chain appends to all
            // six lists and returns true.
            return mMenuNameList.add(name) && mMenuIconList.add(icon) && mItemId.add(id)
                    && mNewShow.add(isShowNew) && mCommentCount.add(num) && mNightMenuIconList.add(icon);
        }

        public boolean addItem(int id,String name,Drawable icon,Drawable nightIcon,boolean isShowNew,int num) {
            return mMenuNameList.add(name) && mMenuIconList.add(icon) && mItemId.add(id)
                    && mNewShow.add(isShowNew) && mCommentCount.add(num) && mNightMenuIconList.add(nightIcon);
        }

        /**
         * Replaces the first item whose id matches. The night icon is left untouched, so an item
         * added with its own night icon keeps it. An unknown id changes nothing, and the grid does
         * not redraw until notifyDataSetChanged is called.
         */
        public void setItem(int id,String name,Drawable icon,boolean isShowNew,int num) {
            for (int i = 0; i < mItemId.size(); i++) {
                // getItemId returns a long, so the int id is widened before comparing.
                if (getItemId(i) == id) {
                    mMenuNameList.set(i, name);
                    mMenuIconList.set(i, icon);
                    mNewShow.set(i, isShowNew);
                    mCommentCount.set(i, num);
                    return;
                }
            }
        }

        public int getCount() {
            return mMenuNameList.size();
        }

        public String getItem(int position) {
            return mMenuNameList.get(position);
        }

        public long getItemId(int position) {
            return mItemId.get(position);
        }

        /**
         * Binds one grid cell. A row is inflated only when no recycled view is given, and its
         * holder is kept in the tag so later binds skip findViewById.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.reader_menu_item_layout, null);
                convertView.setTag(new MenuViewHolder(convertView));
            }
            MenuViewHolder holder = (MenuViewHolder) convertView.getTag();
            // The icon set and text colour are chosen from the global night flag at bind time,
            // which is why setNightMode calls notifyDataSetChanged to rebind every cell.
            if (Config.ReaderConfig.isNightMode) {
                holder.setIcon(mNightMenuIconList.get(position));
                holder.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
            } else {
                holder.setIcon(mMenuIconList.get(position));
                holder.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
            }
            // A positive count replaces the item's name with the text ReadCommonUtil.getTotalCount
            // builds from it; a count of 0 or less shows the name.
            if (mCommentCount.get(position) > 0)
                holder.setText(ReadCommonUtil.getTotalCount(mCommentCount.get(position)));
            else {
                if (Config.ReaderConfig.isNightMode) {
                    // In night mode an item whose stored name equals the first literal is shown
                    // with the second literal instead; the stored name is not changed.
                    if ("夜间".equals(mMenuNameList.get(position))){
                        holder.setText("日间");
                    } else {
                        holder.setText(mMenuNameList.get(position));
                    }
                } else {
                    holder.setText(mMenuNameList.get(position));
                }

            }

            // A new listener is set on each bind and captures that bind's position, so a recycled
            // row reports the id of the item it now shows. The click goes on the text view rather
            // than through the grid's item click.
            holder.mName.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (mMenuListener != null)
                        mMenuListener.onMenuItemSelected((int)getItemId(position));
                }
            });
            return convertView;
        }
    }

    @Override
    public void doGuid(int what) {
        // Guide requests are forwarded to the registered listener; with none set the call does
        // nothing.
        if(onGuidListener != null){
            onGuidListener.doGuid(what);
        }
    }

    public void setOnGuidListener(OnIGuidListener onGuidListener) {
        this.onGuidListener = onGuidListener;
    }

    @Override
    public int[] getArea(int what) {
        // The first call made while a listener is set asks it for the area of the grid's child at
        // index 3 and caches the result. Later calls return the cached array whatever what is
        // passed. If the grid shows fewer than four children, getChildAt passes null to the
        // listener.
        if (location == null && onGuidListener != null) {
            location = onGuidListener.getArea(what,mMenuGrid.getChildAt(3));
        }
        return location;
    }

    @Override
    public HighLightInfo getHighLightArea(int what) {
        // Cached the same way as getArea: the first non-null result is kept for every later what.
        if (info == null && onGuidListener != null) {
            info = onGuidListener.getHighLightArea(what);
        }
        return info;
    }

    public interface OnIGuidListener {
        public void doGuid(int what);

        public int[] getArea(int what, View item);

        public HighLightInfo getHighLightArea(int what);
    }

    /**
     * Both set overloads resolve the icon resource and update an existing item by id; they do not
     * redraw, so the caller follows with doNotifyDataChanged.
     */
    public void set(int id,String name,int iconId,boolean isShowNew,int num) {
        if (mAdapter != null) {
            mAdapter.setItem(id,name, mContext.getResources().getDrawable(iconId),isShowNew,num);
        }
    }

    public void set(int id,String name,int iconId,boolean isShowNew) {
        if (mAdapter != null) {
            mAdapter.setItem(id,name, mContext.getResources().getDrawable(iconId),isShowNew,0);
        }
    }

    /**
     * The add overloads without a night icon go through the adapter's five-argument addItem, which
     * reuses the day icon for night mode.
     */
    public boolean add(int id,String name,int iconId) {
        if (mAdapter != null) {
            return mAdapter.addItem(id, name, mContext.getResources().getDrawable(iconId),false,0);
        }
        return false;
    }

    public boolean add(int id,String name,int iconId,int num) {
        if (mAdapter != null) {
            return mAdapter.addItem(id,name, mContext.getResources().getDrawable(iconId),false,num);
        }
        return false;
    }

    /**
     * The overloads that take nightIconId resolve it separately, so getView can show a different
     * icon when night mode is on.
     */
    public boolean add(int id,String name,int iconId,int nightIconId,boolean isShowNew,int num) {
        if (mAdapter != null) {
            return mAdapter.addItem(id,name, mContext.getResources().getDrawable(iconId),mContext.getResources().getDrawable(nightIconId),isShowNew,num);
        }
        return false;
    }

    public boolean add(int id,String name,int iconId,int nightIconId,boolean isShowNew) {
        if (mAdapter != null) {
            return mAdapter.addItem(id,name, mContext.getResources().getDrawable(iconId),mContext.getResources().getDrawable(nightIconId),isShowNew,0);
        }
        return false;
    }

    /**
     * Only the lengths of names and iconId are compared, so ids, isShowNew and num must be at least
     * as long as names. Unlike the other add methods, mAdapter is used here without a null check.
     */
    public boolean addAll(int[] ids,String[] names,int[] iconId,boolean[] isShowNew,int[] num) {
        // A length mismatch returns false before anything is added, so the adapter is left
        // unchanged in that case.
        if (names.length != iconId.length) {
            return false;
        }
        int i = 0;
        for (String st : names) {
            mAdapter.addItem(ids[i],st, mContext.getResources().getDrawable(iconId[i]),isShowNew[i],num[i]);
            i++;
        }
        return true;
    }

    public void reLayout() {
        // Sets one column per item so every item sits on a single row; for example, 5 items give 5
        // columns.
        mMenuGrid.setNumColumns(mAdapter.getCount());
    }

    public OnMenuListener getMenuListener() {
        return mMenuListener;
    }

    public void setMenuListener(OnMenuListener listener) {
        mMenuListener = listener;
    }

    /**
     * A delay of 0 still queues 801 behind the current main-thread work. That lets callers such as
     * showProgress set nextChapterName back to true before the message reads it.
     */
    private void refurbishText() {
        nextChapterName = false;
        mHandle.sendEmptyMessageDelayed(801, 0);
    }

    public interface FontListener {
        public void zoom(float size);
    }

    public void setFontListener(FontListener listener) {
        mFontListener = listener;
    }

    /**
     * numColumns sets the initial grid width, textId chooses the progress label format, and isEpub
     * locks the page-mode switch in initAnimMode.
     */
    public ReaderMenuDialog(Activity context,int numColumns, int bookType, String bookId, boolean isEpub, int textId) {
        super();
        this.mContext = context;
        this.mBookType = bookType;
        this.textId = textId;
        mBookId = bookId;
        mIsEpub = isEpub;
        this.mRealStep = STEP;
        // The handler is created before any listener that posts to it is registered.
        mHandle = new WeakReferenceHandler(this);
        View view = LayoutInflater.from(mContext).inflate(R.layout.reader_menu_dialog_layout, null);
        initDialog(mContext, view, R.layout.reader_menu_dialog_layout, true, false, true);
        // curZoom is read here, before setNightMode runs near the end of the constructor, because
        // setNightMode uses it to dim the button at either end of the size ladder.
        this.curZoom = Config.ReaderConfig.getTextSizeDp(mContext);
        mMenuGrid = (GridView) mDialog.findViewById(R.id.gridview);
        mMenuGrid.setNumColumns(numColumns);
        mAdapter = new MenuAdapter(mContext);
        mMenuGrid.setAdapter(mAdapter);
        divider = (View) mDialog.findViewById(R.id.divider);
        progress = (IndicatorSeekBar) mDialog.findViewById(R.id.progress_seekbar);
        // While the progress bar is dragged, each move re-queues the label update. On release, the
        // buttons are refreshed and 800 reports the position at once, with no one-second delay as
        // there is for taps.
        progress.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                refurbishText();
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                refurbishText();
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // Checking hasMessages first keeps at most one pending button refresh in the
                // queue.
                if (!mHandle.hasMessages(804)) {
                    mHandle.sendEmptyMessage(804);
                }
                mHandle.sendEmptyMessage(800);
            }
        });

        tvLast = (TextView) mDialog.findViewById(R.id.tv_last);
        // A long press works only when a progress listener is set. It re-enables the next button,
        // since moving left leaves the end, and starts a thread that steps left every 50 ms while
        // the button stays pressed. For example, with setStep(100) each step is 1 unit, so holding
        // for one second moves about 20 units.
        tvLast.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mProgressSeekBarListener != null) {
                    tvNext.setEnabled(true);
                    new Thread() {
                        public void run() {
                            while (tvLast.isPressed()) {
                                try {
                                    Thread.sleep(50);
                                } catch (InterruptedException e) {
                                    break;
                                }
                                // goLeft returns false once the bar is at 0; message 802 then
                                // disables the last button on the handler's thread and the loop
                                // stops.
                                if (!goLeft()) {
                                    mHandle.sendEmptyMessage(802);
                                    break;
                                }
                            }
                            // After the button is released, one button refresh is queued and any
                            // pending report is replaced by a single one 1000 ms later, so the
                            // listener hears only the final position.
                            if (!mHandle.hasMessages(804)) {
                                mHandle.sendEmptyMessage(804);
                            }
                            mHandle.removeMessages(800);
                            mHandle.sendEmptyMessageDelayed(800, 1000);
                        };
                    }.start();
                    return true;
                }
                return false;
            }
        });
        tvLast.setOnClickListener(this);
        tvNext = (TextView) mDialog.findViewById(R.id.tv_next);
        // The mirror of the last button's long press: it re-enables last, steps right every 50 ms
        // and sends 803 to disable next when goRight reaches the maximum.
        tvNext.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mProgressSeekBarListener != null) {
                    tvLast.setEnabled(true);
                    new Thread() {
                        public void run() {
                            while (tvNext.isPressed()) {
                                try {
                                    Thread.sleep(50);
                                } catch (InterruptedException e) {
                                    break;
                                }
                                if (!goRight()) {
                                    mHandle.sendEmptyMessage(803);
                                    break;
                                }
                            }
                            if (!mHandle.hasMessages(804)) {
                                mHandle.sendEmptyMessage(804);
                            }
                            mHandle.removeMessages(800);
                            mHandle.sendEmptyMessageDelayed(800, 1000);
                        };
                    }.start();
                    return true;
                }
                return false;
            }
        });
        tvNext.setOnClickListener(this);
        rlProgress = (RelativeLayout) mDialog.findViewById(R.id.rl_progress);
        llSetting = (LinearLayout) mDialog.findViewById(R.id.ll_setting);
        tv_reduce = (TextView) mDialog.findViewById(R.id.tv_reduce);
        tv_reduce.setOnClickListener(this);
        tv_enlarge = (TextView) mDialog.findViewById(R.id.tv_enlarge);
        tv_enlarge.setOnClickListener(this);

        // Text size is applied only when the finger lifts. updateZoom reacts only to the eight
        // exact positions it lists, so a release anywhere else changes nothing.
        seekBar = (IndicatorSeekBar) mDialog.findViewById(R.id.textsize_seekbar);
        seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                int progress = seekBar.getProgress();
                updateZoom(progress);
            }
        });

        rlBg0 = (RelativeLayout) mDialog.findViewById(R.id.rl_bg0);
        rlBg0.setOnClickListener(this);
        rlBg1 = (RelativeLayout) mDialog.findViewById(R.id.rl_bg1);
        rlBg1.setOnClickListener(this);
        rlBg2 = (RelativeLayout) mDialog.findViewById(R.id.rl_bg2);
        rlBg2.setOnClickListener(this);
        rlBg3 = (RelativeLayout) mDialog.findViewById(R.id.rl_bg3);
        rlBg3.setOnClickListener(this);

        ivBg0 = (ImageView)mDialog.findViewById(R.id.iv_bg0);
        ivBg1 = (ImageView)mDialog.findViewById(R.id.iv_bg1);
        ivBg2 = (ImageView)mDialog.findViewById(R.id.iv_bg2);
        ivBg3 = (ImageView)mDialog.findViewById(R.id.iv_bg3);

        llAutobuy = (LinearLayout) mDialog.findViewById(R.id.ll_autobuy);
        tvAutobuy = (TextView) mDialog.findViewById(R.id.tv_autobuy);
        cbAutobuy = (CheckBox) mDialog.findViewById(R.id.cb_autobuy);
        // The box starts from the in-memory flag; show resyncs it each time the dialog opens.
        cbAutobuy.setChecked(Config.ReaderConfig.isAutoBuy);
        cbAutobuy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle logs a click event tagged with the book id, updates both the
                // in-memory flag and the stored setting, and then notifies mCheckBoxListener, so
                // the listener reads the new value.
                if (isChecked) {
                    StatisticsManager.postClickAction(
                            new DataTrackItem.Builder().setEventId("br_botbar_autobuy")
                                    .setCbid(mBookId)
                                    .build());
                    Config.ReaderConfig.isAutoBuy = true;
                    Config.ReaderConfig.setAutoBuy(mContext, true);
                } else {
                    StatisticsManager.postClickAction(
                            new DataTrackItem.Builder().setEventId("br_botbar_autobuy_cancel")
                                    .setCbid(mBookId)
                                    .build());
                    Config.ReaderConfig.isAutoBuy = false;
                    Config.ReaderConfig.setAutoBuy(mContext, false);
                }
                if (mCheckBoxListener != null) {
                    mCheckBoxListener.refreshCheckBox();
                }
            }
        });
        if (mIsEpub) {
            llAutobuy.setVisibility(View.GONE);
        }

        llAutobuy.setVisibility(View.GONE);

        popupBox = (LinearLayout) mDialog.findViewById(R.id.popup_box_view);
        mChapterView = (TextView) mDialog.findViewById(R.id.chaptertext);
        mTextView = (TextView) mDialog.findViewById(R.id.infotext);
        // Night colours are applied only after every view they touch has been found above.
        setNightMode(Config.ReaderConfig.isNightMode);

        LinearLayout llDebug = (LinearLayout) mDialog.findViewById(R.id.ll_debug);
        llDebug.setOnClickListener(this);
        // The debug row appears only when the debug option in Config.SysConfig is on; its click
        // opens the debug view through mDebugListener.
        if (isDebug()) {
            llDebug.setVisibility(View.VISIBLE);
        } else {
            llDebug.setVisibility(View.GONE);
        }
        // initAnimMode looks up the page-mode views, so it has to run before
        // setChangeAnimClickable can be called.
        initAnimMode(Config.ReaderConfig.getAnimMode(mContext));
    }

    private boolean isDebug() {
        return Config.SysConfig.getOpenDebugFunction();
    }

    public void doNotifyDataChanged() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Reloads the style and text size from the stored config, so the panel shows the saved values
     * rather than earlier in-dialog state. It then shows the settings panel, hides the progress
     * panel and its popup, and reapplies the colours.
     */
    public void showSetting() {
        mCurrentBgStyle = Config.ReaderConfig.getStyle(mContext);
        updateReaderBgStyle(mCurrentBgStyle);
        curZoom = Config.ReaderConfig.getTextSizeDp(mContext);
        updateSeekBar(curZoom);
        llSetting.setVisibility(View.VISIBLE);
        rlProgress.setVisibility(View.GONE);
        popupBox.setVisibility(View.GONE);
        setNightMode(Config.ReaderConfig.isNightMode);

    }

    /**
     * Steps the size down one rung of the ladder (40, 36, 32, 28, 24, 20, 18, 16). At 16 no branch
     * matches, so only the seek bar is resynced. With no font listener, nothing happens at all,
     * not even the seek bar sync.
     */
    private void goZoomIn() {
        if (mFontListener != null) {
            if (curZoom == 18) {
                // Landing on 16, the smallest size, dims the reduce button.
                curZoom = 16;
                // Size is stored twice: in pixels, which is also passed to the font listener, and
                // in dp, which drives the ladder and the seek bar.
                Config.ReaderConfig.setTextSize(getContext(), UIUtil.dip2px(curZoom));
                Config.ReaderConfig.setTextSizeDp(getContext(), curZoom);
                mFontListener.zoom(UIUtil.dip2px(curZoom));
                if (Config.ReaderConfig.isNightMode) {
                    tv_reduce.setTextColor(mContext.getResources().getColor(R.color.color_neutral_700));
                } else {
                    tv_reduce.setTextColor(mContext.getResources().getColor(R.color.color_neutral_200));

                }
            } else if (curZoom == 20) {
                curZoom = 18;
                Config.ReaderConfig.setTextSize(getContext(), UIUtil.dip2px(curZoom));
                Config.ReaderConfig.setTextSizeDp(getContext(), curZoom);
                mFontListener.zoom(UIUtil.dip2px(curZoom));
            } else if (curZoom == 24) {
                curZoom = 20;
                Config.ReaderConfig.setTextSize(getContext(), UIUtil.dip2px(curZoom));
                Config.ReaderConfig.setTextSizeDp(getContext(),curZoom);
                mFontListener.zoom(UIUtil.dip2px(curZoom));
            } else if (curZoom == 28) {
                curZoom = 24;
                Config.ReaderConfig.setTextSize(getContext(), UIUtil.dip2px(curZoom));
                Config.ReaderConfig.setTextSizeDp(getContext(), curZoom);
                mFontListener.zoom(UIUtil.dip2px(curZoom));
            } else if (curZoom == 32) {
                curZoom = 28;
                Config.ReaderConfig.setTextSize(getContext(), UIUtil.dip2px(curZoom));
                Config.ReaderConfig.setTextSizeDp(getContext(),curZoom);
                mFontListener.zoom(UIUtil.dip2px(curZoom));
            } else if (curZoom == 36) {
                curZoom = 32;
                Config.ReaderConfig.setTextSize(getContext(), UIUtil.dip2px(curZoom));
                Config.ReaderConfig.setTextSizeDp(getContext(), curZoom);
                mFontListener.zoom(UIUtil.dip2px(curZoom));
            } else if (curZoom == 40) {
                // Leaving 40, the largest size, restores the enlarge button's normal colour.
                curZoom = 36;
                Config.ReaderConfig.setTextSize(getContext(), UIUtil.dip2px(curZoom));
                Config.ReaderConfig.setTextSizeDp(getContext(),curZoom);
                if (Config.ReaderConfig.isNightMode) {
                    tv_enlarge.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
                } else {
                    tv_enlarge.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
                }
                mFontListener.zoom(UIUtil.dip2px(curZoom));
            }


            // Moves the size seek bar to the position matching the new dp value.
            updateSeekBar(curZoom);

        }
    }

    /**
     * Steps the size up one rung; 40 is the top, so at 40 no branch matches and only the seek bar
     * is resynced.
     */
    private void goZoomOut(){
        if (mFontListener != null) {
            if (curZoom == 16) {
                // Leaving 16 restores the reduce button's normal colour.
                curZoom = 18;
                Config.ReaderConfig.setTextSize(getContext(),UIUtil.dip2px(curZoom));
                Config.ReaderConfig.setTextSizeDp(getContext(),curZoom);
                if (Config.ReaderConfig.isNightMode) {
                    tv_reduce.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
                } else {
                    tv_reduce.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
                }
                mFontListener.zoom(UIUtil.dip2px(curZoom));
            } else if (curZoom == 18) {
                curZoom = 20;
                Config.ReaderConfig.setTextSize(getContext(),UIUtil.dip2px(curZoom));
                Config.ReaderConfig.setTextSizeDp(getContext(),curZoom);
                mFontListener.zoom(UIUtil.dip2px(curZoom));
            } else if (curZoom == 20) {
                curZoom = 24;
                Config.ReaderConfig.setTextSize(getContext(),UIUtil.dip2px(curZoom));
                Config.ReaderConfig.setTextSizeDp(getContext(),curZoom);
                mFontListener.zoom(UIUtil.dip2px(curZoom));
            } else if (curZoom == 24) {
                curZoom = 28;
                Config.ReaderConfig.setTextSize(getContext(),UIUtil.dip2px(curZoom));
                Config.ReaderConfig.setTextSizeDp(getContext(),curZoom);
                mFontListener.zoom(UIUtil.dip2px(curZoom));
            } else if (curZoom == 28) {
                curZoom = 32;
                Config.ReaderConfig.setTextSize(getContext(),UIUtil.dip2px(curZoom));
                Config.ReaderConfig.setTextSizeDp(getContext(),curZoom);
                mFontListener.zoom(UIUtil.dip2px(curZoom));
            } else if (curZoom == 32) {
                curZoom = 36;
                Config.ReaderConfig.setTextSize(getContext(),UIUtil.dip2px(curZoom));
                Config.ReaderConfig.setTextSizeDp(getContext(),curZoom);
                mFontListener.zoom(UIUtil.dip2px(curZoom));
            } else if (curZoom == 36) {
                curZoom = 40;
                Config.ReaderConfig.setTextSize(getContext(), UIUtil.dip2px(curZoom));
                Config.ReaderConfig.setTextSizeDp(getContext(),curZoom);
                mFontListener.zoom(UIUtil.dip2px(curZoom));
                // Reaching 40 dims the enlarge button.
                if (Config.ReaderConfig.isNightMode) {
                    tv_enlarge.setTextColor(mContext.getResources().getColor(R.color.color_neutral_700));
                } else {
                    tv_enlarge.setTextColor(mContext.getResources().getColor(R.color.color_neutral_200));
                }
            }
            updateSeekBar(curZoom);

        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_last) {
            if (mProgressSeekBarListener != null) {
                // For books of type 1 the buttons jump whole chapters through the listener; the
                // progress seek bar is not moved here.
                if (mBookType == 1) {
                    mProgressSeekBarListener.onPrevChapter();
                } else {
                    // One step, then a button refresh. The pending report is removed and requeued
                    // for 1 s later, so a burst of taps reports once. For example, taps at 0, 0.3
                    // and 0.6 s lead to a single onTurnSeekBar at about 1.6 s.
                    goLeft();
                    if (!mHandle.hasMessages(804)) {
                        mHandle.sendEmptyMessage(804);
                    }
                    mHandle.removeMessages(800);
                    mHandle.sendEmptyMessageDelayed(800, 1000);
                }
            }
        } else if (id == R.id.tv_next) {
            if (mProgressSeekBarListener != null) {
                if (mBookType == 1) {
                    mProgressSeekBarListener.onNextChapter();
                } else {
                    goRight();
                    if (!mHandle.hasMessages(804)) {
                        mHandle.sendEmptyMessage(804);
                    }
                    mHandle.removeMessages(800);
                    mHandle.sendEmptyMessageDelayed(800, 1000);
                }
            }
        } else if(id==R.id.rl_bg0){
            changeReaderStyle(READER_BG_STYLE_0);
        } else if (id == R.id.rl_bg1) {
            changeReaderStyle(READER_BG_STYLE_1);
        } else if (id == R.id.rl_bg2) {
            changeReaderStyle(READER_BG_STYLE_2);
        } else if (id == R.id.rl_bg3) {
            changeReaderStyle(READER_BG_STYLE_3);
        } else if (id == R.id.tv_reduce) {
            // tv_reduce calls goZoomIn, which steps the size down; tv_enlarge calls goZoomOut,
            // which steps it up. Each tap is logged with its own event id.
            goZoomIn();
            StatisticsManager.postClickAction(new DataTrackItem.Builder().setEventId("br_botbar_fsize_small").setCbid(mBookId).build());
        } else if (id == R.id.tv_enlarge) {
            goZoomOut();
            StatisticsManager.postClickAction(new DataTrackItem.Builder().setEventId("br_botbar_fsize_big").setCbid(mBookId).build());
        } else if (id == R.id.ll_debug) {
            if (mDebugListener != null) {
                mDebugListener.startDebugView();
            }
        } else if (id == R.id.layoutPageModeTurnPage) {
            if (changeAnimModeListener != null) {
                // Rapid repeat taps are ignored, and so is a tap on the mode already stored. The
                // dialog's highlight is updated before the listener switches the reader to mode 1.
                if (TouchAreaUtil.isFastClick()) {
                    return;
                }
                if (Config.ReaderConfig.getAnimMode(mContext) == 1) {
                    return;
                }
                this.initAnimMode(1);
                changeAnimModeListener.changeAnimMode(1);
            }
        } else if (id == R.id.layoutPageModeScroll) {
            if (changeAnimModeListener != null) {
                if (TouchAreaUtil.isFastClick()) {
                    return;
                }
                // Same guards as above, for mode 3.
                if (Config.ReaderConfig.getAnimMode(mContext) == 3) {
                    return;
                }
                this.initAnimMode(3);
                changeAnimModeListener.changeAnimMode(3);
            }
        }
    }

    public ChangeAnimModeListener changeAnimModeListener;

    public interface ChangeAnimModeListener{
        void changeAnimMode(int mode);
    }

    public void setChangeAnimModeListener(ChangeAnimModeListener changeAnimModeListener) {
        this.changeAnimModeListener = changeAnimModeListener;
    }

    public interface DebugListener {
        public void startDebugView();
    }

    public void setDebugListener(DebugListener listener) {
        mDebugListener = listener;
    }

    /**
     * onTurnSeekBar and changeChapterPage receive the value handleMessage computes: a fraction
     * from 0 to 1 for percentage formats, or a page number of at least 1 for the local-page
     * format. getCurPercent is expected as a fraction, since refreshChapter multiplies it by 100.
     */
    public interface ProgressSeekBarListener {
        public void onTurnSeekBar(double progress);
        public String changeChapterPage(double percent);
        public String getChapterName();
        public void onPrevChapter();
        public void onNextChapter();
        public Double getCurPercent();
    }

    /**
     * progress is a percentage from 0 to 100. mPerPercent is set to the same position as a
     * fraction, for example 37.5 gives 0.375, so a later 800 reports only if the user actually
     * moves the bar.
     */
    public void showProgress(double progress) {
        setNightMode(Config.ReaderConfig.isNightMode);
        refurbishText();
        this.progress.setMax(100);
        this.progress.setProgress((float) progress);
        mPerPercent = this.progress.getProgressFloat() / 100;
        reFreshTextView();
        rlProgress.setVisibility(View.VISIBLE);
        popupBox.setVisibility(View.VISIBLE);
        llSetting.setVisibility(View.GONE);
        // Set after refurbishText has queued 801 with delay 0, so when 801 runs it sees true and
        // shows the current chapter name rather than the chapter at the seek position.
        nextChapterName = true;
    }

    /**
     * Moves the progress bar one step left and queues a label update. It returns false only when
     * the bar is already at 0, which is how the long-press loop knows to stop.
     */
    private boolean goLeft() {
        float percent = progress.getProgressFloat();
        if (percent != 0.0F) {
            // For example, setStep(20) gives a step of 5: a position of 12 becomes 7, while a
            // position of 3 drops to 0 for percentage formats.
            if (percent > mRealStep) {
                progress.setProgress((float) (percent - mRealStep));
            } else {
                // With the local-page format, a position at or below one step is left where it is
                // by this method, which still returns true.
                if (textId != R.string.jump_text_local_page) {
                    progress.setProgress(0);
                }
            }
            progress.postInvalidate();
        } else {
            refurbishText();
            return false;
        }
        refurbishText();
        return true;
    }

    /**
     * Moves the bar one step right; it returns false only when the bar is already at its maximum.
     */
    private boolean goRight() {
        float percent = progress.getProgressFloat();
        if (percent < progress.getMax()) {
            if (textId != R.string.jump_text_local_page) {
                // For percentage formats the result is clamped: with max 100 and a step of 5, 97
                // becomes 100 instead of 102.
                if (percent < progress.getMax() - mRealStep) {
                    progress.setProgress((float) (percent + mRealStep));
                } else {
                    progress.setProgress(progress.getMax());
                }
            } else {
                // With the local-page format the full step is added here with no clamp of its own.
                progress.setProgress((float) (percent + mRealStep));
            }
            progress.postInvalidate();
        } else {
            refurbishText();
            return false;
        }
        refurbishText();
        return true;
    }

    /**
     * step is the number of steps across the bar, so 20 gives 100 / 20 = 5 units per tap. A step
     * of 0 is ignored, and mRealStep keeps its previous value; that is STEP from the constructor,
     * which is larger than the 0 to 100 range, so one tap then moves straight to an end.
     */
    public void setStep(float step) {
        if (step != 0.0F) {
            mRealStep = 100.0F / step;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        int what = msg.what;
        switch (what) {
            case 802:
                tvLast.setEnabled(false);
                break;
            case 803:
                tvNext.setEnabled(false);
                break;
            case 804:
                reFreshTextView();
                break;
            case 801:
                double percent = progress.getProgressFloat();
                String content = mContext.getResources().getString(textId);
                String text = "";
                if (textId != R.string.jump_text_local_page) {
                    // For percentage formats the raw percent fills the format, then it is turned
                    // into a fraction for the listener; for example, 42 becomes 0.42.
                    text = String.format(content, percent);
                    percent /= 100;
                } else {
                    // For the local-page format the page number is at least 1, and the format gets
                    // the page and the maximum; for example, progress 0 with max 250 gives the
                    // arguments 1 and 250.
                    percent = Math.max(progress.getProgress(), 1);
                    text = String.format(content, (int) percent, progress.getMax());
                }
                String chapterName = nextChapterName ? mProgressSeekBarListener.getChapterName() : mProgressSeekBarListener.changeChapterPage(percent);
                // An empty or null chapter name hides the chapter line instead of showing a blank
                // row.
                if (chapterName != null && chapterName.length() > 0) {
                    mChapterView.setText(chapterName);
                    mChapterView.setVisibility(View.VISIBLE);
                } else {
                    mChapterView.setVisibility(View.GONE);
                }
                mTextView.setText(text);
                break;
            case 800:
                synchronized (progress) {
                    // The reported value uses the same units as 801: a page number of at least 1
                    // for the local-page format, otherwise a fraction from 0 to 1.
                    percent = textId == R.string.jump_text_local_page ? Math.max(progress.getProgressFloat(), 1) : progress.getProgressFloat() / 100;
                    // Reporting only on change means that a release followed by a delayed 800 for
                    // the same position calls onTurnSeekBar once.
                    if (mPerPercent != percent) {
                        mPerPercent = percent;
                        mProgressSeekBarListener.onTurnSeekBar(mPerPercent);
                    }
                }
                break;
        }
        // Every code is reported as handled, including ones not listed in the switch.
        return true;
    }

    public void setSeekBarListener(ProgressSeekBarListener listener) {
        mProgressSeekBarListener = listener;
    }

    public void setCheckBoxListener(CheckBoxListener listener) {
        mCheckBoxListener = listener;
    }


    /**
     * Both buttons are enabled first. The one at an end is then disabled and dimmed while the
     * other gets full colour. Both checks compare floats exactly, so only positions exactly at max
     * or at 0 count as ends. In between, colours are left as they are.
     */
    private void reFreshTextView() {
        tvLast.setEnabled(true);
        tvNext.setEnabled(true);
        if (progress.getMax() == progress.getProgressFloat()) {
            tvNext.setEnabled(false);
            if (Config.ReaderConfig.isNightMode) {
                tvNext.setTextColor(mContext.getResources().getColor(R.color.color_neutral_700));
                tvLast.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
            } else {
                tvNext.setTextColor(mContext.getResources().getColor(R.color.color_neutral_200));
                tvLast.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
            }
        } else if (0.0f == progress.getProgressFloat()) {
            tvLast.setEnabled(false);
            if (Config.ReaderConfig.isNightMode) {
                tvLast.setTextColor(mContext.getResources().getColor(R.color.color_neutral_700));
                tvNext.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
            } else {
                tvLast.setTextColor(mContext.getResources().getColor(R.color.color_neutral_200));
                tvNext.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
            }
        }
    }



    /**
     * Recolours the panels, buttons and popup for the given mode. The reduce and enlarge buttons
     * are dimmed when curZoom sits at 16 or 40.
     */
    public void setNightMode(boolean isNight) {
        if (isNight) {
            mMenuGrid.setBackgroundResource(R.color.color_neutral_900);
            divider.setBackgroundResource(R.color.color_neutral_800);
            rlProgress.setBackgroundResource(R.drawable.reader_chapter_dialog_night_bg);
            tvLast.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
            tvNext.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
            llSetting.setBackgroundResource(R.drawable.reader_chapter_dialog_night_bg);
            tv_reduce.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
            if (curZoom == 40){
                tv_enlarge.setTextColor(mContext.getResources().getColor(R.color.color_neutral_700));
            }else{
                tv_enlarge.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
            }
            if (curZoom == 16){
                tv_reduce.setTextColor(mContext.getResources().getColor(R.color.color_neutral_700));
            }else{
                tv_reduce.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
            }
            tvAutobuy.setTextColor(mContext.getResources().getColor(R.color.color_neutral_400));

            popupBox.setBackgroundResource(R.drawable.popup_box_night_bg);
            mChapterView.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
            mTextView.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
        } else {
            mMenuGrid.setBackgroundResource(R.color.screen_bg_color);
            divider.setBackgroundResource(R.color.color_neutral_100);
            rlProgress.setBackgroundResource(R.drawable.reader_chapter_dialog_bg);
            tvLast.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
            tvNext.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
            llSetting.setBackgroundResource(R.drawable.reader_chapter_dialog_bg);
            if (curZoom == 40){
                tv_enlarge.setTextColor(mContext.getResources().getColor(R.color.color_neutral_200));
            }else{
                tv_enlarge.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
            }
            if (curZoom == 16){
                tv_reduce.setTextColor(mContext.getResources().getColor(R.color.color_neutral_200));
            }else{
                tv_reduce.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
            }
            tvAutobuy.setTextColor(mContext.getResources().getColor(R.color.color_neutral_600));
            popupBox.setBackgroundResource(R.drawable.popup_box_bg);
            mChapterView.setTextColor(mContext.getResources().getColor(R.color.white));
            mTextView.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        // Rebinding the grid makes getView pick the night or day icons and text colour again.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Applies only to books of type 1. The caller says whether a previous and a next chapter
     * exist, and each button gets both the matching colour and enabled state.
     */
    public void refreshChapterText(boolean left, boolean right) {
        if (mBookType == 1) {
            if (left) {
                if (Config.ReaderConfig.isNightMode) {
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
                } else {
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
                }
            } else {
                if (Config.ReaderConfig.isNightMode) {
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.color_neutral_700));
                } else {
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.color_neutral_200));
                }
            }
            if (right) {
                if (Config.ReaderConfig.isNightMode) {
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
                } else {
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
                }
            } else {
                if (Config.ReaderConfig.isNightMode) {
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.color_neutral_700));
                } else {
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.color_neutral_200));
                }
            }
            tvLast.setEnabled(left);
            tvNext.setEnabled(right);
        }

    }

    /**
     * Syncs the progress bar to the reader's current position. For example, getCurPercent
     * returning 0.25 sets the bar to 25 and mPerPercent to 0.25. The chapter line then shows the
     * current chapter name, as in showProgress.
     */
    public void refreshChapter() {
        Double percent = mProgressSeekBarListener.getCurPercent();
        refurbishText();
        progress.setProgress((float) (percent * 100));
        mPerPercent = progress.getProgressFloat() / 100;
        reFreshTextView();
        nextChapterName = true;
    }

    /**
     * Maps each dp size to a position spaced about 100/7 apart and rounded; for example, 24dp is
     * the fourth rung, 3 × 100 / 7 ≈ 42.86, which gives 43. A size not in the table leaves the bar
     * where it is.
     */
    public void updateSeekBar(int zoom){
        switch (zoom) {
            case 16:
                seekBar.setProgress(0);
                break;
            case 18:
                seekBar.setProgress(14);
                break;
            case 20:
                seekBar.setProgress(29);
                break;
            case 24:
                seekBar.setProgress(43);
                break;
            case 28:
                seekBar.setProgress(57);
                break;
            case 32:
                seekBar.setProgress(71);
                break;
            case 36:
                seekBar.setProgress(86);
                break;
            case 40:
                seekBar.setProgress(100);
                break;
        }
    }

    public void setOnKeyListener(DialogInterface.OnKeyListener listener){
        mDialog.setOnKeyListener(listener);
    }

    public interface CheckBoxListener {
        public void refreshCheckBox();
    }

    /**
     * The inverse of updateSeekBar. Each listed position sets the dp size, stores it in pixels and
     * dp, tells the font listener, and colours both size buttons so only the end reached, if any,
     * is dimmed.
     */
    private void updateZoom(int progress){
        switch (progress) {
            case 0:
                curZoom = 16;
                Config.ReaderConfig.setTextSize(getContext(),UIUtil.dip2px(curZoom));
                Config.ReaderConfig.setTextSizeDp(getContext(),curZoom);
                mFontListener.zoom(UIUtil.dip2px(curZoom));
                if (Config.ReaderConfig.isNightMode) {
                    tv_reduce.setTextColor(mContext.getResources().getColor(R.color.color_neutral_700));
                    tv_enlarge.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
                } else {
                    tv_reduce.setTextColor(mContext.getResources().getColor(R.color.color_neutral_200));
                    tv_enlarge.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));

                }
                break;
            case 14:
                curZoom = 18;
                Config.ReaderConfig.setTextSize(getContext(),UIUtil.dip2px(curZoom));
                Config.ReaderConfig.setTextSizeDp(getContext(),curZoom);
                mFontListener.zoom(UIUtil.dip2px(curZoom));
                if (Config.ReaderConfig.isNightMode) {
                    tv_reduce.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
                    tv_enlarge.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
                } else {
                    tv_reduce.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
                    tv_enlarge.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
                }
                break;
            case 29:
                curZoom = 20;
                Config.ReaderConfig.setTextSize(getContext(),UIUtil.dip2px(curZoom));
                Config.ReaderConfig.setTextSizeDp(getContext(),curZoom);
                mFontListener.zoom(UIUtil.dip2px(curZoom));
                if (Config.ReaderConfig.isNightMode) {
                    tv_reduce.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
                    tv_enlarge.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
                } else {
                    tv_reduce.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
                    tv_enlarge.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
                }
                break;
            case 43:
                curZoom = 24;
                Config.ReaderConfig.setTextSize(getContext(),UIUtil.dip2px(curZoom));
                Config.ReaderConfig.setTextSizeDp(getContext(),curZoom);
                mFontListener.zoom(UIUtil.dip2px(curZoom));
                if (Config.ReaderConfig.isNightMode) {
                    tv_reduce.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
                    tv_enlarge.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
                } else {
                    tv_reduce.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
                    tv_enlarge.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
                }
                break;
            case 57:
                curZoom = 28;
                Config.ReaderConfig.setTextSize(getContext(),UIUtil.dip2px(curZoom));
                Config.ReaderConfig.setTextSizeDp(getContext(),curZoom);
                mFontListener.zoom(UIUtil.dip2px(curZoom));
                if (Config.ReaderConfig.isNightMode) {
                    tv_reduce.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
                    tv_enlarge.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
                } else {
                    tv_reduce.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
                    tv_enlarge.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
                }
                break;
            case 71:
                curZoom = 32;
                Config.ReaderConfig.setTextSize(getContext(),UIUtil.dip2px(curZoom));
                Config.ReaderConfig.setTextSizeDp(getContext(),curZoom);
                mFontListener.zoom(UIUtil.dip2px(curZoom));
                if (Config.ReaderConfig.isNightMode) {
                    tv_reduce.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
                    tv_enlarge.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
                } else {
                    tv_reduce.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
                    tv_enlarge.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
                }
                break;
            case 86:
                curZoom = 36;
                Config.ReaderConfig.setTextSize(getContext(),UIUtil.dip2px(curZoom));
                Config.ReaderConfig.setTextSizeDp(getContext(),curZoom);
                mFontListener.zoom(UIUtil.dip2px(curZoom));
                if (Config.ReaderConfig.isNightMode) {
                    tv_reduce.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
                    tv_enlarge.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
                } else {
                    tv_reduce.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
                    tv_enlarge.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
                }
                break;
            case 100:
                curZoom = 40;
                Config.ReaderConfig.setTextSize(getContext(),UIUtil.dip2px(curZoom));
                Config.ReaderConfig.setTextSizeDp(getContext(),curZoom);
                mFontListener.zoom(UIUtil.dip2px(curZoom));
                if (Config.ReaderConfig.isNightMode) {
                    tv_enlarge.setTextColor(mContext.getResources().getColor(R.color.color_neutral_700));
                    tv_reduce.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
                } else {
                    tv_enlarge.setTextColor(mContext.getResources().getColor(R.color.color_neutral_200));
                    tv_reduce.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
                }
                break;
        }
    }

    /**
     * Both page-mode layouts must already exist, which initAnimMode, run from the constructor,
     * ensures.
     */
    public void setChangeAnimClickable(boolean isClickable){

        layoutPageModeTurnPage.setClickable(isClickable);
        layoutPageModeScroll.setClickable(isClickable);
    }

    /**
     * Looks up the page-mode views on every call and registers the click listeners again, then
     * highlights the chosen mode. Mode 1 is page turning and mode 3 is scrolling.
     */
    private void initAnimMode(int animMode){
        layoutPageModeScroll = (LinearLayout) mDialog.findViewById(R.id.layoutPageModeScroll);
        layoutPageModeScroll.setOnClickListener(this);
        layoutPageModeTurnPage = (LinearLayout) mDialog.findViewById(R.id.layoutPageModeTurnPage);
        layoutPageModeTurnPage.setOnClickListener(this);
        imgPageModeScroll = (ImageView) mDialog.findViewById(R.id.imgPageModeScroll);
        imgPageModeTurnPage = (ImageView) mDialog.findViewById(R.id.imgPageModeTurnPage);
        txvPageModeTurnPage = (TextView) mDialog.findViewById(R.id.txvPageModeTurnPage);
        txvPageModeScroll = (TextView) mDialog.findViewById(R.id.txvPageModeScroll);
        // For EPUB books both buttons are disabled and not clickable, and the turn-page label is
        // always highlighted, whatever mode is passed.
        if(mIsEpub){
            txvPageModeTurnPage.setTextColor(mContext.getResources().getColor(R.color.color_primary));
            txvPageModeScroll.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
            layoutPageModeScroll.setEnabled(false);
            layoutPageModeTurnPage.setEnabled(false);
            layoutPageModeTurnPage.setClickable(false);
            layoutPageModeScroll.setClickable(false);
        } else {
            layoutPageModeTurnPage.setEnabled(true);
            layoutPageModeScroll.setEnabled(true);
            layoutPageModeTurnPage.setClickable(true);
            layoutPageModeScroll.setClickable(true);
            // A mode other than 1 or 3 leaves the images and backgrounds as they already were.
            if(animMode == 1){
                imgPageModeTurnPage.setImageResource(R.drawable.read_page_anim_turn_page_selected_icon);
                txvPageModeTurnPage.setTextColor(mContext.getResources().getColor(R.color.color_primary));
                if (Config.ReaderConfig.isNightMode) {
                    imgPageModeScroll.setImageResource(R.drawable.read_page_anim_scroll_page_night_icon);
                    txvPageModeScroll.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
                } else {
                    imgPageModeScroll.setImageResource(R.drawable.read_page_anim_scroll_page_icon);
                    txvPageModeScroll.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
                }
                layoutPageModeTurnPage.setBackgroundResource(R.drawable.readpage_anim_btn_selected_bg);
                layoutPageModeScroll.setBackgroundResource(R.drawable.readpage_anim_btn_bg);
            } else if(animMode == 3){
                imgPageModeScroll.setImageResource(R.drawable.read_page_anim_scroll_page_selected_icon);
                txvPageModeScroll.setTextColor(mContext.getResources().getColor(R.color.color_primary));
                if (Config.ReaderConfig.isNightMode) {
                    imgPageModeTurnPage.setImageResource(R.drawable.read_page_anim_turn_page_night_icon);
                    txvPageModeTurnPage.setTextColor(mContext.getResources().getColor(R.color.color_neutral_300));
                } else {
                    imgPageModeTurnPage.setImageResource(R.drawable.read_page_anim_turn_page_icon);
                    txvPageModeTurnPage.setTextColor(mContext.getResources().getColor(R.color.color_neutral_900));
                }
                layoutPageModeScroll.setBackgroundResource(R.drawable.readpage_anim_btn_selected_bg);
                layoutPageModeTurnPage.setBackgroundResource(R.drawable.readpage_anim_btn_bg);
            }
        }
    }

    public interface OnReaderStyleChangedListener {
        void onStyleChanged(int style);
    }

    public void setOnReaderStyleChangedListener(OnReaderStyleChangedListener listener) {
        this.onReaderStyleChangedListener = listener;
    }

    /**
     * A tap on the style already selected is ignored. Otherwise the listener is told first and
     * then the check marks move to the new style.
     */
    private void changeReaderStyle(int style) {
        if(mCurrentBgStyle == style){
            return;
        }
        if(onReaderStyleChangedListener != null){
            onReaderStyleChangedListener.onStyleChanged(style);
        }
        updateReaderBgStyle(style);
    }

    /**
     * Exactly one of the four backgrounds is selected and shows its check image. The style is
     * stored even when it matches no case, in which case no view changes.
     */
    private void updateReaderBgStyle(int style){
        switch (style){
            case READER_BG_STYLE_0:
                rlBg0.setSelected(true);
                ivBg0.setVisibility(View.VISIBLE);
                rlBg1.setSelected(false);
                ivBg1.setVisibility(View.GONE);
                rlBg2.setSelected(false);
                ivBg2.setVisibility(View.GONE);
                rlBg3.setSelected(false);
                ivBg3.setVisibility(View.GONE);

                break;
            case READER_BG_STYLE_1:
                rlBg0.setSelected(false);
                ivBg0.setVisibility(View.GONE);
                rlBg1.setSelected(true);
                ivBg1.setVisibility(View.VISIBLE);
                rlBg2.setSelected(false);
                ivBg2.setVisibility(View.GONE);
                rlBg3.setSelected(false);
                ivBg3.setVisibility(View.GONE);
                break;
            case READER_BG_STYLE_2:
                rlBg0.setSelected(false);
                ivBg0.setVisibility(View.GONE);
                rlBg1.setSelected(false);
                ivBg1.setVisibility(View.GONE);
                rlBg2.setSelected(true);
                ivBg2.setVisibility(View.VISIBLE);
                rlBg3.setSelected(false);
                ivBg3.setVisibility(View.GONE);
                break;
            case READER_BG_STYLE_3:
                rlBg0.setSelected(false);
                ivBg0.setVisibility(View.GONE);
                rlBg1.setSelected(false);
                ivBg1.setVisibility(View.GONE);
                rlBg2.setSelected(false);
                ivBg2.setVisibility(View.GONE);
                rlBg3.setSelected(true);
                ivBg3.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        mCurrentBgStyle = style;
    }

    /**
     * The reading screen's brightness: with followSystem the screen takes the system's brightness
     * (the reader's window sets none of its own).
     */
    public void setTheMinBrightness(Context context, boolean followSystem) {
        // The window is taken from mContext; when that is not an Activity the method returns
        // without changing anything.
        if (!(mContext instanceof Activity)) return;
        android.view.WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
        // BRIGHTNESS_OVERRIDE_NONE is a negative value, so without followSystem a window that had
        // no brightness of its own gets 0.1. A window already set to 0.6 keeps 0.6.
        params.screenBrightness = followSystem ? android.view.WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                : Math.max(params.screenBrightness, 0.1f);
        ((Activity) mContext).getWindow().setAttributes(params);
    }

    @Override
    public void dismiss(int what) {

    }

    @Override
    public void show(boolean isNeedShowGudie) {
        // The auto-buy box is resynced from the in-memory flag each time the dialog opens, so it
        // shows the current setting.
        cbAutobuy.setChecked(Config.ReaderConfig.isAutoBuy);
        mDialog.show();
    }
}
