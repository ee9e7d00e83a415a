/*
 * Observer with two handlers chosen by caseId, each casting the two stored objects to the types it
 * needs. Case 0 waits for a BehaviorTaskResultData on a LiveData, increments the theater's share
 * count, may schedule a share-task tip, and then detaches the activity's observers from that
 * LiveData. The other case refreshes a today-task dialog from a Pair of a Boolean and a
 * TodayTaskBeanVM. It updates the task rows, recomputes the total and bubble coins, and, when the
 * Boolean is true, collects rewards for tasks with status 2.
 */
package app.shortvideo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.rewards.TodayTaskBeanVM;

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData;
import com.jz.jzdj.app.presenter.ABTestPresenter;
import com.jz.jzdj.app.presenter.FloatGoldJobPresent;
import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.databinding.DialogTodaytaskBinding;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.dialog.todaytask.TodayTaskDialog;
import com.jz.jzdj.ui.view.todaytaskview.TodayTaskView;
import com.jz.jzdj.ui.viewmodel.TodayTaskViewModel;

import gold.TaskProgress;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TodayTaskObserver implements Observer {

    /**
     * Meaning depends on caseId: the activity for 0, the dialog binding otherwise.
     */
    public final Object first;

    /**
     * Meaning depends on caseId: the observed LiveData for 0, the TodayTaskDialog otherwise.
     */
    public final Object second;

    public final int caseId;

    public TodayTaskObserver(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object data) {
        // Starts at 1, meaning the text counts as empty, and drops to 0 only for non-empty text.
        int emptyFlag = 1;
        // Used as the loop index for copying task fields and later reused as the finished-task
        // coin amount.
        int i = 0;
        switch (this.caseId) {
            case 0:
                ShortVideoActivity2 activity = (ShortVideoActivity2) this.first;
                LiveData ld = (LiveData) this.second;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(ld, "$ld");
                // A value that is not a BehaviorTaskResultData goes straight to removeObservers,
                // so such a value ends observation at once.
                if (data instanceof BehaviorTaskResultData) {
                    activity.needAppMarketCheck = true;
                    TheaterDetailBean value = activity.getViewModel().getTheaterDetail().getValue();
                    if (value != null) {
                        Integer share_num = value.getShare_num();
                        // A null share count counts as 0, so null becomes 1 and 4 becomes 5;
                        // syncShare is then called on the same bean.
                        value.setShare_num(Integer.valueOf((share_num != null ? share_num.intValue() : 0) + 1));
                        value.syncShare();
                    }
                    BehaviorTaskResultData behaviorTaskResultData = (BehaviorTaskResultData) data;
                    // A hidden result, empty text or empty highlight returns before
                    // removeObservers, so the observers stay attached and a later value can
                    // increment the share count again.
                    if (!behaviorTaskResultData.isShow()) {
                        return;
                    }
                    String text = behaviorTaskResultData.getText();
                    if (text != null && text.length() != 0) {
                        emptyFlag = 0;
                    }
                    if (emptyFlag != 0) {
                        return;
                    }
                    String highlight = behaviorTaskResultData.getHighlight();
                    if (highlight == null || highlight.length() == 0) {
                        return;
                    }
                    activity.getViewModel().delayShareTaskTip(behaviorTaskResultData);
                }
                // removeObservers drops every observer registered on this LiveData with this
                // activity as owner, not only this one.
                ld.removeObservers(activity);
                return;
            default:
                DialogTodaytaskBinding binding = (DialogTodaytaskBinding) this.first;
                TodayTaskDialog dialog = (TodayTaskDialog) this.second;
                Pair pair = (Pair) data;
                int defaultIndex = TodayTaskDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                binding.setTaskInfo((TodayTaskBeanVM) pair.getSecond());
                FloatGoldJobPresent.INSTANCE.refreshSignInfo();
                // When the sizes are equal, each field of the new items is copied into the
                // existing TodayTaskItem objects, which keep their identity. Different sizes clear
                // the dialog's list, add all the new items and pass that list to setItems.
                if (dialog.getTasks().size() == ((TodayTaskBeanVM) pair.getSecond()).getTasks().size()) {
                    int size = dialog.getTasks().size();
                    while (i < size) {
                        TodayTaskView.TodayTaskItem taskItem = ((TodayTaskBeanVM) pair.getSecond()).getTasks().get(i);
                        dialog.getTasks().get(i).setTaskId(taskItem.getTaskId());
                        dialog.getTasks().get(i).setMake(taskItem.getMake());
                        dialog.getTasks().get(i).setCoinVal(taskItem.getCoinVal());
                        TodayTaskView.TodayTaskItem current = dialog.getTasks().get(i);
                        String taskName = taskItem.getCoinText();
                        current.getClass();
                        // Throws if the new coin text is null, before setCoinText is reached.
                        Intrinsics.checkNotNullParameter(taskName, "<set-?>");
                        current.setCoinText(taskName);
                        dialog.getTasks().get(i).setElapsedSec(taskItem.getElapsedSec());
                        dialog.getTasks().get(i).setSeconds(taskItem.getSeconds());
                        dialog.getTasks().get(i).setStatus(taskItem.getStatus());
                        i++;
                    }
                    binding.todayTaskView.notifyDataChanged();
                    TodayTaskView todayTaskView = binding.todayTaskView;
                    TodayTaskViewModel viewModel = dialog.getViewModel();
                    List<TodayTaskView.TodayTaskItem> tasks = dialog.getTasks();
                    viewModel.getClass();
                    // The cast narrows calcTotalCoin's result to int.
                    todayTaskView.setTotalCoin((int) viewModel.calcTotalCoin(tasks));
                } else {
                    dialog.getTasks().clear();
                    dialog.getTasks().addAll(((TodayTaskBeanVM) pair.getSecond()).getTasks());
                    binding.todayTaskView.setItems(dialog.getTasks());
                    TodayTaskView todayTaskView2 = binding.todayTaskView;
                    TodayTaskViewModel viewModel2 = dialog.getViewModel();
                    List<TodayTaskView.TodayTaskItem> tasks2 = dialog.getTasks();
                    viewModel2.getClass();
                    todayTaskView2.setTotalCoin((int) viewModel2.calcTotalCoin(tasks2));
                }
                binding.todayTaskView.invalidate();
                TodayTaskView todayTaskView3 = binding.todayTaskView;
                // With currentTask 4 and rewardPerTask 10, 3 tasks are finished and give 30 coins;
                // currentTask 0 gives 0. When finished equals taskCount, getTaskSpecies replaces
                // the product. todaySavedCoin is added in every case.
                int finishedTasks = TaskProgress.INSTANCE.getCurrentTask() - 1;
                if (finishedTasks < 0) {
                    i = 0;
                } else if (finishedTasks != TaskProgress.INSTANCE.getTaskCount()) {
                    i = TaskProgress.INSTANCE.getRewardPerTask() * finishedTasks;
                } else {
                    i = TaskProgress.INSTANCE.getTaskSpecies();
                }
                todayTaskView3.setBubblesCoin(i + ((TodayTaskBeanVM) pair.getSecond()).getTodaySavedCoin());
                dialog.showPiggyBank(binding, ((TodayTaskBeanVM) pair.getSecond()).getPiggyBankCoinSaved(), ((TodayTaskBeanVM) pair.getSecond()).getPiggyBankCoinTarget(), ((TodayTaskBeanVM) pair.getSecond()).isPiggyBankShow());
                // Rewards are collected only when the pair's first value is true and at least one
                // task has status 2; ABTestPresenter.isDividedRewards selects the V2 call.
                if (((Boolean) pair.getFirst()).booleanValue()) {
                    ArrayList arrayList = new ArrayList();
                    for (TodayTaskView.TodayTaskItem taskItem2 : dialog.getTasks()) {
                        if (taskItem2.getStatus() == 2) {
                            arrayList.add(taskItem2);
                        }
                    }
                    if (!arrayList.isEmpty()) {
                        if (ABTestPresenter.INSTANCE.isDividedRewards()) {
                            dialog.getViewModel().coinCollectionWithTodayTaskFinishedV2(arrayList);
                            return;
                        } else {
                            dialog.getViewModel().coinCollectionWithTodayTaskFinished(arrayList);
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
