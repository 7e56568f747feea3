package login.flow

import dy.b_2
import dy.r_2

/**
 * Login wraps a Boolean result in r_2, while logout returns b_2.
 */
interface LoginGateway {
    fun login(username: String, password: String): r_2<Boolean>;
    fun logout(): b_2
}
