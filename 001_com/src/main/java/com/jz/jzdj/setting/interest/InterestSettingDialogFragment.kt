/*
 * Shows a non-cancelable bottom sheet where the user picks genders and interest categories, then
 * saves the picks. The caller supplies the list of item models through setData before the view is
 * built, and the fragment hands that list to the view model and binds it into a six-column grid.
 * Taps toggle each item's selectedLive and ask the view model to recompute selection, which drives
 * the confirm button's state. Confirm logs a click and calls the user repository to save, then
 * closes the sheet.
 */
package com.jz.jzdj.setting.interest

import com.blankj.utilcode.util.ScreenUtils

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.databinding.SettingInterestCateTitleBinding
import com.jz.jzdj.databinding.SettingInterestDialogFragmentBinding
import com.jz.jzdj.databinding.SettingInterestGenderItemBinding
import com.jz.jzdj.databinding.SettingInterestGenderTitleBinding
import com.jz.jzdj.databinding.SettingInterestItemLayoutBinding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.setting.event.UserPreferencesEvent
import com.jz.jzdj.setting.interest.viewmodel.InterestSettingDialogViewModel
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.jz.jzdj.ui.dialog.base.behiver
import com.jz.xydj.R
import com.lib.base_module.arch.viewModelFactory
import com.lib.common.ext.clickDebounced
import app.ui.LoadingDialogHelper.dismissLoading
import com.lib.common.ext.dp
import app.ui.LoadingDialogHelper.showLoading
import com.lib.common.ext.toJson
import app.interest.InterestCateTitleVM
import app.interest.InterestCateVM
import app.interest.InterestGenderItemVM
import app.interest.InterestGenderTitleVM

/**
 * Bottom sheet that is shown expanded to screen height and can only be closed through its skip or
 * confirm buttons, or after saving.
 */
class InterestSettingDialogFragment : BaseBottomSheetDialogFragment() {
    lateinit var binding: SettingInterestDialogFragmentBinding
    /**
     * Receives onDismiss on every dismissal and onConfirm when the view model reports a successful
     * report.
     */
    var listener: InterestDialogListener? = null
    /**
     * Scoped to this fragment's own viewModelStore, so selection state lives and dies with the
     * dialog.
     */
    private val vm: InterestSettingDialogViewModel by ViewModelLazy(
        InterestSettingDialogViewModel::class,
        { viewModelStore },
        { viewModelFactory() }
    )
    /**
     * Filled only by setData; onViewCreated and initView read it, so setData must run before the
     * view is created.
     */
    lateinit var initData: List<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance has not had setData called on it, so it closes itself instead of
        // going on with an unset initData.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
        // Back press and outside taps do not close the sheet.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SettingInterestDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model takes the caller's list as its items, and the grid below shows the same
        // list, so toggles on bound items are visible to the view model's selection methods.
        vm.itemVms = initData
        initView()
        ActionLogger.reportShow("pop_preferences_show") {
            putAny("action", "page_view")
        }

        initObserver()

        // Peek height equal to the screen height makes the sheet open fully rather than partly
        // collapsed.
        behiver().setPeekHeight(ScreenUtils.getScreenHeight())
    }

    fun initObserver() {
        // The show report runs before the observers are attached.
        vm.onShowReport()
        vm.emptySelection.observe(viewLifecycleOwner) {
            // A true value enables confirm and sets the "chosen" label; false disables it and
            // shows the prompt to pick categories.
            binding.tvConfirm.isEnabled = it
            binding.tvConfirm.text = if (it) "选好了" else "请选择你喜欢的分类"
        }
        vm.reportSuccess.observe(viewLifecycleOwner) {
            // Only a true value reaches the listener; false is ignored.
            if (it) {
                listener?.onConfirm()
            }
        }
    }

    fun initView() {
        // When the list has a gender section, the background view gets a fixed 375:588 aspect
        // ratio.
        if (initData.any { it is InterestGenderTitleVM }) {
            binding.viewBg.updateLayoutParams<ConstraintLayout.LayoutParams> {
                dimensionRatio = "375:588"
            }
        }
        binding.rvInterest.apply {
            // Six columns let categories sit three per row (span 2) and gender items two per row
            // (span 3), while titles and any other model take the full width (span 6).
            val manager = GridLayoutManager(context, 6)
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Looks up the model from the adapter's list, which is assigned at the end of
                    // this apply block.
                    val vm = binding.rvInterest.bindingAdapter.models?.get(position)
                    return when (vm) {
                        is InterestCateVM -> 2
                        is InterestGenderItemVM -> 3
                        else -> 6
                    }
                }
            }
            layoutManager = manager

            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val position = binding.rvInterest.getChildAdapterPosition(view)
                    val vm = binding.rvInterest.bindingAdapter.models?.get(position)
                    when (vm) {
                        is InterestGenderTitleVM, is InterestCateTitleVM -> {
                            // Section titles get 8dp above them unless they are the first row of
                            // the list.
                            outRect.top = if (position != 0) 8.dp else 0
                        }

                        is InterestCateVM -> {
                            // Only the first row of categories (index 0 to 2) has no top gap; for
                            // example index 4 gives 4 / 3 = 1, so it gets 10dp. Every category
                            // gets 10dp below.
                            outRect.top = if (vm.index / 3 != 0) 10.dp else 0
                            outRect.bottom = 10.dp
                        }
                    }
                }
            })

            // Registers one layout per model type and, in onBind, fills the matching binding for
            // the bound model.
            setup {
                addType<InterestGenderTitleVM>(R.layout.setting_interest_gender_title)
                addType<InterestGenderItemVM>(R.layout.setting_interest_gender_item)
                addType<InterestCateTitleVM>(R.layout.setting_interest_cate_title)
                addType<InterestCateVM>(R.layout.setting_interest_item_layout)
                onBind {
                    when (val vm = getModel<Any>()) {
                        is InterestGenderTitleVM -> {
                            val binding =
                                getBinding<SettingInterestGenderTitleBinding>()
                            binding.item = vm
                        }

                        is InterestGenderItemVM -> {
                            val itemBinding =
                                getBinding<SettingInterestGenderItemBinding>()
                            itemBinding.genderItem = vm
                            // A lifecycle owner lets the layout follow LiveData such as
                            // selectedLive.
                            itemBinding.setLifecycleOwner(viewLifecycleOwner)
                            // Gender items other than male or female get resource 0, which removes
                            // the background.
                            itemBinding.root.setBackgroundResource(
                                when {
                                    vm.isMale() -> R.drawable.selector_bg_interest_gender_male
                                    vm.isFemale() -> R.drawable.selector_bg_interest_gender_female
                                    else -> 0
                                },
                            )
                            itemBinding.icon.apply {
                                setImageResource(
                                    when {
                                        vm.isMale() -> R.mipmap.ic_interest_gender_avatar_male
                                        vm.isFemale() -> R.mipmap.ic_interest_gender_avatar_female
                                        else -> 0
                                    }
                                )
                            }
                            itemBinding.checkedIcon.apply {
                                setImageResource(
                                    when {
                                        vm.isMale() -> R.mipmap.ic_interest_gender_tag_male
                                        vm.isFemale() -> R.mipmap.ic_interest_gender_tag_female
                                        else -> 0
                                    }
                                )
                            }
                            itemBinding.root.clickDebounced {
                                // Flips the selection, treating an unset value as not selected,
                                // then the view model recomputes the gender choice.
                                vm.selectedLive.value = vm.selectedLive.value != true
                                this@InterestSettingDialogFragment.vm.updateGenderSelection()
                            }
                        }

                        is InterestCateTitleVM -> {
                            val binding =
                                getBinding<SettingInterestCateTitleBinding>()
                            binding.cateTitle = vm
                            binding.setLifecycleOwner(viewLifecycleOwner)
                        }

                        is InterestCateVM -> {
                            val itemBinding =
                                getBinding<SettingInterestItemLayoutBinding>()
                            itemBinding.item = vm
                            itemBinding.setLifecycleOwner(viewLifecycleOwner)
                            itemBinding.root.clickDebounced {
                                // Same toggle as the gender items; updateInterestSelection
                                // recomputes the chosen categories.
                                vm.selectedLive.value = vm.selectedLive.value != true
                                this@InterestSettingDialogFragment.vm.updateInterestSelection()
                            }
                        }
                    }
                }
            }
        }.models = vm.itemVms

        // Closes without saving; onDismiss still tells the listener.
        binding.tvSkip.clickDebounced {
            dismiss()
        }

        binding.tvConfirm.clickDebounced {
            ActionLogger.reportClick("pop_preferences_save_click") {
                putAny("action", "click")
                putAny("element_type", "save")
                // The chosen stat ids are sent as a JSON string in the click log.
                putAny("element_args-save_choose", vm.getStatIds().toJson())
            }
            // 选中的性别
            val selectedGenderType = vm.selectedGenders
            val selectedInterestModels = vm.selectedInterests
            // Saving starts only when at least one gender or interest is chosen; with neither, the
            // click is only logged.
            if (!selectedInterestModels.isNullOrEmpty() || !selectedGenderType.isNullOrEmpty()) {
                showLoading(requireActivity(), "保存中...")
                InterestFlow.execute(lifecycleScope) {
                    api {
                        UserRepository.savePreferences(
                            selectedGenderType,
                            selectedInterestModels
                        ).await()
                    }

                    // The response is passed on unchanged.
                    converter {
                        it
                    }

                    response {
                        // The preferences event is posted only on success, but loading is hidden
                        // and the sheet closed either way.
                        if (it.isSuccessful) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(UserPreferencesEvent())
                        }
                        dismissLoading()
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * Must be called before the fragment's view is created, since the list is read in
     * onViewCreated.
     */
    fun setData(itemVms: List<Any>) {
        initData = itemVms
    }

    fun setDialogListener(listener: InterestDialogListener) {
        this.listener = listener
    }
}
