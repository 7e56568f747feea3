package login.flow

import dy.r_2
import login.state.LoginState

/**
 * Source of LoginState values; AppLoginStateSource builds them from app info.
 */
interface LoginStateSource {
    fun observeState(): r_2<LoginState>
}
