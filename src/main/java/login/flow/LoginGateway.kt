package login.flow

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Login wraps a Boolean result in an Observable, while logout returns a Completable.
 */
interface LoginGateway {
    fun login(username: String, password: String): Observable<Boolean>;
    fun logout(): Completable
}
