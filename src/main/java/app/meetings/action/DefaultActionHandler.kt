package app.meetings.action

import actions.ActionModel
import util.Router

/**
 * Handles an action on a meeting by opening its destination.
 */
class DefaultActionHandler : (ActionModel) -> Unit {
    override fun invoke(action: ActionModel) = Router.open(action.target)
}
