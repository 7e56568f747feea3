package login.flow

import dy.r_2
import login.result.ValidationResult

/**
 * Each check wraps its ValidationResult in r_2; LoginInputValidator rejects blank input.
 */
interface InputValidator {
    fun validateUsername(username: String): r_2<ValidationResult>
    fun validateEmail(email: String): r_2<ValidationResult>;
    fun validatePassword(password: String): r_2<ValidationResult>
}
