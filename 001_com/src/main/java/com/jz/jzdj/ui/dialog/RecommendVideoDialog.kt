/*
 * A full-screen dialog that cannot be cancelled and shows a three-column grid of recommended
 * theaters, an optional highlighted reward text and a login or continue button. Callers set
 * theaterId, then call showRecommend. That call stores the data, gives the list to the grid
 * adapter and picks the button label and whether the reward group is visible. It then shows the
 * dialog, where show sets the title from a config flag and logs a view. Item taps, the login
 * button and the close icon each notify the listener and dismiss the dialog, and onCreate wires
 * these buttons when the dialog is first shown.
 */
package com.jz.jzdj.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.RecommendTextData
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailRecommendBean
import com.jz.jzdj.databinding.DialogNewRecommendVideoBinding
import com.jz.jzdj.databinding.LayoutNewRecommendItemBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.log.expose.ExposeEventHelper
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.clickNoRepeat
import com.lib.common.ext.loadImage
import com.lib.common.ext.setVisibleOrGone

@SuppressLint("SetTextI18n")
class RecommendVideoDialog(
    context: Context,
    listener: OnRecommendListener
) :
    Dialog(context, R.style.MyDialog) {

    var binding: DialogNewRecommendVideoBinding
    /**
     * Only this class can set the listener, and init assigns it from the constructor argument
     * after the grid is set up.
     */
    var listener: OnRecommendListener? = null
        private set
    private var recommendBean: TheaterDetailRecommendBean? = null
    private var recommendText: RecommendTextData? = null
    /**
     * Reported in the item exposure and dialog view logs, so it must be set before showRecommend,
     * or 0 is sent.
     */
    var theaterId = 0

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_new_recommend_video,
            null,
            false
        )
        // Three columns, and only TheaterDetailBean models get the item layout.
        binding.rvRecommend.grid(3).setup {
            addType<TheaterDetailBean>(R.layout.layout_new_recommend_item)
            onBind {
                val bind = getBinding<LayoutNewRecommendItemBinding>()
                val data = getModel<TheaterDetailBean>()
                // Passes null when the item has no tags.
                bind.ivCover.bind(data.tags.firstOrNull()?.picture, 18)
                bind.ivCover.loadImage(data.cover_url)
                bind.tvName.text = data.title
                // A finished series shows its total episode count, and an ongoing one shows the
                // latest episode number.
                if (data.isOver()){
                    bind.tvInfo.text = "${data.total} 集全"
                }else{
                    bind.tvInfo.text = "更新至 ${data.current_num} 集"
                }

                // A new exposure helper is created on every bind, and it runs the show report for
                // this item's root view.
                ExposeEventHelper().bindView(bind.layoutRoot, null) {
                    ActionLogger.reportShow(
                        "page_drama_detail-pop_detainment_look-theater-show",
                        PageSourceManager.getPageSourceOrDefault("")
                    ) {
                        "action" - "show"
                        "page" - PageSourceManager.getPageSourceOrDefault("")
                        "page_args-theater_id" - theaterId
                        "block" - "pop_detainment_look"
                        "element_type" - "theater"
                        "element_id" - data.id
                        putParamNotEmpty(data.defineArgs, "define_args")
                    }
                }
            }
            onClick(R.id.layout_root) {
                ActionLogger.reportClick(
                    "pop_good_drama_click_look_drama",
                    PageSourceManager.getPageSourceOrDefault("")
                ) {
                    "drama_id" - getModel<TheaterDetailBean>().id
                }
                // The dialog is dismissed before the listener gets the selected model.
                dismiss()
                listener?.onItemSelected(getModel())
            }
        }
        this.listener = listener
    }

    /**
     * Colours only the first occurrence of each non-empty word, because indexOf finds the first
     * match, and words not in the text are skipped. For example, with text "watch 3 to earn 3
     * coins" and word "3", only indices 6 to 7 are coloured. The result replaces the tvGold text.
     */
    fun highlightKeywords(text: String, highList: ArrayList<String>) {
        val string = SpannableString(text)
        highList.forEach {
            if (it.isNotEmpty() && text.indexOf(it) >= 0) {
                string.setSpan(
                    ForegroundColorSpan(Color.parseColor("#F4670D")),
                    text.indexOf(it),
                    text.indexOf(it) + it.length,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        binding.tvGold.text = string
    }

    fun showRecommend(
        recommendListBean: TheaterDetailRecommendBean?,
        recommendTextData: RecommendTextData?
    ) {
        // Data is bound before show so the views are filled when the dialog appears.
        bindData(recommendListBean, recommendTextData)
        show()
    }

    private fun bindData(
        recommendListBean: TheaterDetailRecommendBean?,
        recommendTextData: RecommendTextData?
    ) {
        recommendBean = recommendListBean
        recommendText = recommendTextData
        // A null bean or list leaves the grid with null models.
        binding.rvRecommend.bindingAdapter.models = recommendListBean?.list

        val user = User.get()
        // The login-to-claim label appears only when there is no logged-in user and reward text
        // exists. Logged-in users, or any case without reward data, get the continue label.
        if (user?.isLogin() != true && recommendTextData != null) {
            binding.tvLogin.text = "登录领取"
        } else {
            binding.tvLogin.text = "继续观看"
        }

        if (recommendTextData == null) {
            binding.groupGold.setVisibleOrGone(false)
        } else {
            binding.groupGold.setVisibleOrGone(true)
            highlightKeywords(recommendTextData.text, recommendTextData.highlight_words)
        }
    }


    /**
     * Runs on the first show, and the binding already exists from init. The window fills the
     * screen, and neither back nor outside touches cancel it, so only the buttons and item taps
     * close the dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val dialogWindow: Window = window!!
        val lp = dialogWindow.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = lp
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding.tvLogin.clickNoRepeat {
            listener?.onLogin()
            dismiss()
        }

        binding.ivClose.clickNoRepeat {
            listener?.onClose()
            ActionLogger.reportAction(
                "pop_good_drama_click_close",
                PageSourceManager.getPageSourceOrDefault("")
            )
            dismiss()
        }

        // Opens the theater tab without dismissing the dialog.
        binding.tvLookMore.clickNoRepeat {
            ActionLogger.reportAction(
                "pop_good_drama_click_drama_more",
                PageSourceManager.getPageSourceOrDefault("")
            )
            RouterJump.toMainTab(context, MainActivity.MainTab.PAGE_THEATER.type)
        }

    }

    override fun show() {
        super.show()
        // The title is chosen on every show, so a change to the config flag between shows takes
        // effect, and the view event is logged each time.
        if (ConfigPresenter.isPersonalizeContentEnabled){
            binding.tvTitle.text = "热剧推荐"
        }else{
            binding.tvTitle.text = "热播剧"
        }
        ActionLogger.reportShow(
            "pop_good_drama_view",
            PageSourceManager.getPageSourceOrDefault("")
        ) {
            "theater_id" - theaterId
        }
    }


    interface OnRecommendListener {
        fun onClose()
        fun onLogin()
        fun onItemSelected(bean: TheaterDetailBean)
    }
}
