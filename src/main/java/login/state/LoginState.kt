package login.state

/** Whether login is offered, and the server URL of the login page. */
data class LoginState(val loginEnabled: Boolean, val serverUrl: String)
