package login.auth

import io.reactivex.Completable
import io.reactivex.Observable

/** Checks credentials against the login backend and ends the signed-in session. */
interface LoginAuthenticator {
    fun login(username: String, password: String): Observable<Boolean>
    fun logout(): Completable
}
