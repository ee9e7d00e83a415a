package app.listeners

import android.view.View

import app.security.AppUtils

import com.jz.jzdj.http.HttpLogWriter
import com.lib.base_module.router.RouterJump
import com.lib.base_module.widget.CustomToolBar2

/**
 * Click handler whose action depends on the type fixed at construction. Type 0 opens an in-app web
 * page titled as the list of personal information shared with third parties, 1 uploads the HTTP
 * log through HttpLogWriter, and any other type passes the clicked view to
 * CustomToolBar2.onBackClick.
 */
class InfoLinkClickListener(private val type: Int) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (type) {
            0 -> {
                RouterJump.toWeb(
                    AppUtils.getAppContext(), "https://docs.example/policy/app/SDK.html", false,
                    "个人信息第三方共享清单"
                )
            }

            1 -> HttpLogWriter.upload()
            else -> {
                CustomToolBar2.onBackClick(p0)
            }
        }
    }
}
