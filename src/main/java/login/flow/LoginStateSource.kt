/*
 * Contract for a stream of LoginState values that callers observe.
 */
package login.flow

import io.reactivex.Observable
import login.state.LoginState

interface LoginStateSource {
    fun observeState(): Observable<LoginState>
}
