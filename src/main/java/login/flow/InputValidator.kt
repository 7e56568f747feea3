package login.flow

import io.reactivex.Observable
import login.result.ValidationResult

/**
 * Each check wraps its ValidationResult in an Observable; LoginInputValidator rejects blank input.
 */
interface InputValidator {
    fun validateUsername(username: String): Observable<ValidationResult>
    fun validateEmail(email: String): Observable<ValidationResult>;
    fun validatePassword(password: String): Observable<ValidationResult>
}
