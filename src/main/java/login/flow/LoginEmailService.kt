package login.flow

import dy.r_2
import login.result.EmailLoginResult

/**
 * regAnswers is nullable; eventCode and email are always required.
 */
interface LoginEmailService {
    fun sendLoginEmail(eventCode: String, email: String, regAnswers: String?): r_2<EmailLoginResult>
}
