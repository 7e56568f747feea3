package login.config

/** The texts shown when a login field fails validation. */
object ValidationMessages {
    fun usernameRequired(): String = "Please enter your username."
    fun emailRequired(): String = "Please enter your e-mail address."
    fun emailInvalid(): String = "Please enter a valid e-mail address."
    fun passwordRequired(): String = "Please enter your password."
}
