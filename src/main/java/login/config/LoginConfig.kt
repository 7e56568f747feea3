package login.config

/** Login settings of the app: the login page's path on the server and whether login is on by default. */
interface LoginConfig {
    fun loginPath(): String
    fun isLoginEnabled(): Boolean
}
