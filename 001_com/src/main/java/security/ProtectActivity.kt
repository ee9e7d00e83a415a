package security

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.jz.xydj.R

/**
 * Where AppSecurity sends an unsafe start: a plain screen that says why the app stops there. It is no
 * BaseViewModelActivity, so it runs no check of its own and cannot send itself on again.
 */
class ProtectActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            setText(R.string.app_security_unsafe)
        })
    }
}
