/*
 * A bottom-sheet dialog that asks the user to rate a theater with five half-step stars, turns the
 * rating into a 0–10 score, shows a matching emoji and tip, and submits the score. create2 stores
 * the theater id in the arguments. onAttach loads the six level entries that showScore and
 * getLevelResource read. onViewCreated then checks the id, starts a 10-second idle timer, wires
 * the views and shows score 0. Any star change or submit cancels the timer. Submitting sends the
 * doubled rating from a lifecycle coroutine and dismisses only on success, while onDetach tells
 * the host listener.
 */
package com.jz.jzdj.ui.dialog

import com.jz.jzdj.log.ActionLogger
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.databinding.DialogScoreSimpleBinding
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.jz.jzdj.ui.view.rating.RatingBar
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.common.ext.showToast
import com.lib.common.util.Toaster

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import rating.ItemDrawable
import rating.StarItemDrawables

import app.dialog2.DialogDismissListener

import com.jz.jzdj.ui.dialog.base.behiver

import app.log.PageSourceManager

/**
 * 评分弹窗
 */
class ScoreSimpleDialogFragment : BaseBottomSheetDialogFragment() {
    companion object {
        /**
         * The id is stored as a Serializable and read back with getInt in onViewCreated, where a
         * missing or non-positive value makes the dialog dismiss itself.
         */
        fun create2(theaterId: Int): ScoreSimpleDialogFragment {
            val scoreSimpleDialogFragment = ScoreSimpleDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("key_threat_id", theaterId)
            scoreSimpleDialogFragment.arguments = bundle
            return scoreSimpleDialogFragment
        }
    }

    /**
     * 评论文案
     */
    data class LevelRes(val res: Int, val tip: String)

    private lateinit var binding: DialogScoreSimpleBinding
    /**
     * Stays -1 until onViewCreated accepts a positive id; the show, click and submit calls all use
     * this field.
     */
    private var theaterId = -1

    // 10秒无操作自动关闭
    private val autoDismissHandler = object : Handler(Looper.myLooper()!!) {
        // Only message 1 is ever queued, so any delivered message means 10 seconds passed with no
        // star change; the isAdded check skips a fragment that is already gone.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Dragging is turned off on every start, so the sheet can't be swiped away.
        behiver().setDraggable(false)
    }

    /**
     * Every one of the five positions gets the same empty, half and full star images.
     */
    class RatingStarProvider : RatingBar.Adapter {
        override fun getItemDrawables(position: Int): ItemDrawable {
            return StarItemDrawables(
                R.mipmap.score_ic_star_none_b, R.mipmap.score_ic_star_half_b,
                R.mipmap.score_ic_star_full_b
            )
        }

        override fun getCount(): Int {
            return 5
        }
    }

    /**
     * Holds six entries, index 0 to 5, rebuilt on each attach; showScore depends on it being
     * filled before the view is set up.
     */
    private val levelResources = ArrayList<LevelRes>()
    private var listener: DialogDismissListener? = null

    /**
     * 展示分数
     * @param score 0-10
     */
    private fun showScore(score: Int) {
        // Score 0 hides the number and unit and disables confirm, so no empty rating can be sent.
        if (score == 0) {
            binding.tvCommentTip.visibility = View.VISIBLE
            binding.tvCommentScore.visibility = View.INVISIBLE
            binding.tvScoreNumberUnit.visibility = View.INVISIBLE
            binding.tvConfirm.isEnabled = false
        } else {
            binding.tvCommentTip.visibility = View.GONE
            binding.tvCommentScore.visibility = View.VISIBLE
            binding.tvScoreNumberUnit.visibility = View.VISIBLE
            binding.tvConfirm.isEnabled = true
        }

        binding.tvCommentScore.text = "$score"
        // For example, score 7 falls in the 7–8 band and takes levelResources[4].
        val levelResource = getLevelResource(score)
        binding.tvComment.text = levelResource.tip
        binding.isStatus.setImageResource(levelResource.res)
    }

    private fun startAutoDismiss() {
        // Message code 1 pairs with removeMessages(1) in cancelAutoDismiss; the delay is 10 000
        // ms.
        autoDismissHandler.sendEmptyMessageDelayed(1, (10 * 1000).toLong())
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        showScore(0)
    }

    /**
     * 初始化整个布局样式
     */
    private fun initView() {
        // 星星评分适配器
        binding.rbAverage.adapter = RatingStarProvider()
        binding.rbAverage.rating = 0f
        // Ratings move in half stars, and the change listener below doubles them, so 3.5 stars
        // becomes score 7. Each change also cancels the auto-dismiss timer.
        binding.rbAverage.setMinRating(0.5f)

        // 星星选择事件
        binding.rbAverage.setOnRatingBarChangeListener { rating: Float, _: Int ->
            cancelAutoDismiss()
            // 当用户选择的时候，选择分值
            val score = (rating * 2).toInt()

            // 展示当前分数等级
            showScore(score)
        }

        // 表情图片视图
        binding.isStatus.setFactory {
            // Each image view made here fills its parent and shows the emoji that showScore sets
            // with setImageResource.
            val imageView = ImageView(context)
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            imageView.layoutParams = layoutParams
            imageView
        }

        binding.tvConfirm.setOnClickListener {
            // Passes the raw star value; submitScore does the doubling.
            submitScore(binding.rbAverage.rating)
        }

        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that implements DialogDismissListener is told of the close from onDetach.
        if (context is DialogDismissListener) {
            this.listener = context
        }

        // 初始化相关资源
        val comments = resources.getStringArray(R.array.level_comments)
        levelResources.clear()
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_0, comments[0]))
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_1, comments[1]))
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_2, comments[2]))
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_3, comments[3]))
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_4, comments[4]))
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_5, comments[5]))
    }

    override fun onDetach() {
        super.onDetach()
        cancelAutoDismiss()
        // The listener fires on detach, so it also runs when the host goes away, not only on a
        // user close.
        listener?.onDismiss()
        this.listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_score_simple, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        ActionLogger.reportShow(
            "score_pop_uv",
            PageSourceManager.getPageSourceOrDefault("")
        ) {
            putAny("action", "show")
            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            putAny("theater_id", theaterId)
            putAny("element_type", "score_pop")
            putAny("page_theater_id", theaterId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = arguments
        // The -1 fallback applies only when there are no arguments; a missing key gives getInt's
        // 0, and both values fail the check below.
        val threatId = arguments?.getInt("key_threat_id") ?: -1
        if (threatId <= 0) {
            dismissAllowingStateLoss()
            return
        }
        theaterId = threatId
        // 开启10秒无操作自动关闭
        startAutoDismiss()
        initView()
        initData()
    }

    /**
     * 取消自动关闭
     */
    private fun cancelAutoDismiss() {
        autoDismissHandler.removeMessages(1)
    }

    /**
     * 提交评分
     */
    private fun submitScore(score: Float) {
        cancelAutoDismiss()
        // The click is logged before the login check, so it is counted even when no submit
        // follows.
        ActionLogger.reportClick(
            "score_pop_cilick_submit",
            PageSourceManager.getPageSourceOrDefault("")
        ) {
            putAny("action", "click")
            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            putAny("page_theater_id", theaterId)
            putAny("theater_id", theaterId)
            putAny("element_type", "score_pop_submit")
        }

        // A user who is not logged in is sent to login, and the dialog stays open with its timer
        // already cancelled.
        if (!User.isLogin()) {
            // 请求登录
            LoginOneKeyActivity.openLogin(13)
            return
        }

        // For example, 4.5 stars submits score 9.
        val score = (score * 2).toInt()
        // 提交评分
        lifecycleScope.launch {
            try {
                // await suspends until the request finishes; a failure lands in the generic catch
                // and leaves the dialog open.
                TheaterRepository.submitScore(theaterId, score).await()
                VideoWatchPresent.markShown(theaterId)
                Toaster.showCustomView(
                    R.layout.toast_score_comment_success,
                    true,
                    17
                )
                dismissAllowingStateLoss()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // 异常
                "评论失败，稍后再试".showToast()
            }
        }
    }

    /**
     * 获取分数对应的等级
     * @return 分数对应的等级资源，每两分一个等级，0分及其他取第一个
     */
    fun getLevelResource(score: Int): LevelRes {
        // Scores are grouped in pairs, so 1–2 maps to entry 1 and 9–10 to entry 5. 0 and any
        // out-of-range value fall back to entry 0.
        return when (score) {
            0 -> levelResources[0]
            1, 2 -> levelResources[1]
            3, 4 -> levelResources[2]
            5, 6 -> levelResources[3]
            7, 8 -> levelResources[4]
            9, 10 -> levelResources[5]
            else -> levelResources[0]
        }
    }

}
