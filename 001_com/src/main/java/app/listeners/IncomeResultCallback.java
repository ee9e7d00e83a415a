package app.listeners;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.jz.jzdj.ui.activity.MineIncomeActivity;

/**
 * Moves the income pager when a launched screen reports success.
 */
public final class IncomeResultCallback implements ActivityResultCallback<ActivityResult> {
    public final MineIncomeActivity activity;

    public IncomeResultCallback(MineIncomeActivity mineIncomeActivity) {
        this.activity = mineIncomeActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult activityResult) {
        MineIncomeActivity mineIncomeActivity = this.activity;
        // On success the pager jumps to the second tab (index 1) without
        // animation. Any other result leaves the pager unchanged.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            mineIncomeActivity.getBinding().pager.setCurrentItem(1, false);
        }
    }
}
