package com.pritelor.core.model

/** Information about the app from the backend; [loginSettings] is null when it carries none. */
class AppInfo(private val loginSettings: LoginSettings? = null) {

    fun loginSettings(): LoginSettings? = loginSettings

    /** The app's login setting. */
    class LoginSettings(private val loginEnabled: Boolean) {
        fun isLoginEnabled(): Boolean = loginEnabled
    }
}
