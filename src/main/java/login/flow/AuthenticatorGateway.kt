/*
 * Fulfils LoginGateway by delegating login and logout directly to the wrapped LoginAuthenticator.
 */
package login.flow

import login.auth.LoginAuthenticator

open class AuthenticatorGateway(private val authenticator: LoginAuthenticator) : LoginGateway {

    override fun logout() = authenticator.logout()
    override fun login(username: String, password: String) = authenticator.login(username, password)

}
