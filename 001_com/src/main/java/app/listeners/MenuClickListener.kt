package app.listeners

import android.view.View

import app.security.AppUtils

import com.jz.ad.JzAGGAds
import com.lib.base_module.router.RouterJump

/**
 * Click handler whose action depends on the type fixed at construction. Type 0 opens an in-app web
 * page listing the personal information collected, and any other type makes the JzAGGAds singleton
 * force-refresh all ad configuration.
 */
class MenuClickListener(private val type: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                RouterJump.toWeb(
                    AppUtils.getAppContext(), "https://info.example/grxx.html", false,
                    "收集个人信息明示清单"
                )
            }

            else -> {
                JzAGGAds.getInstance().forceRefreshAllAdConfig()
            }
        }
    }
}
