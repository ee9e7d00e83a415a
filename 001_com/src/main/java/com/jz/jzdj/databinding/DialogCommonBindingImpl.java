/*
 * Pushes a CommonDialogConfig into the common dialog's views. The pushed values are message and
 * content text, texts and click listeners for the buttons and titleView, text colours, and which
 * views are shown. setDialogConfig stores the config, sets bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2. executeBindings takes a snapshot of those bits and evaluates the
 * config once. It records which branch each condition took as extra bits (0x4 to 0x8000), and
 * later steps test those bits to decide whether to read more config values. All view writes happen
 * together at the end.
 */
package com.jz.jzdj.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jz.jzdj.ui.dialog.base.CommonDialogConfig;
import com.jz.xydj.R;

import adapter.ViewBindingAdapters;

public class DialogCommonBindingImpl extends DialogCommonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the button divider spacer is looked up by id. The other views reach their slots 1
        // to 6 from binding tags in the layout, which is why their tags are cleared in the
        // constructor.
        sViewsWithIds.put(R.id.space_btn_divider, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView6;

    public DialogCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root, the six tagged views and the spacer in slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        // The tagged views have their binding tags cleared once mapped, so the tags no longer mark
        // them.
        this.mboundView6.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "rebind everything" bit, kept apart from 0x1, which means
                // dialogConfig changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the binding id of dialogConfig, the same id announced in setDialogConfig. Other
        // ids return false so the caller knows the variable does not belong to this layout.
        if (16 == variableId) {
            setDialogConfig((com.jz.jzdj.ui.dialog.base.CommonDialogConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogConfig(@Nullable com.jz.jzdj.ui.dialog.base.CommonDialogConfig DialogConfig) {
        this.mDialogConfig = DialogConfig;
        synchronized(this) {
            // Every call marks the config dirty, even when the same object is passed again, so its
            // getters are read anew on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // The binding pass is queued here rather than run inline, so several quick setter calls
        // can lead to a single executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setDialogConfig arriving during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonDialogConfig dialogConfig = mDialogConfig;
        // Nonzero when the config changed (0x1) or everything was invalidated (0x2). A pass with
        // neither bit set leaves every view untouched.
        long configFlags = dirtyFlags & 0x3L;
        CharSequence content = null;
        String leftBtnText;
        boolean rightBtnDark;
        int leftButtonColor;
        int rightButtonColor;
        boolean contentViewVisible;
        boolean titleViewVisible;
        boolean messageViewVisible;
        String rightBtnText;
        CharSequence message;
        boolean hasLeftBtnText;
        View.OnClickListener onRightBtnClick;
        View.OnClickListener onLeftBtnClick;
        if (configFlags != 0) {
            boolean leftBtnGray;
            // A null config is treated like one with no text, no listeners and all switches false.
            // Every view then ends up hidden with empty text.
            if (dialogConfig != null) {
                content = dialogConfig.getContent();
                leftBtnText = dialogConfig.getLeftBtnText();
                onRightBtnClick = dialogConfig.getOnRightBtnClick();
                onLeftBtnClick = dialogConfig.getOnLeftBtnClick();
                rightBtnText = dialogConfig.getRightBtnText();
                rightBtnDark = dialogConfig.isRightBtnDark();
                message = dialogConfig.getMessage();
                leftBtnGray = dialogConfig.isLeftBtnGray();
            } else {
                leftBtnText = null;
                onRightBtnClick = null;
                onLeftBtnClick = null;
                rightBtnText = null;
                message = null;
                rightBtnDark = false;
                leftBtnGray = false;
            }
            if (configFlags != 0) {
                if (rightBtnDark) {
                    // These branch bits matter later. 0x1000 (right button not dark) is the only
                    // case in which isRightBtnHighlight is read.
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (leftBtnGray) {
                    dirtyFlags |= 0x800L | 0x8000L;
                } else {
                    dirtyFlags |= 0x400L | 0x4000L;
                }
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing text and an empty text both
            // hide their view.
            boolean contentEmpty = TextUtils.isEmpty(content);
            boolean leftBtnTextEmpty = TextUtils.isEmpty(leftBtnText);
            boolean rightBtnTextEmpty = TextUtils.isEmpty(rightBtnText);
            boolean messageEmpty = TextUtils.isEmpty(message);
            leftButtonColor = leftBtnGray ? ViewDataBinding.getColorFromResource(leftButton, R.color.c_999999)
                    : ViewDataBinding.getColorFromResource(leftButton, R.color.primary_text_color);
            rightButtonColor = leftBtnGray ? ViewDataBinding.getColorFromResource(rightButton, R.color.c_999999)
                    : ViewDataBinding.getColorFromResource(rightButton, R.color.primary_text_color);
            contentViewVisible = !contentEmpty;
            hasLeftBtnText = !leftBtnTextEmpty;
            titleViewVisible = !rightBtnTextEmpty;
            messageViewVisible = !messageEmpty;
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasLeftBtnText) {
                    // 0x8 and 0x20 mark the branch with left text present. They gate the
                    // isLeftBtnOnRight read at the 0x28 test below.
                    dirtyFlags |= 0x8L | 0x20L | 0x200L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L | 0x100L;
                }
            }
        } else {
            onRightBtnClick = null;
            leftBtnText = null;
            onLeftBtnClick = null;
            rightBtnText = null;
            message = null;
            contentViewVisible = false;
            rightButtonColor = 0;
            leftButtonColor = 0;
            hasLeftBtnText = false;
            rightBtnDark = false;
            titleViewVisible = false;
            messageViewVisible = false;
        }
        // Highlight colour is worked out only when the right button is not dark. For example, dark
        // false and highlight true give titleView the colour c_ed5533. Highlight false gives
        // common_text_color.
        long highlightFlags = dirtyFlags & 0x1000L;
        int defaultTitleViewColor;
        if (highlightFlags != 0) {
            boolean rightBtnHighlight;
            if (dialogConfig != null) {
                rightBtnHighlight = dialogConfig.isRightBtnHighlight();
            } else {
                rightBtnHighlight = false;
            }
            if (highlightFlags != 0) {
                dirtyFlags |= rightBtnHighlight ? 0x80L : 0x40L;
            }
            defaultTitleViewColor = ViewDataBinding.getColorFromResource(titleView,
                    rightBtnHighlight ? R.color.c_ed5533 : R.color.common_text_color);
        } else {
            defaultTitleViewColor = 0;
        }
        long bindFlags = 0x3L & dirtyFlags;
        // divider only shows when both buttons have text
        boolean dividerVisible = bindFlags != 0 && hasLeftBtnText ? titleViewVisible : false;
        boolean rightButtonVisible;
        boolean leftButtonVisible;
        // 0x28 is 0x8 | 0x20, so isLeftBtnOnRight is read only when left text exists. Example:
        // left text "Cancel" and isLeftBtnOnRight false give leftButtonVisible true and
        // rightButtonVisible false.
        if ((dirtyFlags & 0x28L) != 0) {
            if (dialogConfig != null) {
                rightButtonVisible = dialogConfig.isLeftBtnOnRight();
            } else {
                rightButtonVisible = false;
            }
            if ((dirtyFlags & 0x8L) != 0) {
                leftButtonVisible = !rightButtonVisible;
            } else {
                leftButtonVisible = false;
            }
        } else {
            rightButtonVisible = false;
            leftButtonVisible = false;
        }
        int titleViewColor;
        if (bindFlags != 0) {
            // Without left text, both leftButton and rightButton are forced hidden, whatever
            // isLeftBtnOnRight returned.
            if (!hasLeftBtnText) {
                leftButtonVisible = false;
            }
            if (!hasLeftBtnText) {
                rightButtonVisible = false;
            }
            // A dark right button overrides the highlight choice with c_333333.
            titleViewColor = rightBtnDark ? ViewDataBinding.getColorFromResource(titleView, R.color.c_333333)
                    : defaultTitleViewColor;
        } else {
            rightButtonVisible = false;
            leftButtonVisible = false;
            titleViewColor = 0;
        }
        // All views are written together here, so each text, colour, listener and visibility
        // always comes from the same config snapshot.
        if (bindFlags != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView6, dividerVisible);
            this.leftButton.setOnClickListener(onLeftBtnClick);
            TextViewBindingAdapter.setText(this.leftButton, leftBtnText);
            this.leftButton.setTextColor(leftButtonColor);
            ViewBindingAdapters.setVisibleOrGone(this.leftButton, leftButtonVisible);
            this.rightButton.setOnClickListener(onLeftBtnClick);
            TextViewBindingAdapter.setText(this.rightButton, leftBtnText);
            this.rightButton.setTextColor(rightButtonColor);
            ViewBindingAdapters.setVisibleOrGone(this.rightButton, rightButtonVisible);
            this.titleView.setOnClickListener(onRightBtnClick);
            TextViewBindingAdapter.setText(this.titleView, rightBtnText);
            this.titleView.setTextColor(titleViewColor);
            ViewBindingAdapters.setVisibleOrGone(this.titleView, titleViewVisible);
            TextViewBindingAdapter.setText(this.messageView, message);
            ViewBindingAdapters.setVisibleOrGone(this.messageView, messageViewVisible);
            TextViewBindingAdapter.setText(this.contentView, content);
            ViewBindingAdapters.setVisibleOrGone(this.contentView, contentViewVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
