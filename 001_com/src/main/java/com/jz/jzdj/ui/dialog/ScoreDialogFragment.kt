/*
 * Shows a bottom sheet where the user rates a theater on a ten-point scale, using five stars in
 * half-star steps. newInstance stores a serialized ScoreEntity in the arguments. onViewCreated
 * reads it back, wires listeners in initView, then fills the views in initData. The rating bar's
 * value is doubled into an integer score, and updateStars turns that score into the emoji, the tip
 * text and the state of the submit button. Submitting needs a logged-in user, posts the score
 * through TheaterRepository and dismisses on success.
 */
package com.jz.jzdj.ui.dialog

import app.log.PageSourceManager
import android.content.Context
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.MarkConfig
import com.jz.jzdj.databinding.DialogScoreBinding
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.jz.jzdj.ui.dialog.viewmodel.ScoreDialogViewModel
import com.jz.jzdj.ui.view.rating.RatingBar
import com.jz.remote.config.RemoteConfig
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.base_module.arch.viewModelFactory
import com.lib.common.ext.getColorRes
import com.lib.common.ext.showToast
import com.lib.common.util.Toaster
import app.common.ScreenUtils
import com.lib.common.util.KeywordHighlighter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import rating.ItemDrawable
import rating.StarItemDrawables
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.ui.dialog.base.behiver
import java.util.ArrayList

class ScoreDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Scoped to this fragment's own ViewModelStore, so the rule text is not shared with the host
     * screen.
     */
    private val viewModel by ViewModelLazy(
        ScoreDialogViewModel::class,
        { viewModelStore },
        { viewModelFactory() }
    )

    private lateinit var binding: DialogScoreBinding

    /**
     * Filled in onAttach with six entries: index 0 for no score and 1 to 5 for each two-point
     * band. getLevelRes indexes it directly, so all six must be present before any score is shown.
     */
    private val levelResources = ArrayList<LevelRes>()

    /**
     * Assigned in onViewCreated from the fragment arguments, before initView and initData read it.
     */
    private lateinit var scoreEntity: ScoreEntity

    data class LevelRes(val res: Int, val tip: String)

    /**
     * Pairs scores into bands, so 7 and 8 both give levelResources[4]. Anything outside 0..10,
     * negatives included, falls back to the no-score entry.
     */
    private fun getLevelRes(score: Int): LevelRes {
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

    private fun updateStars(score: Int) {
        // A zero score shows the tip in place of the number and its unit and disables submit, so
        // nothing can be submitted until a star is picked.
        val zero = score == 0
        binding.tvCommentTip.isVisible = zero
        binding.tvCommentScore.isInvisible = zero
        binding.tvScoreNumberUnit.isInvisible = zero
        binding.tvConfirm.isEnabled = !zero
        binding.tvCommentScore.text = score.toString()
        val levelRes = getLevelRes(score)
        binding.tvComment.text = levelRes.tip
        // isStatus swaps images with the in and out animations set in initView, so each change of
        // band animates.
        binding.isStatus.setImageResource(levelRes.res)
    }

    private fun bindExpandListener() {
        binding.tvExpanded.setOnClickListener {
            // Two lines is the collapsed state. Each click toggles between that and unlimited
            // lines, and swaps the label and arrow icon to match.
            if (binding.tvCondition.maxLines == 2) {
                binding.tvCondition.maxLines = Int.MAX_VALUE
                binding.tvExpanded.text = "收起"
                binding.tvExpanded.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, AppCompatResources.getDrawable(requireContext(), R.mipmap.ic_a_up), null
                )
            } else {
                binding.tvCondition.maxLines = 2
                binding.tvExpanded.text = "展开"
                binding.tvExpanded.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, AppCompatResources.getDrawable(requireContext(), R.mipmap.ic_a_down), null
                )
            }
        }
    }

    private fun initData() {
        // An unparsable theater score counts as 0, which shows the no-score view instead of the score.
        val score = try {
            scoreEntity.theater.score.toFloat()
        } catch (e: Exception) {
            0f
        }
        binding.scoreGroup.isVisible = score != 0f
        binding.llNoScore.isVisible = score == 0f
        // Shows the raw score string as given, even when parsing it fell back to 0.
        binding.tvScoreNumber.text = scoreEntity.theater.score
        binding.tvCommentPersionNum.text = "${scoreEntity.theater.num} 人评分"
        binding.rbCurAverage.adapter = StarRatingAdapter()
        binding.rbCurAverage.isEnabled = false
        // The value is truncated before halving, e.g. 7.6 becomes 7 and then 3.5 stars on the
        // read-only bar.
        val totalScore = scoreEntity.totalScore().toInt() / 2F
        binding.rbCurAverage.rating = totalScore
        // Only the point field of the config is read here, as the total minutes used for the watch
        // progress and the condition text.
        val markConfig = RemoteConfig.get("mark_config", MarkConfig(1, 5, 20))
        showWatchProgress(scoreEntity.watchedDuring, markConfig.point)
        // Picks between the rating controls and the watch-progress condition. Only the rating path
        // restores the user's saved score.
        if (scoreEntity.canComment()) {
            binding.clStatusCommentCondition.isVisible = false
            binding.clStatusCommentContent.isVisible = true
            // 用户的评分
            updateScoreView(scoreEntity.score)
        } else {
            binding.clStatusCommentCondition.isVisible = true
            binding.clStatusCommentContent.isVisible = false
        }
        binding.rbAverage.setMinRating(0.5f)
    }

    private fun initView() {
        binding.rbAverage.setOnRatingBarChangeListener { ratingValue, _ ->
            // ratingValue [0.5f ~ 5f]
            val score = (ratingValue * 2).toInt()
            updateStars(score)
        }
        // The factory must be set before updateStars calls setImageResource on isStatus, which is why
        // initView runs before initData.
        binding.isStatus.setFactory {
            ImageView(context).apply {
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            }
        }
        binding.isStatus.setInAnimation(context, R.anim.push_bottom_in)
        binding.isStatus.setOutAnimation(context, R.anim.push_top_out)
        binding.tvConfirm.setOnClickListener {
            // Reads the bar's rating at click time rather than a stored score, so submitScore
            // repeats the doubling.
            submitScore(binding.rbAverage.rating)
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment lives on.
        viewModel.getScoreRule().observe(viewLifecycleOwner) { rule ->
            binding.tvCondition.text = rule
        }

        // 展开监听
        bindExpandListener()
    }

    /**
     * Runs before onCreateView, so the level list is ready before any score update. Clearing first
     * keeps a repeated attach from adding duplicate entries.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 在这里添加评级说明
        val levels = resources.getStringArray(R.array.level_comments)
        levelResources.clear()
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_0, levels[0]))
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_1, levels[1]))
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_2, levels[2]))
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_3, levels[3]))
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_4, levels[4]))
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_5, levels[5]))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment places the returned root itself.
        binding = DataBindingUtil.inflate<DialogScoreBinding>(
            inflater, R.layout.dialog_score, container, false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the dialog reports another show event.
        ActionLogger.reportShow(
            "score_pop_uv", PageSourceManager.getPageSourceOrDefault("")
        ) {
            putAny("action", "show")
            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            putAny("theater_id", scoreEntity.theater.theaterId)
            putAny("element_type", "score_pop")
            putAny("page_theater_id", scoreEntity.theater.theaterId)
        }
    }

    override fun onStart() {
        super.onStart()
        // disallow dragging
        val behavior = behiver()
        // Applied on every start so a swipe can't close the sheet. Closing goes through ivClose.
        behavior.isDraggable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val entity = arguments?.getSerializable("key_score_entity")
        if (entity == null) {
            dismiss()
            return
        }
        // The cast throws if the argument holds a different Serializable type; newInstance is what
        // stores the expected one.
        scoreEntity = entity as ScoreEntity
        initView()
        initData()
    }

    // 提交评分
    private fun submitScore(rating: Float) {
        ActionLogger.reportClick(
            "score_pop_cilick_submit", PageSourceManager.getPageSourceOrDefault("")
        ) {
            putAny("action", "click")
            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            putAny("page_theater_id", scoreEntity.theater.theaterId)
            putAny("theater_id", scoreEntity.theater.theaterId)
            putAny("element_type", "score_pop_submit")
        }
        // The click is logged before the login check. A user who is not logged in is sent to login
        // with 12 as given, and the dialog stays open so they can submit afterwards.
        if (!User.isLogin()) {
            LoginOneKeyActivity.openLogin(12)
            return
        }
        // Same doubling as the change listener, e.g. 4.5 stars submits 9.
        val score = rating.times(2).toInt()
        // 对接评分接口
        lifecycleScope.launch {
            try {
                TheaterRepository.submitScore(scoreEntity.theater.theaterId, score).await()
                // Runs only after the request completes without throwing, so a failed submit does
                // not mark the theater.
                VideoWatchPresent.markShown(scoreEntity.theater.theaterId)
                Toaster.showCustomView(R.layout.toast_score_comment_success, true, Gravity.CENTER)
                dismiss()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                "评论失败，稍后再试".showToast()
            }
        }
    }

    private fun updateScoreView(score: Int) {
        // A saved score above zero relabels the button. Zero keeps the default label, and
        // updateStars then disables the button.
        if (score > 0) {
            binding.tvConfirm.setText("更新")
        }
        // Turns the ten-point score back into stars, e.g. 7 becomes 3.5.
        binding.rbAverage.rating = score / 2f
        updateStars(score)
    }

    // 根据观看时长来展示观看进度
    private fun showWatchProgress(done: Int, total: Int) {
        // Only the " done/total " part gets the color span, e.g. " 3/20 " between the two fixed
        // words.
        binding.tvProgressDes.text = KeywordHighlighter("已看").appendSpan(
            " $done/$total ", ForegroundColorSpan(getColorRes(R.color.common_text_color))
        ).append("分钟")
        binding.pbWatch.setBorder(ScreenUtils.dpToPx(1.0f).toInt())
        // The same total sets the bar's maximum and also appears in the condition text below.
        binding.pbWatch.setMax(total)
        binding.pbWatch.setProgress(done)
        binding.tvSimpleCondition.text = "观看 $total 分钟，即可参与评分哦～"
    }

    companion object {
        /**
         * Stores the entity under the key that onViewCreated reads. A fragment created without
         * these arguments dismisses itself.
         */
        fun newInstance(score: ScoreEntity) = ScoreDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("key_score_entity", score)
            }
        }
    }

    /**
     * Five identical star slots, each with empty, half and full drawables, set on the read-only
     * average bar in initData.
     */
    private class StarRatingAdapter : RatingBar.Adapter {
        override fun getItemDrawables(position: Int): ItemDrawable {
            return StarItemDrawables(
                R.drawable.score_ic_star,
                R.drawable.score_ic_star_half,
                R.drawable.score_ic_star_checked
            )
        }
        override fun getCount(): Int {
            return 5
        }
    }
}
