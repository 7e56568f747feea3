/*
 * Contract for checking credentials as an Observable of Boolean and for exposing the AuthSession.
 */
package app.contract

import io.reactivex.Observable
import reactive.AuthSession

internal interface LoginGateway {

    fun verifyCredentials(username: String, password: String): Observable<Boolean>

    fun session(): AuthSession
}
