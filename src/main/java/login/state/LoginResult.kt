package login.state

/** The backend's answer to a login request: whether it succeeded and, if not, whether to try again. */
class LoginResult(val isSuccess: Boolean, val isRetryable: Boolean)
