/*
 * Switches a ViewPager to a fixed tab position on click, without smooth scrolling. Branch 0 serves
 * the collection screen and every other value serves the income screen.
 */
package app.listeners;

import android.view.View;

import com.jz.jzdj.app.BaseActivity;
import com.jz.jzdj.ui.activity.MineCollectActivity;
import com.jz.jzdj.ui.activity.MineIncomeActivity;

import java.util.Objects;

public final class TabSwitchClickListener implements View.OnClickListener {
    public final int which;
    public final BaseActivity activity;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                MineCollectActivity mineCollectActivity = (MineCollectActivity) this.activity;
                int collectPosition = this.position;
                // Tabs cannot be switched while either page is in edit mode
                if (!Objects.equals(mineCollectActivity.getViewModel().getCheckAll().getValue(), Boolean.TRUE) && !Objects.equals(mineCollectActivity.getViewModel().getHasSelection().getValue(), Boolean.TRUE)) {
                    mineCollectActivity.getBinding().pager.setCurrentItem(collectPosition, false);
                    return;
                }
                return;
            default:
                MineIncomeActivity mineIncomeActivity = (MineIncomeActivity) this.activity;
                int incomePosition = this.position;
                // The income screen switches unconditionally, with no edit-state check.
                mineIncomeActivity.getBinding().pager.setCurrentItem(incomePosition, false);
                return;
        }
    }

    /**
     * Argument order is activity, position, which, which differs from the field order.
     */
    public TabSwitchClickListener(BaseActivity baseActivity, int position, int which) {
        this.which = which;
        this.activity = baseActivity;
        this.position = position;
    }
}
