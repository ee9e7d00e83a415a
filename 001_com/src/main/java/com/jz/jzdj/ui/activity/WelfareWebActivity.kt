/*
 * Hosts the welfare web page as a single fragment in the activity's container. The fragment is
 * built from two route extras that are injected into fields. On first creation the fragment is
 * added. On a new intent the intent is stored, handleIntent runs, and the fragment is replaced
 * with a new one built from the current field values.
 */
package com.jz.jzdj.ui.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.databinding.ActivityWelfareWebBinding
import com.jz.jzdj.ui.fragment.WelfareWebFragment
import com.jz.jzdj.ui.viewmodel.WelfareWebViewModel
import com.jz.xydj.R
import kotlin.jvm.JvmField

@Route(path = "/app/welfare")
class WelfareWebActivity :
    BaseFloatViewActivity<WelfareWebViewModel, ActivityWelfareWebBinding>(R.layout.activity_welfare_web) {
    override fun showToolBar(): Boolean {
        return false
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    /**
     * Stays "0" when the launching intent has no page_source extra.
     */
    @JvmField
    @Autowired(name = "page_source")
    var pageSource: String = "0"

    @JvmField
    @Autowired(name = "go_tool_task")
    var goToolTask: String = "0"

    /**
     * The first argument is always false here, and both strings are passed on unchanged.
     */
    fun createFragment(): WelfareWebFragment {
        return WelfareWebFragment.newInstance(
            false,
            goToolTask,
            pageSource
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a restore, the fragment manager brings back the old fragment, so adding another would
        // stack two fragments in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.container.id, createFragment(), "tab_welfare").commitAllowingStateLoss()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent()

        // Replace rather than add keeps exactly one tab_welfare fragment. The commit is still
        // allowed after state has been saved.
        supportFragmentManager.beginTransaction()
            .replace(binding.container.id, createFragment(), "tab_welfare")
            .commitAllowingStateLoss()
    }
}
