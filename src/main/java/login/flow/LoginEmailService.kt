/*
 * Contract for requesting a login email, with optional registration answers.
 */
package login.flow

import io.reactivex.Observable
import login.result.EmailLoginResult

interface LoginEmailService {
    fun sendLoginEmail(eventCode: String, email: String, regAnswers: String?): Observable<EmailLoginResult>
}
