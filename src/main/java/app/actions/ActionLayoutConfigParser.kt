/*
 * Builds an ActionLayoutConfig from the schedule config's JSON by matching the strings in its
 * "primary" and "secondary" arrays against the keys of the ActionTypes supplied by allActionTypes.
 * getLayoutConfig parses the JSON on each call and passes each array to parseActions, which drops
 * unknown entries and caps each row.
 */
package app.actions

import actions.ActionType
import org.json.JSONException
import org.json.JSONObject
import schedule.ScheduleConfig

/** Implementation of [ActionLayoutProvider] that parses the [ActionType]s from a [JSONObject]. */
class ActionLayoutConfigParser(
    private val scheduleConfig: ScheduleConfig,
    private val allActionTypes: () -> Set<ActionType>
) : ActionLayoutProvider {

    override fun getLayoutConfig(): ActionLayoutConfig {
        // Rebuilt on every call, so changes in allActionTypes are picked up; if two types share a
        // key, the later one wins.
        val keyMap = allActionTypes().associateBy(ActionType::getKey)

        val json = try {
            JSONObject(scheduleConfig.json)
        } catch (exception: JSONException) {
            // Unparseable JSON gives an empty primary row and a secondary row of just "interests",
            // which is still empty if no ActionType has that key.
            JSONObject(mapOf(
                PRIMARY_ACTIONS to emptyList<String>(),
                SECONDARY_ACTIONS to listOf("interests")
            ))
        }

        return ActionLayoutConfig(
            primaryActions = json.parseActions(PRIMARY_ACTIONS, MAX_PRIMARY_ACTIONS, keyMap),
            secondaryActions = json.parseActions(SECONDARY_ACTIONS, MAX_SECONDARY_ACTIONS, keyMap),
        )
    }

    private fun JSONObject.parseActions(
        key: String,
        max: Int,
        keyMap: Map<String, ActionType>,
    ): Set<ActionType> {
        val array = try {
            getJSONArray(key)
        } catch (exception: JSONException) {
            // A missing key or non-array value empties only this row.
            return emptySet()
        }

        // Filtering runs before take, so ["x","a","b","c","d"] with x unknown and max 3 gives a,
        // b, c; duplicate keys can leave fewer than max.
        return (0 until array.length())
            .mapNotNull { index ->
                val actionKey = try {
                    array.getString(index)
                } catch (exception: JSONException) {
                    null
                }
                actionKey?.let { keyMap[it] }
            }
            .take(max)
            .toSet()
    }

    private companion object {
        private const val PRIMARY_ACTIONS = "primary"
        private const val SECONDARY_ACTIONS = "secondary"

        private const val MAX_PRIMARY_ACTIONS = 1
        private const val MAX_SECONDARY_ACTIONS = 3
    }
}
