package login.flow

import app.config.ServerConfig
import com.pritelor.core.model.AppInfo
import com.pritelor.core.model.AppInfoProvider
import io.reactivex.Observable
import login.config.LoginConfig
import login.state.LoginState

class AppLoginStateSource(
        private val loginConfig: LoginConfig,
        private val appInfoProvider: AppInfoProvider
) : LoginStateSource {
    /**
     * Joins the base live URL and login path with one slash: base B and path p give "B/p".
     */
    private fun buildServerUrl(): String = String.format("%s/%s", ServerConfig.getBaseLiveUrl(), loginConfig.loginPath())

    // Takes the flag from the app info's login settings when present, otherwise the default
    // from loginConfig
    private fun mergeAppInfo(state: LoginState, appInfo: AppInfo): LoginState {
        val loginEnabled = appInfo.loginSettings()?.isLoginEnabled() ?: loginConfig.isLoginEnabled()
        // copy of the original state with only the flag replaced
        return state.copy(loginEnabled = loginEnabled)
    }

    override fun observeState(): Observable<LoginState> {
        // Login starts disabled, and the server URL is fixed once per observeState call rather
        // than rebuilt per app info.
        val initialState = LoginState(loginEnabled = false, serverUrl = buildServerUrl())
        // Derives the state from the app info, with the initial state as the default value
        return appInfoProvider.appInfo().serialize().hide()
                .map { appInfo -> mergeAppInfo(initialState, appInfo) }
                .onErrorReturnItem(initialState)
                .defaultIfEmpty(initialState)
                .share()
    }

}
