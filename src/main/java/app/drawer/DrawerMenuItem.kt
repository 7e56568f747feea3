/*
 * Drawer entry that bundles display fields, a NavTarget, JSON options and an optional query map.
 */
package app.drawer

import navigation.NavTarget
import org.json.JSONObject

data class DrawerMenuItem(
    val id: Int,
    val icon: String,
    val title: String,
    val nav: NavTarget,
    val options: JSONObject,
    val index: Int,
    val query: Map<String, String>?
) : DrawerEntry
