/*
 * Sends clicks from many screens through one listener class. Each instance holds an owner object
 * and an integer kind, and onClick casts the owner to the class that kind expects and runs that
 * screen's action. Kinds 0 to 8 each go to one dialog, fragment or view model. Any other value,
 * including a negative one, falls through to the collect-book fragment's select-all toggle. The
 * owner's runtime class must match the kind given at construction, or the cast throws
 * ClassCastException on the first click.
 */
package com.jz.jzdj.app.vip;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.jz.jzdj.app.ext.DialogFragmentExtKt;
import com.jz.jzdj.databinding.FragmentMineCollectBookBinding;
import com.jz.jzdj.log.ActionLogger;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.search.view.SearchHomeFragment;
import com.jz.jzdj.share.model.ShareViewModel;
import com.jz.jzdj.theatertab.view.TheaterFragment;
import com.jz.jzdj.theatertab.viewmodel.TheaterViewModel;
import com.jz.jzdj.ui.activity.rank.model.RankListViewModel;
import com.jz.jzdj.ui.dialog.ScoreDialogFragment;
import com.jz.jzdj.ui.dialog.base.CommonDialogConfig;
import com.jz.jzdj.ui.dialog.videoLock.VideoLockWithVipDialog;
import com.jz.jzdj.ui.fragment.BaseFragment;
import com.jz.jzdj.ui.fragment.MineCollectBookFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Pair;

import kotlin.Unit;

// Shared click listener; kind selects which owner and handler the click belongs to.
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ViewClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                VipGiftsTipDialog dialog = (VipGiftsTipDialog) owner;
                // Logging needs a host BaseFragment with a non-null page name; if either is
                // missing, the event is skipped but the gift callback below still runs.
                BaseFragment fragment = DialogFragmentExtKt.findBaseFragment(dialog);
                if (fragment != null) {
                    String pageName = fragment.getPageName();
                    if (pageName != null) {
                        VipGiftsTipDialog$onViewCreated$dialogVm$2$1$1 params = new VipGiftsTipDialog$onViewCreated$dialogVm$2$1$1(pageName);
                        ActionLogger.logEvent("pop_give_vip_click", pageName, ActionType.EVENT_TYPE_CLICK, params);
                    }
                }
                // onGiftClick may be unset, and in that case the click only logs.
                Function0<Unit> onGiftClick = dialog.onGiftClick;
                if (onGiftClick != null) {
                    onGiftClick.invoke();
                }
                return;
            }
            case 1:
                SearchHomeFragment.switchHotKeywords((SearchHomeFragment) owner);
                return;
            case 2: {
                ShareViewModel viewModel = (ShareViewModel) owner;
                viewModel.shareChannel.send("wechat");
                return;
            }
            case 3: {
                TheaterFragment fragment = (TheaterFragment) owner;
                fragment.refreshData(true);
                return;
            }
            case 4: {
                TheaterViewModel viewModel = (TheaterViewModel) owner;
                // Posts a ("close", false) pair to operateAction instead of closing anything
                // itself, so observers of that value carry out the reaction.
                viewModel.operateAction.setValue(new Pair<>("close", Boolean.FALSE));
                return;
            }
            case 5: {
                RankListViewModel viewModel = (RankListViewModel) owner;
                viewModel.uiEvent.send("show_rule");
                return;
            }
            case 6:
                ScoreDialogFragment.onCloseClick((ScoreDialogFragment) owner);
                return;
            case 7: {
                CommonDialogConfig config = (CommonDialogConfig) owner;
                // Only the second element of buttonAction is used here: it is cast to a
                // one-argument function and called with the config's dialog. A null pair or a null
                // callback makes the click do nothing.
                Pair buttonAction = config.buttonAction;
                if (buttonAction != null) {
                    Function1 callback = (Function1) buttonAction.getSecond();
                    if (callback != null) {
                        callback.invoke(config.dialog);
                    }
                }
                return;
            }
            case 8: {
                VideoLockWithVipDialog dialog = (VideoLockWithVipDialog) owner;
                dialog.onCloseClicked();
                return;
            }
            default: {
                MineCollectBookFragment fragment = (MineCollectBookFragment) owner;
                // Toggles select-all. When every item is already selected, the label and flag flip
                // back and all items are unchecked; otherwise all items are checked and the flag
                // is set.
                if (fragment.isAllSelected) {
                    ((FragmentMineCollectBookBinding) fragment.getBinding()).tvSelectAll.setText("\u5168\u9009");
                    fragment.isAllSelected = false;
                    RecyclerView list = ((FragmentMineCollectBookBinding) fragment.getBinding()).rvCollectList;
                    RecyclerUtilsKt.getBindingAdapter(list).checkedAll(false);
                } else {
                    ((FragmentMineCollectBookBinding) fragment.getBinding()).tvSelectAll.setText("\u53d6\u6d88\u5168\u9009");
                    fragment.isAllSelected = true;
                    RecyclerView list = ((FragmentMineCollectBookBinding) fragment.getBinding()).rvCollectList;
                    BindingAdapter adapter = RecyclerUtilsKt.getBindingAdapter(list);
                    adapter.checkedAll(true);
                }
                // Runs after either branch so the list redraws with its new checked state.
                RecyclerView list = ((FragmentMineCollectBookBinding) fragment.getBinding()).rvCollectList;
                RecyclerUtilsKt.getBindingAdapter(list).notifyDataSetChanged();
                return;
            }
        }
    }
}
