package login.service

import io.reactivex.Single
import login.state.LoginResult

/** The backend call that sends a login e-mail for an event. */
interface LoginService {
    fun sendLoginEmail(eventCode: String, email: String, regAnswers: String?): Single<LoginResult>
}
