package privacy

/** The handler variable of dialog_login_check_privacy's binding; the dialog sets its taps on the views itself. */
interface PrivacyDialogHandler
