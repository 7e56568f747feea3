/*
 * Sends a login email through LoginService on the io scheduler and turns each LoginResult into an
 * EmailLoginResult, emitted as an Observable.
 */
package login.flow

import io.reactivex.Observable
import login.result.EmailLoginResult
import login.service.LoginService
import login.state.LoginResult

open class EmailLoginRequester(
        private val loginService: LoginService
) : LoginEmailService {
    override fun sendLoginEmail(eventCode: String, email: String, regAnswers: String?): Observable<EmailLoginResult> {
        return loginService.sendLoginEmail(eventCode, email, regAnswers)
                // Subscribe on a background scheduler
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map { result -> result.toEmailLoginResult() }
                .toObservable()
    }

    /**
     * Success is checked first, so a successful result maps to Sent even if isRetryable is set; a
     * failed retryable result maps to Retry, and any other result maps to Failed.
     */
    private fun LoginResult.toEmailLoginResult(): EmailLoginResult {
        return when {
            this.isSuccess -> EmailLoginResult.Sent
            isSuccess.not() && this.isRetryable -> EmailLoginResult.Retry
            else -> EmailLoginResult.Failed
        }
    }
}
