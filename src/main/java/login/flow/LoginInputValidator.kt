package login.flow

import dy.r_2
import login.config.ValidationMessages
import login.result.ValidationResult

class LoginInputValidator : InputValidator {
    override fun validateUsername(username: String): r_2<ValidationResult> {
        // Blank means empty or whitespace only, so "  " is rejected as missing.
        return r_2.d0(
                if (username.isBlank()) ValidationResult.Invalid(ValidationMessages.usernameRequired())
                else ValidationResult.Valid
        )
    }

    override fun validateEmail(email: String): r_2<ValidationResult> {
        // Only checks for an @ anywhere, so "a@" passes and "ab" gets the invalid message.
        return r_2.d0(
                if (email.isBlank()) ValidationResult.Invalid(ValidationMessages.emailRequired())
                else if (!email.contains("@")) ValidationResult.Invalid(ValidationMessages.emailInvalid())
                else ValidationResult.Valid
        )
    }

    override fun validatePassword(password: String): r_2<ValidationResult> {
        return r_2.d0(
                if (password.isBlank()) ValidationResult.Invalid(ValidationMessages.passwordRequired())
                else ValidationResult.Valid
        )
    }
}
