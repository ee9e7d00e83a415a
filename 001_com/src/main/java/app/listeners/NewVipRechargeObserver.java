/*
 * Observes two LiveData streams of the VIP recharge screen, selected by which. Branch 0 drops the
 * pending pay bean on any emission. Every other value opens an order dialog for a successful
 * pay-info response.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.jz.jzdj.data.response.Resource;
import com.jz.jzdj.data.response.member.VipOrderPayInfoBean;
import com.jz.jzdj.ui.activity.NewVipRechargeActivity;
import com.jz.jzdj.ui.dialog.VipOrderDialog;

import java.util.Objects;

public final class NewVipRechargeObserver implements Observer {
    public final int which;
    public final NewVipRechargeActivity activity;

    public NewVipRechargeObserver(NewVipRechargeActivity newVipRechargeActivity, int which) {
        this.which = which;
        this.activity = newVipRechargeActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.which) {
            case 0:
                NewVipRechargeActivity newVipRechargeActivity = this.activity;
                // The emitted value is ignored here. Any emission, including null, clears the
                // bean.
                newVipRechargeActivity.pendingPayBean = null;
                return;
            default:
                NewVipRechargeActivity rechargeActivity = this.activity;
                Resource resource = (Resource) obj;
                if (resource.isSuccessful()) {
                    Object data = resource.getData();
                    // A successful resource with null data throws NullPointerException here, and
                    // no dialog is shown.
                    Objects.requireNonNull(data);
                    VipOrderPayInfoBean bean = (VipOrderPayInfoBean) data;
                    // Each successful emission builds a new dialog. The listener and payInfo are
                    // assigned before show, so both refer to the same bean.
                    VipOrderDialog dialog = new VipOrderDialog(rechargeActivity);
                    dialog.listener = new VipPayDialogListener(rechargeActivity, bean);
                    dialog.payInfo = bean;
                    dialog.show();
                }
                return;
        }
    }
}
