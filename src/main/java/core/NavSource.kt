package core

/**
 * The outside service a menu entry connects to, named as the menu names it (e.g. "linkedin").
 */
class NavSource(private val name: String) {
    override fun toString(): String = name
}
