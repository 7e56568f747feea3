/*
 * Checks the stream from AppLoginStateSource.observeState: each AppInfo becomes a LoginState whose
 * URL joins the Prefs base URL and the config's login path. An AppInfo without login settings
 * takes the config's isLoginEnabled. An empty stream gives the disabled initial state, and an
 * error is replaced by that state, so the stream still completes.
 */
package login.flow

import com.pritelor.core.model.AppInfo
import com.pritelor.core.model.AppInfoProvider
import common.Prefs
import io.reactivex.Observable
import login.config.LoginConfig
import login.state.LoginState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppLoginStateSourceTest {
    /**
     * Writes the base URL, fakes a config with login enabled by default, and collects every state
     * until completion.
     */
    private fun states(infos: Observable<AppInfo>): List<LoginState> {
        Prefs.getInstance().putString("CONFIG_base_live_url", "base")
        val config = object : LoginConfig {
            override fun loginPath() = "loginPath"
            override fun isLoginEnabled() = true
        }
        val provider = object : AppInfoProvider {
            override fun appInfo() = infos
        }
        return AppLoginStateSource(config, provider).observeState().toList().blockingGet()
    }

    /**
     * Disabled login, with the base URL and loginPath joined by a slash.
     */
    private val initial = LoginState(false, "base/loginPath")

    @Test
    fun eachAppInfoGivesItsLoginSettingOrTheConfigDefault() {
        // The first info's explicit false gives a state equal to initial; the second has no
        // settings and takes the config's true.
        val infos = Observable.just(AppInfo(AppInfo.LoginSettings(false)), AppInfo())
        assertEquals(listOf(initial, LoginState(true, "base/loginPath")), states(infos))
    }

    @Test
    fun noAppInfoOrAnErrorGivesTheInitialState() {
        assertEquals(listOf(initial), states(Observable.empty()))
        assertEquals(listOf(initial), states(Observable.error(IllegalStateException())))
        val infoThenError = Observable.just(AppInfo(AppInfo.LoginSettings(true)))
            .concatWith(Observable.error(IllegalStateException()))
        // The info's state comes first, then the error adds the initial state, and the stream ends
        // normally.
        assertEquals(listOf(initial.copy(loginEnabled = true), initial), states(infoThenError))
    }
}
