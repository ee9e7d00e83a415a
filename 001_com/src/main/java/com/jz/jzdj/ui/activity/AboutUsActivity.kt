/*
 * Shows the app version and a list of legal, license and filing entries, each opening its page in
 * a web view through RouterJump with its own title. Tapping the logo repeatedly opens
 * DebugActivity. The network security entry is hidden for the app variants flagged by
 * ConstantChange.
 */
package com.jz.jzdj.ui.activity

import com.blankj.utilcode.util.AppUtils

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityAboutUsBinding
import com.jz.xydj.R
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.AppContext
import com.lib.common.ext.logI
import com.lib.common.ext.setGone

class AboutUsActivity :
    BaseActivity<BaseViewModel, ActivityAboutUsBinding>(R.layout.activity_about_us) {

    /**
     * Taps left before the logo opens DebugActivity. Taps one to five count it down from 5 to 0,
     * and the sixth and every later tap start the activity, since the counter is never reset.
     */
    private var clickCount = 5


    /**
     * Page name, also passed as an extra argument with the privacy policy entry.
     */
    override fun describe(): String {
        return "about_us"
    }

    override fun initView() {
        // The base toolbar is hidden in favour of the layout's own toolbar, which is styled black
        // here.
        mToolbar.visibility = View.GONE
        binding.toolbar.setCenterTitle("关于我们")
        binding.toolbar.setCenterTitleColor(ColorUtils.getColor(R.color.black))
        binding.toolbar.setBackTintColor(ColorUtils.getColor(R.color.black))
        // The version name from AppUtils gets a V prefix, so a version name of 1.2.0 shows as
        // V1.2.0.
        binding.versionText.text = "V" + AppUtils.getAppVersionName()


        binding.logoImage.setOnClickListener {
            if (clickCount > 0) {
                clickCount--
            } else {
                "9fceb4b86b4".logI()
                startActivity(Intent(this,DebugActivity:: class.java))
            }
        }
        binding.aboutUsItem.setOnClickListener {
            RouterJump.toWeb(
                AppContext.get(),
                "https://docs.example/policy/xydj/agreement.html",
                false,
                "用户协议"
            )
        }
        // Only this entry passes describe() as an extra argument, unlike the other web entries.
        binding.privacyItem.setOnClickListener {
            RouterJump.toWeb(
                AppContext.get(),
                ConstantChange.URL_PRIVACY_POLICY,
                false,
                "隐私政策",
                describe()
            )
        }
        binding.aboutUs2Item.setOnClickListener {
            RouterJump.toWeb(
                AppContext.get(),
                "https://info.example/grxx.html",
                false,
                "收集个人信息明示清单"
            )
        }
        binding.aboutUs3Item.setOnClickListener {
            RouterJump.toWeb(
                AppContext.get(),
                "https://docs.example/policy/xydj/SDK.html",
                false,
                "个人信息第三方共享清单"
            )
        }
        binding.yyzzItem.setOnClickListener {
            RouterJump.toWeb(
                AppContext.get(),
                "https://docs.example/policy/xydj/license/business.html",
                false,
                "营业执照",
            )
        }
        binding.cultureLicenseItem.setOnClickListener {
            RouterJump.toWeb(
                AppContext.get(),
                "https://docs.example/policy/xydj/license/internetCulture.html",
                false,
                "网络文化经营许可证",
            )
        }
        binding.licenseItem.setOnClickListener {
            RouterJump.toWeb(
                AppContext.get(),
                "https://docs.example/policy/xydj/license/tv.html",
                false,
                "广播电视节目制作经营许可证",
            )
        }
        binding.icpLicenseItem.setOnClickListener {
            RouterJump.toWeb(
                AppContext.get(),
                "https://docs.example/policy/xydj/license/icp.html",
                false,
                getString(R.string.ipc_license),
            )
        }
        // Both filing entries open the same page and differ only in their title string.
        binding.icp1Item.setOnClickListener {
            RouterJump.toWeb(AppContext.get(), "https://beian.miit.gov.cn", false, getString(R.string.ipc_1))
        }
        binding.icp2Item.setOnClickListener {
            RouterJump.toWeb(AppContext.get(), "https://beian.miit.gov.cn", false, getString(R.string.ipc_2))
        }
        // The network security entry gets a listener only when none of the three ConstantChange
        // variant checks is true. Otherwise it is hidden and gets no listener.
        if (!ConstantChange.isDlApp() && !ConstantChange.isDcApp() && !ConstantChange.isXyVipApp()) {
            binding.networkSecurityItem.setOnClickListener {
                RouterJump.toWeb(
                    AppContext.get(),
                    "https://beian.mps.gov.cn",
                    false,
                    getString(R.string.security_backup),
                )
            }
        } else {
            binding.networkSecurityItem.setGone()
        }
    }

    override fun registerEventBus(): Boolean = false

}
