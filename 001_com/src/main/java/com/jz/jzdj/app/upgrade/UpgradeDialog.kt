/*
 * Shows a non-cancelable upgrade prompt for an UpgradeInfo passed in through newInstance.
 * onViewCreated builds an UpgradeDialogVm whose cancel and confirm callbacks lead to onIgnoreClick
 * and onUpdateClick. Confirm starts an APK download. Optional upgrades then dismiss the dialog.
 * Forced upgrades keep it open and follow the downloader's status flow: a failure restores the
 * confirm state, and a success finishes the host activity. Show and click events go to
 * ActionLogger with the host activity's description.
 */
package com.jz.jzdj.app.upgrade

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.repository.AppRepository

import com.jz.jzdj.app.upgrade.model.DownloadStatus
import com.jz.jzdj.app.upgrade.model.UpgradeInfo
import com.jz.jzdj.app.upgrade.process.ApkDownloader
import com.jz.jzdj.databinding.FragmentAppUpgradeLayoutBinding
import com.jz.jzdj.http.mainScope
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.xydj.R

import app.common.AppContextUtils

import download.DownloadTask

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import com.jz.jzdj.ui.dialog.base.getBaseActivity
import com.jz.jzdj.ui.dialog.base.setWidthMatchParent

import upgrade.dialog.UpgradeDialogVm

class UpgradeDialog : BaseDialogFragment() {

    companion object {
        /**
         * Both values are assigned as plain fields rather than fragment arguments, and
         * onViewCreated dismisses when upgradeInfo is null.
         */
        fun newInstance(info: UpgradeInfo, onSetting: Boolean): UpgradeDialog {
            val dialog = UpgradeDialog()
            dialog.upgradeInfo = info
            dialog.onSetting = onSetting
            return dialog
        }
    }

    private lateinit var pageVm: UpgradeDialogVm
    private var binding: FragmentAppUpgradeLayoutBinding? = null
    private var upgradeInfo: UpgradeInfo? = null
    private var onSetting: Boolean = false


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Back presses and outside taps cannot close the dialog, so it closes only through
            // this class's own dismiss calls.
            this@UpgradeDialog.isCancelable = false
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept for onViewCreated, and setting lifecycleOwner lets LiveData-bound
        // views update with the view lifecycle.
        return FragmentAppUpgradeLayoutBinding.inflate(inflater, container, false).run {
            lifecycleOwner = viewLifecycleOwner
            binding = this
            root
        }
    }

    override fun onStart() {
        super.onStart()
        setWidthMatchParent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        val info = upgradeInfo
        if (info == null) {
            dismissDialog()
            return
        }
        // pageVm is lateinit. tryForceUpgrade and handleDownloadStatus read it, and both can only
        // run after this assignment, because clicks and the status flow are wired up here.
        pageVm = UpgradeDialogVm(
            title = info.title,
            content = info.desc,
            force = info.force,
            onCancelClick = this::onIgnoreClick,
            onConfirmClick = ::onUpdateClick
        )
        // data binding variable id of the page view model
        binding.setVariable(16, pageVm)
        // The confirm string is the starting text, and a FAILED download status restores the same
        // text.
        pageVm.contentLiveData.value = AppContextUtils.getAppContext().getString(R.string.upgrade_btn_confirm)
        observeStatus()
        getBaseActivity()?.describe()?.let {
            ActionLogger.reportShow("pop_update_show", it) {
                // getPopType gives 1 for a forced upgrade and 2 for an optional one.
                putAny("pop_type", getPopType(info))
            }
        }
    }

    private fun onIgnoreClick(view: View) {
        getBaseActivity()?.describe()?.let {
            ActionLogger.reportClick("pop_update_ignore_click", it)
        }
        // A rejection is reported only when onSetting is false.
        if (!onSetting) reportReject()
        dismiss()
    }

    private fun onUpdateClick(view: View) {
        getBaseActivity()?.describe()?.let {
            ActionLogger.reportClick("pop_update_click", it)
        }
        // A forced upgrade returns true and leaves the dialog open, while an optional one
        // dismisses it right after the download launches.
        if (tryForceUpgrade()) return
        dismiss()
    }

    private fun reportReject() {
        val info = upgradeInfo
        if (info == null) {
            dismissDialog()
            return
        }
        // runCatching around await discards any failure of rejectVersion, and the call runs on
        // mainScope rather than this fragment's lifecycleScope.
        mainScope.launch {
            AppRepository.rejectVersion(info.id).runCatching {
                await()
            }
        }
    }

    private fun dismissDialog() = dismiss()

    private fun tryForceUpgrade(): Boolean {
        val info = upgradeInfo
        if (info == null) {
            dismissDialog()
            return false
        }

        mainScope.launch {
            // The download is launched for forced and optional upgrades alike, before the force
            // check.
            ApkDownloader.download(DownloadTask(info.download, "xydj"))
        }

        if (info.force) {
            // 强制升级
            pageVm.flagLiveData.value = false
            pageVm.contentLiveData.value = AppContextUtils.getAppContext().getString(R.string.upgrade_btn_confirm_disable)
            return true
        }
        return false
    }

    private fun handleDownloadStatus(status: DownloadStatus) {
        when (status.statusType) {
            DownloadStatus.Status.FAILED -> {
                pageVm.contentLiveData.value =
                    AppContextUtils.getAppContext().getString(R.string.upgrade_btn_confirm)
                pageVm.flagLiveData.value = true
            }

            DownloadStatus.Status.SUCCESS -> {
                // The host activity is finished before the dialog is dismissed.
                requireActivity().finish()
                dismissDialog()
            }

            else -> {}
        }
    }

    private fun observeStatus() {
        val info = upgradeInfo
        if (info == null) return
        // Only forced upgrades observe the status, since optional dialogs are dismissed straight
        // after confirm.
        if (info.force.not()) return

        ApkDownloader.getDownloadStatusFlow()
            .onEach { handleDownloadStatus(it) }
            .launchIn(lifecycleScope)
    }

    private fun getPopType(info: UpgradeInfo) = info.force.run {
        // For example, force = true gives 1 and force = false gives 2.
        if (this) 1 else 2
    }
}
