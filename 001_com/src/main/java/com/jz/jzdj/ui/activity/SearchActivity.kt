/*
 * Hosts the search screen. It swaps two fragments in R.id.fl_content. The keyword list, tagged
 * "hot_search", is a SearchFragment that stays added and is only hidden or shown. The results,
 * tagged "search_result", are a SearchResultFragment that is created on the first search and
 * removed when the user goes back. performSearch hides the keyword list and adds or refreshes the
 * results. showSearchFragment removes the results and adds or shows the keyword list. Clearing the
 * text, pressing back on the results and the clear button all lead to showSearchFragment. The
 * search button, the keyboard's search action and a tapped keyword all lead to performSearch.
 */
package com.jz.jzdj.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.databinding.ActivitySearchBinding
import com.jz.jzdj.ui.fragment.SearchFragment
import com.jz.jzdj.ui.viewmodel.SearchViewModel
import com.jz.xydj.R
import kotlin.Pair
import stat.StatParams
import viewext.singleClick

/**
 * The ARouter path lets other modules open this screen without a class reference.
 * Launcher.startSearch opens it by Intent instead.
 */
@Route(path = "/app/search")
class SearchActivity : BaseActivity<SearchViewModel, ActivitySearchBinding>(R.layout.activity_search),
    SearchFragment.OnKeywordClickListener {

    override fun initView() {
        mToolbar.visibility = View.GONE

        immersionBar.titleBar(binding.searchBar).init()

        // The keyword list is added before any prefilled text is set, so it exists before a search
        // can run.
        showSearchFragment()
        binding.etSearch.isFocusable = true
        binding.etSearch.isFocusableInTouchMode = true
        binding.etSearch.requestFocus()
        // A missing or null "key_keywords" extra becomes an empty string.
        binding.etSearch.setText(intent.getStringExtra("key_keywords") ?: "")
        binding.etSearch.setSelection(binding.etSearch.length())

        binding.toolbarBack.singleClick {
            onBackPressed()
        }

        binding.toolbarSearch.singleClick {
            // An empty query does nothing, with no stat report and no search.
            if (binding.etSearch.text.toString().isNotEmpty()) {
                StatPresent.reportClick("page_search_click_search", StatParams.build(StatParams.current), null)
                performSearch(binding.etSearch.text.toString())
            }
        }

        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && binding.etSearch.text.toString().isNotEmpty()) {
                StatPresent.reportClick("page_search_click_search", StatParams.build(StatParams.current), null)
                performSearch(binding.etSearch.text.toString())

                // Returning true consumes the search action only when a search ran. Any other
                // action, or an empty box, returns false and gets default handling.
                return@setOnEditorActionListener true
            }
            false
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Emptying the box, whether by typing or by setText(""), drops the results and
                // brings back the keyword list.
                if (s.isNullOrEmpty()) {
                    binding.ivSearchClear.visibility = View.INVISIBLE
                    showSearchFragment()
                } else {
                    binding.ivSearchClear.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.ivSearchClear.singleClick {
            binding.etSearch.setText("")
            KeyboardUtils.showSoftInput(binding.etSearch)
            showSearchFragment()
        }
    }

    override fun initData() {

    }

    override fun onBackPressed() {
        // Back on the results page goes back to the keyword list and does not close the activity.
        if(supportFragmentManager.findFragmentById(R.id.fl_content) is SearchResultFragment) {
            showSearchFragment()
        }else {
            super.onBackPressed()
        }
    }

    fun showSearchFragment() {
        val fragment = supportFragmentManager.findFragmentByTag("search_result")
        if(fragment != null) {
            // The results fragment is removed, not hidden, so the next performSearch creates a new
            // one from its arguments.
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        }
        if(supportFragmentManager.findFragmentByTag("hot_search") == null) {
            val searchFragment = SearchFragment()
            searchFragment.onKeywordClickListener = this
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_content, searchFragment,"hot_search").commit()
        }else {
            (supportFragmentManager.findFragmentByTag("hot_search") as SearchFragment?)?.let {
                supportFragmentManager.beginTransaction().show(it).commit()
            }
        }
    }

    /**
     * The text is set first, so the search uses the same string the box shows. Because that text
     * is not empty, the text watcher does not bring the keyword list back.
     */
    override fun onKeywordClick(key: String) {
        binding.etSearch.setText(key)
        binding.etSearch.setSelection(binding.etSearch.length())
        KeyboardUtils.hideSoftInput(binding.etSearch)
        performSearch(binding.etSearch.text.toString())
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    companion object{
        const val defaultFlag = 0
    }

    class Launcher {
        companion object {
            /**
             * A null keywords value is stored as a null extra, which initView reads as an empty
             * box.
             */
            fun startSearch(context: Context, keywords: String?) {
                val intent = Intent(context, SearchActivity::class.java)
                intent.putExtra("key_keywords", keywords)
                context.startActivity(intent)
            }
        }
    }

    override fun statusToNavLightMode(): Pair<Boolean, Int?> {
        return true to null
    }

    fun performSearch(keywords: String) {
        val fragment = supportFragmentManager.findFragmentByTag("hot_search") as SearchFragment?
        fragment?.let {
            supportFragmentManager.beginTransaction().hide(it).commit()
        }

        // The first search passes the keywords through fragment arguments. Later searches reuse
        // the existing fragment and call its viewModel directly.
        if(supportFragmentManager.findFragmentByTag("search_result") == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_content, SearchResultFragment().apply {
                    arguments = Bundle().apply {
                        putString("key_keywords",keywords)
                    }
                },"search_result").commit()
        }else {
            (supportFragmentManager.findFragmentByTag("search_result") as SearchResultFragment?)?.let {
                // The viewModel is only used once the fragment is added. The show runs either way.
                if (it.isAdded) {
                    it.keywords = keywords
                    it.viewModel.search(keywords)
                }
                supportFragmentManager.beginTransaction().show(it).commit()
            }
        }
    }
}
