/*
 * A bottom sheet that prompts the user to turn on teenager mode and cannot be dismissed by outside
 * touch or back. The close and "know" buttons only dismiss it. The open button logs a click,
 * starts a background report of user mode 2, dismisses the sheet, then routes. A logged-in user
 * goes to the intro page. Otherwise login opens, and its callback goes to the main or intro page
 * depending on YoungModeHelper.isYoungMode().
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.repository.AppRepository
import com.jz.jzdj.databinding.DialogTeenagerModelBinding
import com.jz.jzdj.http.mainScope
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.onDebouncedClick
import kotlinx.coroutines.launch

class TeenagerModelDialog : BaseBottomSheetDialogFragment() {
    /**
     * Set in onCreateView, and null until then.
     */
    private var binding: DialogTeenagerModelBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        // isCancelable on the fragment blocks back-press dismissal, which adds to the
        // outside-touch block on the dialog.
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTeenagerModelBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returns without wiring any clicks if the binding was never inflated.
        val b = binding ?: return
        b.ivClose.onDebouncedClick { dismiss() }
        b.tvKnow.onDebouncedClick { dismiss() }
        b.tvOpenModel.onDebouncedClick {
            ActionLogger.reportClick("pop_open_adolescent_mode_click",PageSourceManager.getPageSourceOrDefault("")
            ) {
                putAny("uuid", ConfigPresenter.getUuid())
            }

            // Fire-and-forget: dismiss() and routing run immediately and do not wait for this
            // report.
            mainScope.launch {
                AppRepository.reportUserMode(
                    ConfigPresenter.getUuid(),
                    2
                )
            }
            dismiss()
            if (User.isLogin()) {
                RouterJump.getRouteURL(
                    "/app/young/introduce"
                ).routerBy()
            } else {
                // This lambda picks the page after login: the young-mode main page if young mode
                // is already on, otherwise the intro page.
                LoginOneKeyActivity.openLogin(34){
                    if(YoungModeHelper.isYoungMode()){
                        RouterJump.getRouteURL(
                            "/app/young/main"
                        ).routerBy()
                    }else{
                        RouterJump.getRouteURL(
                            "/app/young/introduce"
                        ).routerBy()
                    }
                }
            }
        }
        // The arrow reuses the open button's handler, so logging, reporting and routing stay in
        // one place.
        b.ivArrowOpen.onDebouncedClick { b.tvOpenModel.performClick() }
    }
}
