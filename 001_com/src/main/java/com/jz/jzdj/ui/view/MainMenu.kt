/*
 * Implements one main-tab item: a ConstraintLayout that inflates an icon, a title and a red-dot
 * image into itself, then picks colours and icons from the tab type and a dark-mode flag.
 * setItemType only stores the tab. The icon is applied by updateIcon, which runs from setDarkMode
 * and setTabIconResForce, so one of those must follow setItemType. A forced icon resource wins
 * over the type-based choice until it is cleared with -1. The nested MenuDataVM holds LiveData for
 * one tab's title, icon and red dot.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.common.setBoldText
import app.common.setVisibleOrGone
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.xydj.R

class MainMenu : ConstraintLayout {

    private lateinit var mainTabType: MainActivity.MainTab
    private var darkMode: Boolean = false
    /**
     * -1 means no override; any other value is used as the drawable id instead of the tab-type
     * icon.
     */
    private var tabIconResOverride: Int = -1

    lateinit var ivIcon: ImageView
    lateinit var tvTitle: TextView
    lateinit var ivRedCircle: ImageView

    constructor(context: Context) : this(context, null)

    /**
     * Both constructors reach this one, which inflates the layout, so the lateinit views are ready
     * once construction ends.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        initViews()
    }

    private fun getLayoutResource(): Int {
        return R.layout.layout_main_menu
    }

    fun initViews() {
        // Inflating with this as root attaches the layout's views as children, which is why the
        // findViewById calls below find them.
        View.inflate(context, getLayoutResource(), this)
        this.ivIcon = findViewById(R.id.icon_menu)
        this.tvTitle = findViewById(R.id.tv_menu)
        this.ivRedCircle = findViewById(R.id.iv_red_circle)
    }

    /**
     * Applies both title colour and icon; this is the usual way the icon gets its first value
     * after setItemType.
     */
    fun setDarkMode(darkMode: Boolean) {
        this.darkMode = darkMode
        updateTitleColor()
        updateIcon()
    }

    private fun updateTitleColor() {
        if (darkMode) {
            tvTitle.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.selector_tc_maintab_label_dark
                )
            )
        } else {
            tvTitle.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.selector_tc_maintab_label_light
                )
            )
        }
    }

    private fun updateIcon() {
        // The override is checked before the tab type, so it works even if setItemType was never
        // called.
        if (this.tabIconResOverride != -1) {
            this.ivIcon.setImageResource(this.tabIconResOverride)
            return
        }
        // Without a tab type there is nothing to choose, so the current icon is left unchanged.
        if (!::mainTabType.isInitialized) return
        // Each tab has a dark and a light drawable; for example PAGE_FIND with darkMode true gives
        // selector_ic_maintab_find_dark.
        val idRes = when (mainTabType) {
            MainActivity.MainTab.PAGE_THEATER -> {
                if (darkMode) {
                    R.drawable.selector_ic_maintab_theater_dark
                } else {
                    R.drawable.selector_ic_maintab_theater_light
                }
            }

            MainActivity.MainTab.PAGE_FIND -> {
                if (darkMode) {
                    R.drawable.selector_ic_maintab_find_dark
                } else {
                    R.drawable.selector_ic_maintab_find_light
                }
            }

            MainActivity.MainTab.PAGE_WELFARE -> {
                if (darkMode) {
                    R.drawable.selector_ic_maintab_welfare_dark
                } else {
                    R.drawable.selector_ic_maintab_welfare_light
                }
            }

            MainActivity.MainTab.PAGE_COLLECT ->{
                if (darkMode) {
                    R.drawable.selector_ic_maintab_collect_dark
                } else {
                    R.drawable.selector_ic_maintab_collect_light
                }
            }
            MainActivity.MainTab.PAGE_MINE -> {
                if (darkMode) {
                    R.drawable.selector_ic_maintab_mine_dark
                } else {
                    R.drawable.selector_ic_maintab_mine_light
                }
            }

        }
        this.ivIcon.setImageResource(idRes)
    }


    /**
     * Does not refresh the icon; call setDarkMode or setTabIconResForce afterwards.
     */
    fun setItemType(itemType: MainActivity.MainTab) {
        this.mainTabType = itemType
    }

    fun setMenuLabelRes(labelRes: Int) {
        this.tvTitle.setText(labelRes)
    }

    // 设置那个小红点的visible
    fun setRedCircleVisibleOrGone(visible: Boolean) {
        this.ivRedCircle.setVisibleOrGone(visible)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        this.tvTitle.setBoldText(selected)
    }

    /**
     * Passing -1 clears the override, and the icon then falls back to the one for the tab type.
     */
    fun setTabIconResForce(@DrawableRes iconRes: Int) {
        this.tabIconResOverride = iconRes
        this.updateIcon()
    }

    // ViewModel for MainMenu
    data class MenuDataVM(val mainTab: MainActivity.MainTab) {
        /**
         * The title is computed once at construction, so later changes to
         * ConfigPresenter.isPersonalizeContentEnabled do not update it. As a data class, equality
         * and hashCode use only mainTab, not the LiveData contents.
         */
        val titleResLive = MutableLiveData<Int>(computeTitleRes())
        val iconResLive = MutableLiveData<Int>(-1) // 具体的图标类型号
        val redCircleVisibleLive = MutableLiveData<Boolean>(false) // 是否 红圈

        /**
         * Created without an initial value, so its value is null until something sets it.
         */
        val flagLive = MutableLiveData<Boolean>()

        private fun computeTitleRes(): Int {
            return when (mainTab) {
                MainActivity.MainTab.PAGE_THEATER -> R.string.bottom_title_report
                MainActivity.MainTab.PAGE_FIND -> if (ConfigPresenter.isPersonalizeContentEnabled) R.string.bottom_title_find_recommend else R.string.bottom_title_find_youxuan
                MainActivity.MainTab.PAGE_WELFARE -> R.string.bottom_title_welfare
                MainActivity.MainTab.PAGE_COLLECT -> R.string.bottom_title_collect
                MainActivity.MainTab.PAGE_MINE -> R.string.bottom_title_user
            }
        }
    }
}
