package login.result

/** Outcome of checking one login field; [Invalid] carries the text to show. */
sealed class ValidationResult {
    object Valid : ValidationResult()
    data class Invalid(val message: String) : ValidationResult()
}
