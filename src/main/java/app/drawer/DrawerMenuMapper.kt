/*
 * Converts drawer spec data into drawer entries and sections; both methods are open so subclasses
 * can replace the mapping. An item's spec URL feeds both a NavTarget and the query parser, and the
 * NavTarget is also given the item's id, title and options.
 */
package app.drawer

import jsonutil.JsonConverter
import menudata.DrawerItemSpec
import menudata.DrawerSectionSpec
import menuquery.QueryParserHolder
import navigation.NavTarget

open class DrawerMenuMapper {

    open fun toMenuItem(item: DrawerItemSpec): DrawerEntry {
        val options = JsonConverter.toJsonObject(item.options)
        val nav = NavTarget(item.url)
        val query = QueryParserHolder.parseQuery(item.url)
        nav.setId(item.id)
        nav.setTitle(item.title)
        // The same JSONObject instance goes to both nav and the returned item, so a change made
        // through one is seen by the other.
        nav.setOptions(options)

        return DrawerMenuItem(
            item.id,
            item.icon,
            item.title,
            nav,
            options,
            item.index,
            query
        )
    }

    open fun toMenuSection(section: DrawerSectionSpec): DrawerSection {
        return DrawerMenuSection(
            section.id,
            section.title,
            section.pinned
        )
    }
}
