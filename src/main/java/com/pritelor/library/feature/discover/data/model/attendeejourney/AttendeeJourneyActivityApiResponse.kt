/*
 * Maps an attendee journey activity from JSON with snake_case keys.
 */
package com.pritelor.library.feature.discover.data.model.attendeejourney

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id and title lack defaults and are non-null, so the generated adapter requires both, while
 * every other field may be missing.
 */
@JsonClass(generateAdapter = true)
data class AttendeeJourneyActivityApiResponse(
    val id: String,
    val title: String,
    val subtitle: String? = null,
    @Json(name = "sort_order") val sortOrder: Int? = null,
    @Json(name = "start_time") val startTime: String? = null,
    @Json(name = "stop_time") val stopTime: String? = null,
    val description: String? = null,
    @Json(name = "picture_url") val pictureUrl: String? = null,
    val action: ActivityActionApiResponse? = null
)
