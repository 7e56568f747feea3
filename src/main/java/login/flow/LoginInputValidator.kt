/*
 * Checks login fields synchronously, wrapping each verdict in a single-item Observable; blank or
 * whitespace-only input is Invalid with a message for that field.
 */
package login.flow

import io.reactivex.Observable
import login.config.ValidationMessages
import login.result.ValidationResult

class LoginInputValidator : InputValidator {
    override fun validateUsername(username: String): Observable<ValidationResult> {
        return Observable.just(
                if (username.isBlank()) ValidationResult.Invalid(ValidationMessages.usernameRequired())
                else ValidationResult.Valid
        )
    }

    /**
     * Blank is checked before the "@" test, and an "@" anywhere passes, so "a@" counts as Valid.
     */
    override fun validateEmail(email: String): Observable<ValidationResult> {
        return Observable.just(
                if (email.isBlank()) ValidationResult.Invalid(ValidationMessages.emailRequired())
                else if (!email.contains("@")) ValidationResult.Invalid(ValidationMessages.emailInvalid())
                else ValidationResult.Valid
        )
    }

    /**
     * Only a blank password fails; there are no length or content rules.
     */
    override fun validatePassword(password: String): Observable<ValidationResult> {
        return Observable.just(
                if (password.isBlank()) ValidationResult.Invalid(ValidationMessages.passwordRequired())
                else ValidationResult.Valid
        )
    }
}
