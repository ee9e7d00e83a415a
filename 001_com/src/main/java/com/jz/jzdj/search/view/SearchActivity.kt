/*
 * Hosts the search screen: the input box, toolbar buttons and back key push values into
 * SearchViewModel, and its LiveData drive the box text, the keyboard and which fragment fills
 * fl_content. Typing goes through the TextWatcher, which switches between the home and forecast
 * states. Submitting goes through doSearch, which sets searchKeyword and the result state. Each
 * pageState change runs switchPage, which swaps the fragments in one transaction. The inputText
 * observer and the TextWatcher share lastQuery so that text set by code does not open the forecast
 * page.
 */
package com.jz.jzdj.search.view

import app.log.PageSourceManager
import com.blankj.utilcode.util.KeyboardUtils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivitySearchBinding
import com.jz.jzdj.search.viewmodel.SearchViewModel
import com.jz.xydj.R
import com.lib.common.ext.showWarningToast
import com.jz.jzdj.log.ActionLogger
import com.lib.common.ext.clickWithDebounce

@Route(path = "/app/search")
class SearchActivity : BaseActivity<SearchViewModel, ActivitySearchBinding>(R.layout.activity_search) {


    companion object {
        var lastSearchSource: String? = null

        //记录总搜索来源
        var searchSource: String? = null
        /**
         * keywords becomes the box hint, not its text; doSearch = true starts a search at once
         * only when keywords is not blank.
         */
        fun launch(
            context: Context,
            keywords: String,
            doSearch: Boolean = false,
        ) {
            val intent = Intent(context, SearchActivity::class.java).apply {
                putExtra("key_keywords", keywords)
                putExtra("key_do_search", doSearch)
            }
            context.startActivity(intent)
        }
    }

    /**
     * 记录上次手动设置的输入涌出内容
     * 下次设置相同的内容不触发预测搜索内容
     */
    private var lastQuery: String? = null

    /**
     * doSearch compares the hint against this value to tell a passed-in keyword from the built-in
     * placeholder.
     */
    private val defaultHint by lazy { getString(com.jz.xydj.R.string.search_act_def_hint) }

    override fun registerEventBus(): Boolean = false

    override fun initObserver() {

        // lastQuery is set before setText because setText calls afterTextChanged at once, and that
        // callback needs it to skip the forecast; the cursor then moves to the end.
        viewModel.inputText.observe(this) { query ->
            if (query != binding.etSearch.text.toString()) { //避免重复设置
                lastQuery = query
                binding.etSearch.setText(query)
                binding.etSearch.setSelection(binding.etSearch.length())
            }
        }
        // Each submitted search closes the soft keyboard.
        viewModel.searchKeyword.observe(this) {
            //关闭输入法
            KeyboardUtils.hideSoftInput(binding.etSearch)

        }
        viewModel.pageState.observe(this) { state ->
            switchPage(state)
        }
    }

    override fun initView() {
        mToolbar.visibility = View.GONE//不使用mToolbar
        val keywords = intent.getStringExtra("key_keywords")
        binding.etSearch.hint = keywords ?: defaultHint

        // For example, launch(ctx, "abc", true) searches "abc" from the hint, while launch(ctx, "
        // ", true) lands on the home page.
        if (!keywords.isNullOrBlank() && intent.getBooleanExtra("key_do_search", false)) {
            //有关键词 && 直接搜索
            doSearch("marquee_search")
        } else {
            //默认展示首页
            viewModel.changePageState(PageState.PageStateHome)

            binding.etSearch.requestFocus()
            // The keyboard is shown 100 ms later rather than in the same pass as requestFocus.
            binding.etSearch.postDelayed(::showKeyboard, 100L)
        }

        binding.toolbarBack.clickWithDebounce { onBackPressed() }
        binding.toolbarSearch.clickWithDebounce { doSearch("top_search") }

        // Only the IME search action is consumed; other actions return false and keep their
        // default handling.
        binding.etSearch.setOnEditorActionListener { view, i, event ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                doSearch("keyboard_search")
                true
            } else false
        }


        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // If the text equals lastQuery, as when the observer sets "abc", lastQuery is cleared
            // and the page stays put. Typing on to "abcd" then opens the forecast.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) {
                    viewModel.changePageState(PageState.PageStateHome)
                } else {
                    val curQuery = s.toString()
                    if (lastQuery == curQuery) {
                        lastQuery = null
                    } else {
                        viewModel.forecastKeyword.value = s.toString()
                        viewModel.changePageState(PageState.PageStateForecast)
                    }
                }
            }

        })

        // Clearing through the view model runs the observer's setText(""), and the blank text
        // sends the TextWatcher back to the home page.
        binding.ivSearchClear.clickWithDebounce {
            viewModel.inputText.value = ""
            KeyboardUtils.showSoftInput(binding.etSearch)
        }

    }

    /**
     * The query comes first from the box text, then from a hint that differs from defaultHint.
     * With an empty box and hint "abc", "abc" is written to inputText and the hint reverts, so a
     * second empty submit shows the warning.
     */
    private fun doSearch(from: String) {
        var query: String? = binding.etSearch.text.toString() //获取输入框，若不为空，以此搜锁
        if (query.isNullOrBlank()) query = null

        if (query == null) { //  获取输入框没有数据，获取推荐词
            query = binding.etSearch.hint.toString()
            if (query == defaultHint) query = null
            query?.let {
                viewModel.inputText.value = query
                binding.etSearch.hint = defaultHint
            }
        }

        if (query.isNullOrBlank()) {
            "搜索词不可为空".showWarningToast()
        } else {

            query?.let {
                ActionLogger.reportClick("pub_search_key_click", PageSourceManager.getPageSourceOrDefault("")) {
                    putAny("action", "click")
                    putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                    putAny("page_args_word", it)
                    putAny("search_source", from)
                }
            }

            // Kept in the companion object, so the last search origin stays readable outside this
            // instance.
            searchSource = from
            viewModel.searchKeyword.value = query
            viewModel.changePageState(PageState.PageStateResult)
        }
    }

    /**
     * Home is only hidden when leaving it, so it keeps its state. Forecast and result are removed
     * when left and built fresh on return. A forecast or result fragment that already exists is
     * left in place, so a repeat search on the result page adds no second fragment.
     */
    private fun switchPage(state: PageState) {
        when (state) {

            PageState.PageStateHome -> {
                supportFragmentManager.beginTransaction().let {
                    //展示首页
                    supportFragmentManager.findFragmentByTag(PageState.PageStateHome.tag)
                        ?.let { f ->
                            it.show(f)
                        } ?: run {
                        it.add(R.id.fl_content, SearchHomeFragment.create(), PageState.PageStateHome.tag)
                    }

                    //关闭预测页
                    supportFragmentManager.findFragmentByTag(PageState.PageStateForecast.tag)
                        ?.let { f -> it.remove(f) }

                    //关闭结果页
                    supportFragmentManager.findFragmentByTag(PageState.PageStateResult.tag)
                        ?.let { f -> it.remove(f) }

                    it.commit()
                }

            }

            PageState.PageStateForecast -> {
                supportFragmentManager.beginTransaction().let {

                    //关闭首页
                    supportFragmentManager.findFragmentByTag(PageState.PageStateHome.tag)
                        ?.let { f ->
                            it.hide(f)
                        }

                    //展示预测页
                    supportFragmentManager.findFragmentByTag(PageState.PageStateForecast.tag)
                        ?.let { } ?: run {
                        it.add(R.id.fl_content, SearchForecastFragment.newInstance(), PageState.PageStateForecast.tag)
                    }

                    //关闭结果页
                    supportFragmentManager.findFragmentByTag(PageState.PageStateResult.tag)
                        ?.let { f -> it.remove(f) }

                    it.commit()
                }

            }

            PageState.PageStateResult -> {

                supportFragmentManager.beginTransaction().let {

                    //关闭首页
                    supportFragmentManager.findFragmentByTag(PageState.PageStateHome.tag)
                        ?.let { f ->
                            it.hide(f)
                        }

                    //关闭预测页
                    supportFragmentManager.findFragmentByTag(PageState.PageStateForecast.tag)
                        ?.let { f -> it.remove(f) }

                    //展示结果页
                    supportFragmentManager.findFragmentByTag(PageState.PageStateResult.tag)
                        ?.let { } ?: run {
                        it.add(R.id.fl_content, SearchResultFragment.newInstance(), PageState.PageStateResult.tag)
                    }

                    it.commit()
                }


            }
        }
    }

    /**
     * Called through postDelayed from initView after etSearch has requested focus.
     */
    private fun showKeyboard() {
        KeyboardUtils.showSoftInput()
    }


    override fun onRestoreInstanceState(savedInstanceState: Bundle) {}

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return Pair(true, null)
    }

    /**
     * Back leaves the activity only from the home page. Elsewhere it returns home and clears the
     * box; the TextWatcher then requests the home state again.
     */
    override fun onBackPressed() {
        if (viewModel.pageState.value == PageState.PageStateHome) {
            super.onBackPressed()
        } else {
            viewModel.changePageState(PageState.PageStateHome)
            //清空搜索框
            viewModel.inputText.value = ""
        }
    }

}
