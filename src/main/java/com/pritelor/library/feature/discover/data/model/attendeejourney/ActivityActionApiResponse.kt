/*
 * Holds an optional title and link for an activity's action, both defaulting to null.
 */
package com.pritelor.library.feature.discover.data.model.attendeejourney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityActionApiResponse(
    val title: String? = null,
    val link: String? = null
)
