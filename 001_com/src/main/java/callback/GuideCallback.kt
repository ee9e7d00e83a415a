package callback

import com.jz.jzdj.ui.dialog.LoginGuideDialog

/** What the page does with the login and close buttons of the login guide dialog. */
interface GuideCallback : LoginGuideDialog.GuideActionListener
