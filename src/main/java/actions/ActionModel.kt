package actions

import navigation.NavTarget

/**
 * An action offered on an item: the destination it opens.
 */
class ActionModel(val target: NavTarget)
