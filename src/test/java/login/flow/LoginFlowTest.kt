/*
 * Covers small parts of the login flow. LoginInputValidator rejects blank fields and emails
 * without @. EmailLoginRequester turns a service's LoginResult into Sent, Retry or Failed and
 * calls the service on the io scheduler. AuthenticatorGateway forwards login and logout to an
 * authenticator. The fake service records its thread name and the registration answers it
 * received, so tests can check where and with what it ran.
 */
package login.flow

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import login.auth.LoginAuthenticator
import login.config.ValidationMessages
import login.result.EmailLoginResult
import login.result.ValidationResult.Invalid
import login.result.ValidationResult.Valid
import login.service.LoginService
import login.state.LoginResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginFlowTest {
    private val validator = LoginInputValidator()

    /**
     * seen gets the calling thread's name first, then regAnswers, each time the Single is
     * subscribed.
     */
    private fun service(result: LoginResult, seen: MutableList<String?> = mutableListOf()) = object : LoginService {
        override fun sendLoginEmail(eventCode: String, email: String, regAnswers: String?) =
            Single.fromCallable { seen += Thread.currentThread().name; seen += regAnswers; result }
    }

    @Test
    fun validatorAcceptsFilledFields() {
        assertEquals(Valid, validator.validateUsername("ann").blockingFirst())
        // An email only needs an @ to pass, so a@, with no domain, is Valid.
        assertEquals(Valid, validator.validateEmail("a@").blockingFirst())
        assertEquals(Valid, validator.validatePassword("pw").blockingFirst())
    }

    @Test
    fun validatorRejectsBlankFieldsAndEmailWithoutAt() {
        // Whitespace-only input counts as blank.
        assertEquals(Invalid(ValidationMessages.usernameRequired()), validator.validateUsername("  ").blockingFirst())
        assertEquals(Invalid(ValidationMessages.emailRequired()), validator.validateEmail(" ").blockingFirst())
        // A non-blank ab lacks @, which gives emailInvalid, a different message from
        // emailRequired.
        assertEquals(Invalid(ValidationMessages.emailInvalid()), validator.validateEmail("ab").blockingFirst())
        assertEquals(Invalid(ValidationMessages.passwordRequired()), validator.validatePassword("").blockingFirst())
    }

    @Test
    fun loginEmailIsSentOnTheIoScheduler() {
        val seen = mutableListOf<String?>()
        val result = EmailLoginRequester(service(LoginResult(true, false), seen)).sendLoginEmail("ev", "a@b", null)
        assertEquals(EmailLoginResult.Sent, result.blockingFirst())
        // RxCachedThreadScheduler is the thread-name prefix of RxJava's io scheduler, so the
        // service did not run on the test thread.
        assertTrue(seen[0]!!.startsWith("RxCachedThreadScheduler"))
        // A null regAnswers reaches the service unchanged.
        assertEquals(null, seen[1])
    }

    @Test
    fun successWinsOverRetryAndOnlyFailedRetryableRetries() {
        fun send(success: Boolean, retryable: Boolean) =
            EmailLoginRequester(service(LoginResult(success, retryable))).sendLoginEmail("ev", "a@b", "x").blockingFirst()
        // Success gives Sent whatever retryable says; only a failure marked retryable gives Retry,
        // and any other failure gives Failed.
        assertEquals(EmailLoginResult.Sent, send(true, true))
        assertEquals(EmailLoginResult.Retry, send(false, true))
        assertEquals(EmailLoginResult.Failed, send(false, false))
    }

    @Test
    fun gatewayPassesLoginAndLogoutToTheAuthenticator() {
        val calls = mutableListOf<String>()
        val gateway = AuthenticatorGateway(object : LoginAuthenticator {
            override fun login(username: String, password: String): Observable<Boolean> {
                calls += "$username:$password"; return Observable.just(true)
            }
            override fun logout() = Completable.fromAction { calls += "logout" }
        })
        assertEquals(true, gateway.login("ann", "pw").blockingFirst())
        gateway.logout().blockingAwait()
        // Login passes username and password through unchanged, logout runs the authenticator's
        // Completable, and both are recorded in call order.
        assertEquals(listOf("ann:pw", "logout"), calls)
    }
}
