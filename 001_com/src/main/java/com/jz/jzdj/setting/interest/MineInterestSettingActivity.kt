/*
 * Lets the user pick genders and interest categories in a six-span grid and save them. The view
 * model publishes a flat list of title and item models through listItems, and initRV binds each
 * model type to its own layout. A tap flips the model's selectedLive and asks the view model to
 * recompute the selection, which feeds hasChanges and so whether confirm is enabled. Saving
 * reports progress through saveState: loading shows a dialog, success posts UserPreferencesEvent
 * and closes, and failure shows a toast and stays open. Pressing back with unsaved changes asks
 * whether to save first.
 */
package com.jz.jzdj.setting.interest

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jz.jzdj.log.ActionLogger
import app.statusview.RetryListener
import app.statusview.resetTextColor
import app.statusview.setLoadingLayoutLottie
import app.common.dismissLoading
import com.lib.common.ext.dpToPxInt
import app.ui.setThrottledClickListener
import app.common.showLoading
import app.helper.CommonUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityMineInterestSettingBinding
import com.jz.jzdj.databinding.SettingInterestCateTitleBinding
import com.jz.jzdj.databinding.SettingInterestGenderItemBinding
import com.jz.jzdj.databinding.SettingInterestGenderTitleBinding
import com.jz.jzdj.databinding.SettingInterestItemLayoutBinding
import com.jz.jzdj.setting.event.UserPreferencesEvent
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.xydj.R
import com.lib.common.ext.toJson
import com.lib.common.ext.showToast
import app.interest.InterestCateTitleVM
import app.interest.InterestCateVM
import app.interest.InterestGenderItemVM
import app.interest.InterestGenderTitleVM
import org.greenrobot.eventbus.EventBus

/**
 * ARouter registers the screen under this path, so other code opens it by path rather than by
 * class.
 */
@Route(path = "/app/setting/interest")
class MineInterestSettingActivity :
    BaseActivity<MineInterestSettingVM, ActivityMineInterestSettingBinding>(R.layout.activity_mine_interest_setting) {

    /**
     * All three observers are bound to this activity's lifecycle, so they stop delivering once it
     * is destroyed.
     */
    override fun initObserver() {
        viewModel.hasChanges.observe(this) {
            // The button only follows emitted values; it is enabled exactly while the latest
            // hasChanges value is true.
            binding.tvConfirm.isEnabled = it
        }

        viewModel.listItems.observe(this) {
            // Assigning models replaces the whole list in the adapter, so this relies on initRV
            // having already attached the adapter to rvInterest.
            binding.rvInterest.bindingAdapter.models = it
            CommonUtils.visibleView(binding.tvConfirm)
        }

        viewModel.saveState.observe(this) {
            // The flags are tested in order, so a state with isLoading set wins over the other
            // two, and a state with none of the three set changes nothing.
            if (it.isLoading) {
                showLoading(getString(R.string.mine_interest_save_tip))
            } else if (it.isSuccessful) {
                // The event goes out before finish, so other screens learn about the saved
                // preferences even though this one closes straight away.
                EventBus.getDefault().post(UserPreferencesEvent())
                dismissLoading()
                finish()
            } else if (it.isFail) {
                // On failure the activity stays open with the current selections, so the user can
                // press confirm again.
                getString(R.string.mine_interest_save_error_tip).showToast()
                dismissLoading()
            }
        }
    }

    override fun initView() {
        binding.statusView.resetTextColor()
        binding.statusView.setLoadingLayoutLottie()

        binding.ivBack.setThrottledClickListener {
            onBackPressed()
        }

        initRV()

        binding.tvConfirm.setThrottledClickListener {
            // The selected ids from buildStatIds are serialised to JSON for the log entry before
            // saveInterest starts the save.
            ActionLogger.reportClick("page_preferences_save_click", describe()) {
                putAny("action", "click")
                putAny("page", describe())
                putAny("element_type", "save")
                putAny("element_args-save_choose", viewModel.buildStatIds().toJson())
            }
            viewModel.saveInterest()
        }
    }

    fun initRV() {
        binding.rvInterest.apply {
            val manager = GridLayoutManager(context, 6)
            // The grid has 6 spans. An InterestCateVM takes 2, so three share a row, and a
            // InterestGenderItemVM takes 3, so two share a row. Titles and any other model, including when
            // models is null, take the full width of 6.
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // When models is null, item is null and falls through to the full-width case.
                    val item = binding.rvInterest.bindingAdapter.models?.get(position)
                    return when (item) {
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
                    val itemPosition = binding.rvInterest.getChildAdapterPosition(view)
                    val model =
                        binding.rvInterest.bindingAdapter.models?.get(itemPosition)
                    when (model) {
                        is InterestGenderTitleVM, is InterestCateTitleVM -> {
                            // 非首项的标题上方留出间距
                            outRect.top = if (itemPosition != 0) {
                                8.dpToPxInt()
                            } else {
                                0
                            }
                        }

                        is InterestCateVM -> {
                            // For example, indices 0, 1 and 2 give 0/3 = 0, so the first row of
                            // three gets no top gap, while index 4 gives 4/3 = 1 and gets 10dp.
                            // Together with the 10dp bottom of the row above, this leaves 20dp
                            // between rows. Gender items get no offsets at all.
                            outRect.top = if (model.index / 3 == 0) {
                                0
                            } else {
                                10.dpToPxInt()
                            }
                            outRect.bottom = 10.dpToPxInt()
                        }
                    }
                }
            })

            // The four types registered here must match the four branches in onBind; a model of
            // any other type would have no layout.
            setup {
                addType<InterestGenderTitleVM>(R.layout.setting_interest_gender_title)

                addType<InterestGenderItemVM>(R.layout.setting_interest_gender_item)

                addType<InterestCateTitleVM>(R.layout.setting_interest_cate_title)

                addType<InterestCateVM>(R.layout.setting_interest_item_layout)

                onBind {
                    // 复用已缓存的 ViewBinding，没有时通过反射调用 bind 并缓存
                    when (val model = getModel<Any>()) {
                        is InterestGenderTitleVM -> {
                            // viewBinding belongs to the ViewHolder, so the reflective bind call
                            // runs once per holder and later binds of recycled holders reuse the
                            // cached binding.
                            val binding = if (viewBinding == null) {
                                val newBinding = SettingInterestGenderTitleBinding::class.java
                                    .getMethod("bind", View::class.java)
                                    .invoke(null, itemView) as SettingInterestGenderTitleBinding
                                viewBinding = newBinding
                                newBinding
                            } else {
                                viewBinding as SettingInterestGenderTitleBinding
                            }
                            binding.item = model
                        }

                        is InterestGenderItemVM -> {
                            val binding = if (viewBinding == null) {
                                val newBinding = SettingInterestGenderItemBinding::class.java
                                    .getMethod("bind", View::class.java)
                                    .invoke(null, itemView) as SettingInterestGenderItemBinding
                                viewBinding = newBinding
                                newBinding
                            } else {
                                viewBinding as SettingInterestGenderItemBinding
                            }
                            binding.genderItem = model
                            // With a lifecycle owner set, LiveData used in the layout, such as
                            // selectedLive, updates the view by itself when it changes.
                            binding.lifecycleOwner = this@MineInterestSettingActivity
                            // A InterestGenderItemVM that is neither male nor female gets resource 0, which
                            // clears the background and both images instead of leaving a recycled
                            // holder's old ones.
                            binding.root.setBackgroundResource(
                                when {
                                    model.isMale() -> R.drawable.selector_bg_interest_gender_male
                                    model.isFemale() -> R.drawable.selector_bg_interest_gender_female
                                    else -> 0
                                }
                            )
                            binding.icon.setImageResource(
                                when {
                                    model.isMale() -> R.mipmap.ic_interest_gender_avatar_male
                                    model.isFemale() -> R.mipmap.ic_interest_gender_avatar_female
                                    else -> 0
                                }
                            )
                            binding.checkedIcon.setImageResource(
                                when {
                                    model.isMale() -> R.mipmap.ic_interest_gender_tag_male
                                    model.isFemale() -> R.mipmap.ic_interest_gender_tag_female
                                    else -> 0
                                }
                            )
                            // The listener is set again on every bind, so it always captures the
                            // model now shown rather than one from an earlier use of the holder.
                            binding.root.setThrottledClickListener {
                                // A null or false value becomes true and a true value becomes
                                // false.
                                model.selectedLive.value = model.selectedLive.value != true
                                // The toggle comes first, so updateGenderSelection sees the new
                                // value.
                                viewModel.updateGenderSelection(false)
                            }
                        }

                        is InterestCateTitleVM -> {
                            val binding = if (viewBinding == null) {
                                val newBinding = SettingInterestCateTitleBinding::class.java
                                    .getMethod("bind", View::class.java)
                                    .invoke(null, itemView) as SettingInterestCateTitleBinding
                                viewBinding = newBinding
                                newBinding
                            } else {
                                viewBinding as SettingInterestCateTitleBinding
                            }
                            binding.cateTitle = model
                            binding.lifecycleOwner = this@MineInterestSettingActivity
                        }

                        is InterestCateVM -> {
                            val binding = if (viewBinding == null) {
                                val newBinding = SettingInterestItemLayoutBinding::class.java
                                    .getMethod("bind", View::class.java)
                                    .invoke(null, itemView) as SettingInterestItemLayoutBinding
                                viewBinding = newBinding
                                newBinding
                            } else {
                                viewBinding as SettingInterestItemLayoutBinding
                            }
                            binding.item = model
                            binding.lifecycleOwner = this@MineInterestSettingActivity
                            binding.root.setThrottledClickListener {
                                model.selectedLive.value = model.selectedLive.value != true
                                // As with gender, the flag is flipped before the view model
                                // recomputes interest selection and hasChanges.
                                viewModel.updateInterestSelection(false)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        // The list loads once here; after that only the retry listeners in showErrorUi and
        // showEmptyUi call loadData again.
        viewModel.loadData()
    }

    override fun onBackPressed() {
        // A null hasChanges counts as no change, so back then closes the screen directly.
        if (viewModel.hasChanges.value == true) {
            val dialog = CommonDialog.create {
                title = "是否保存本次修改?"
                cancelButton = (
                    "取消" to { dialog: CommonDialog? ->
                        dialog?.dismiss()
                        // Cancel throws the edits away and closes without saving.
                        finish()
                    }
                )
                confirmButton = (
                    "保存" to { dialog: CommonDialog? ->
                        dialog?.dismiss()
                        // The dialog save is logged under its own event name and element type, so
                        // it is told apart from the confirm button's save.
                        ActionLogger.reportClick("page_preferences_pop_save_click", describe()) {
                            putAny("action", "click")
                            putAny("page", describe())
                            putAny("element_type", "pop_save")
                            putAny("element_args-save_choose", viewModel.buildStatIds().toJson())
                        }
                        // This branch does not call finish itself. The activity closes only when
                        // saveState reports success, and on failure it stays open behind the
                        // toast.
                        viewModel.saveInterest()

                    }
                )
            }
            // The dialog is shown through the fragment manager under this tag.
            dialog.show(supportFragmentManager, "back_alert_dialog")
        } else {
            super.onBackPressed()
        }
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.apply {
            showError(errMessage)
            // The listener is replaced each time the error view is shown, and retrying runs the
            // same loadData as the first load.
            mRetryListener = object : RetryListener {
                override fun onRetry() {
                    viewModel.loadData()
                }

            }
        }
    }

    override fun showEmptyUi() {
        binding.statusView.apply {
            showEmpty("暂无数据")
            // The empty state offers the same retry as the error state.
            mRetryListener = object : RetryListener {
                override fun onRetry() {
                    viewModel.loadData()
                }

            }
        }
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    override fun registerEventBus(): Boolean {
        // The activity posts UserPreferencesEvent but has no subscriber methods of its own.
        return false
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // The page view is reported on every resume, including when the user returns from another
        // screen, not just on the first open.
        ActionLogger.reportShow("page_preferences_set_show", describe()) {
            putAny("action", "page_view")
            putAny("page", describe())
        }
    }

    override fun describe(): String {
        // This name is used as the page value in every event this activity logs.
        return "page_preferences"
    }
}
