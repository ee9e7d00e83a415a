package app.login2

/** What LoginChecker.checkLogin tells its caller: the remote config requires a login, or lets the action pass. */
interface LoginResultCallback {
    fun onLoginRequired()
    fun onLoginPassed()
}
