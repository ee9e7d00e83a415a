/*
 * Runs a search screen where one text box drives three page states: home, forecast while typing,
 * and result after submitting. The view model's pageState LiveData holds the current state, and
 * its observer turns each change into a fragment transaction in showPage. Typing sets
 * forecastKeyword and switches to forecast, while the keyboard action, the toolbar button and the
 * launch intent all go through search, which sets searchKeyword and switches to result. The view
 * model writes inputText to set the box text, and currentKeyword marks those writes so the text
 * watcher does not treat them as typing.
 */
package com.jz.jzdj.search.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.jz.jzdj.app.BaseBasicActivity
import com.jz.jzdj.databinding.ActivitySimpleSearchBinding
import com.jz.jzdj.search.viewmodel.SearchViewModel
import com.jz.xydj.R
import com.lib.common.ext.showToastAlt
import com.blankj.utilcode.util.ClickUtils

@Route(path = "/app/simple/search")
class SimpleSearchActivity : BaseBasicActivity<SearchViewModel, ActivitySimpleSearchBinding>(R.layout.activity_simple_search) {
    /**
     * Set just before a programmatic setText so that afterTextChanged can recognise that one
     * change and skip the forecast page; it is cleared when matched.
     */
    private var currentKeyword: String? = null

    /**
     * search compares the current hint with this text to tell a suggested keyword apart from the
     * plain default hint.
     */
    private val defaultHint: String by lazy { getString(R.string.search_act_def_hint) }


    companion object {
        private const val KEY_KEYWORDS = "key_keywords"
        private const val KEY_DO_SEARCH = "key_do_search"

        /**
         * These companion fields are static, so every instance shares them and they outlive a
         * single activity.
         */
        var savedKeywords: String? = null
        var searchSource: String? = null

        /**
         * The keywords become the hint, and initView searches them at once only when doSearch is
         * true and they are not blank.
         */
        fun start(context: Context, keywords: String, doSearch: Boolean) {
            val intent = Intent(context, SimpleSearchActivity::class.java)
            intent.putExtra(KEY_KEYWORDS, keywords)
            intent.putExtra(KEY_DO_SEARCH, doSearch)
            context.startActivity(intent)
        }
    }


    /**
     * Typed text wins; if it is blank, the hint is used unless it equals the default. Example: the
     * box is empty and the hint is "abc", so inputText becomes "abc", the hint resets and "abc" is
     * searched. If the box is empty and the hint is the default, the method shows a message and
     * returns without touching the view model.
     */
    private fun search(source: String) {
        var searchKeyword = binding.etSearch.text.toString().let { it.ifBlank { null } }

        if (searchKeyword == null) //没有输入关键词, 使用提示中的关键词
        {
            val placeHolderTitle = binding.etSearch.hint.toString().let { if (it != defaultHint) it else null }
            if (placeHolderTitle != null) {
                // The inputText observer copies this into the box and sets currentKeyword first,
                // so the watcher does not switch to forecast.
                viewModel.inputText.value = placeHolderTitle
                binding.etSearch.hint = defaultHint
                searchKeyword = placeHolderTitle
            }
        }

        if (searchKeyword.isNullOrBlank()) {
            "搜索词不可为空".showToastAlt()
            return
        }

        searchSource = source

        viewModel.apply {
            // The searchKeyword observer hides the keyboard, and the pageState observer shows the
            // result page.
            this.searchKeyword.value = searchKeyword
            changePageState(PageState.PageStateResult)
        }
    }

    /**
     * Home is kept once created and only hidden or shown, while forecast and result are removed on
     * the way out and recreated on the next entry. After any commit, forecast and result are never
     * both attached.
     */
    private fun showPage(state: PageState) {
        when (state) {
            PageState.PageStateHome -> {
                val trans = supportFragmentManager.beginTransaction()
                val homeTag = PageState.PageStateHome.tag

                var homeFragment = supportFragmentManager.findFragmentByTag(homeTag)

                // A new fragment is added with its tag so that later findFragmentByTag calls
                // locate it.
                homeFragment?.let { trans.show(it) } ?: let {
                    trans.add(R.id.fl_content, SimpleSearchHomeFragment.newInstance(), homeTag)
                }

                //检测forecast fragment是否存在
                val forecastTag = PageState.PageStateForecast.tag
                supportFragmentManager.findFragmentByTag(forecastTag)?.let { trans.remove(it) }

                val resultTag = PageState.PageStateResult.tag
                supportFragmentManager.findFragmentByTag(resultTag)?.let { trans.remove(it) }

                trans.commit()
            }

            PageState.PageStateForecast -> {
                val trans = supportFragmentManager.beginTransaction()

                val homeTag = PageState.PageStateHome.tag
                supportFragmentManager.findFragmentByTag(homeTag)?.let { trans.hide(it) }

                val forecastTag = PageState.PageStateForecast.tag
                var forecastFragment = supportFragmentManager.findFragmentByTag(forecastTag)

                // An existing forecast fragment is left untouched; no branch hides it, so it stays
                // visible.
                forecastFragment ?: let {
                    trans.add(R.id.fl_content, SimpleSearchForecastFragment.newInstance(), forecastTag)
                }

                val resultTag = PageState.PageStateResult.tag
                supportFragmentManager.findFragmentByTag(resultTag)?.let { trans.remove(it) }

                trans.commit()
            }

            PageState.PageStateResult -> {
                val trans = supportFragmentManager.beginTransaction()

                //检测home fragment是否存在
                val homeTag = PageState.PageStateHome.tag
                supportFragmentManager.findFragmentByTag(homeTag)?.let { trans.hide(it) }

                val forecastTag = PageState.PageStateForecast.tag
                supportFragmentManager.findFragmentByTag(forecastTag)?.let { trans.remove(it) }

                val resultTag = PageState.PageStateResult.tag
                var resultFragment = supportFragmentManager.findFragmentByTag(resultTag)

                // A second search while on the result page adds nothing here; only searchKeyword
                // changes.
                resultFragment ?: let {
                    trans.add(R.id.fl_content, SimpleSearchResultFragment.create(), resultTag)
                }

                trans.commit()

            }

            else -> {
            }
        }

    }

    override fun initObserver() {
        viewModel.inputText.observe(this) {
            // Skipping text that already matches avoids resetting the box and moving the cursor on
            // every echo.
            if (it == binding.etSearch.text.toString())
                return@observe
            // setText calls the watcher synchronously, so this must come first. Example: "abc"
            // makes the watcher match, clear currentKeyword and skip forecast, while "" makes it
            // switch to home.
            currentKeyword = it
            binding.etSearch.setText(it)
            binding.etSearch.setSelection(binding.etSearch.length())
        }

        viewModel.searchKeyword.observe(this) {
            KeyboardUtils.hideSoftInput(binding.etSearch)
        }

        viewModel.pageState.observe(this) {
            showPage(it)
        }
    }

    override fun initView() {
        mToolbar.visibility = View.GONE

        val intentKeywords = intent.getStringExtra(KEY_KEYWORDS)

        // The intent keyword is used only as a hint and not as box text; search reads it from the
        // hint.
        val hint = intentKeywords ?: defaultHint

        binding.etSearch.hint = hint

        if (!intentKeywords.isNullOrBlank() && intent.getBooleanExtra(KEY_DO_SEARCH, false)) {
            search("marquee_search") // 走搜索逻辑
        } else {
            viewModel.changePageState(PageState.PageStateHome)
            binding.etSearch.requestFocus()
            // The keyboard is requested after a 100 ms delay instead of immediately.
            binding.etSearch.postDelayed({ KeyboardUtils.showSoftInput() }, 100)
        }


        ClickUtils.applySingleDebouncing(binding.toolbarBack) {
            onBackPressed()
        }

        ClickUtils.applySingleDebouncing(binding.toolbarSearch) {
            search("top_search")
        }

        // Only the IME search action is consumed; other actions return false so the default
        // handling still runs.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search("keyboard_search")
                true
            } else {
                false
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the text by typing or with the clear button returns to the home page.
                if (s.isNullOrBlank()) {
                    viewModel.changePageState(PageState.PageStateHome)
                } else {

                    // A match means the change came from the inputText observer, so it is consumed
                    // once.
                    if (s.toString() == currentKeyword) {
                        currentKeyword = null
                    } else {
                        viewModel.apply {
                            forecastKeyword.value = s.toString()
                            changePageState(PageState.PageStateForecast)
                        }
                    }
                }
            }
        })

        ClickUtils.applySingleDebouncing(binding.ivClear) {
            // This goes through the observer: setText("") fires the watcher, which switches to
            // home.
            viewModel.inputText.value = ""
            KeyboardUtils.showSoftInput(binding.etSearch)
        }

    }

    /**
     * Because super is not called, the views' saved state, such as the box text, is not restored
     * after the activity is recreated.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // 不恢复保存的状态
    }

    /**
     * Back from forecast or result returns to home and empties the box; the activity closes only
     * when back is pressed on home.
     */
    override fun onBackPressed() {
        if (viewModel.pageState.value == PageState.PageStateHome) {
            super.onBackPressed()
        } else {
            viewModel.changePageState(PageState.PageStateHome)
            viewModel.inputText.value = ""
        }
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> {
        return true to null
    }

    override fun registerEventBus(): Boolean {
        return false
    }

}
