/*
 * Decides whether the stored LinkedIn token is still valid and opens at most one login screen at a
 * time. It hands the login outcome to everyone waiting on it. onLoginResult, called from within
 * the module, clears the pending flag and emits to all current subscribers. On an attendee logout
 * event from the bus, it clears the stored token and cookies.
 */
package linkedin

import android.webkit.CookieManager
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicBoolean
import navigation.NavTarget
import attendee.AttendeeEvents
import util.MainThread
import util.Router
import bus.EventBus
import org.greenrobot.eventbus.Subscribe

open class LoginManager(private val accountManager: AccountPrefs) {

    /**
     * Replays no earlier result, so firstOrError completes with the outcome of the pending login.
     */
    private val loginSubject: PublishSubject<Boolean>
    /**
     * While a login is pending, further loginStatus reads wait on the same login screen instead of
     * opening another.
     */
    private val loginPending = AtomicBoolean()

    init {
        loginSubject = PublishSubject.create()

        // listen for attendee logout events
        MainThread.post {
            // Registration is posted to the main thread, so it happens after construction returns.
            EventBus.register(this)
        }
    }

    open val isLoggedIn: Boolean
        get() = accountManager.account?.run {
            // The token also needs an expiry later than now in milliseconds; a stored expiry of 0
            // counts as logged out.
            accessToken != null && expiresAt > System.currentTimeMillis()
        } ?: false

    open val loginStatus: Single<Boolean>
        get() {
            if (!loginPending.getAndSet(true)) {
                MainThread.post {
                    openLoginPage()
                }
            }

            // Each caller's Single completes with the first result emitted after it subscribes.
            return loginSubject.firstOrError()
        }

    open fun logout() {
        accountManager.account = null

        val cookieManager = CookieManager.getInstance()
        // A null callback means no completion notice; this removes all WebView cookies, not only
        // LinkedIn's.
        cookieManager.removeAllCookies(null)
    }

    internal fun onLoginResult(isLoggedIn: Boolean) {
        // The flag is cleared before emitting, so a subscriber that reacts to the result can start
        // a new login.
        loginPending.set(false)
        loginSubject.onNext(isLoggedIn)
    }

    private fun openLoginPage() {
        val loginUri = NavTarget("/login_linkedin")
        Router.open(loginUri)
    }

    @Subscribe
    fun attendeeLogout(event: AttendeeEvents.AttendeeLogoutEvent) {
        logout()
    }
}
