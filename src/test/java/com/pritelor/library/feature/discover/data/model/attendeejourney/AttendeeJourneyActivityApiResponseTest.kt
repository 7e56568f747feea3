/*
 * Checks that the Moshi adapters for an attendee-journey activity and its action map snake_case
 * JSON keys onto the constructor fields. They fill absent optional fields with their defaults,
 * skip unknown keys, and reject an activity that has no usable id or title.
 */
package com.pritelor.library.feature.discover.data.model.attendeejourney

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class AttendeeJourneyActivityApiResponseTest {
    private val moshi = Moshi.Builder().build()
    private val activities = moshi.adapter(AttendeeJourneyActivityApiResponse::class.java)

    @Test
    fun parsesAnActivityWithItsAction() {
        // The expected object below is built positionally, so it shows the field order: id, title,
        // subtitle, sort_order, start_time, stop_time, description, picture_url, then the nested
        // action.
        val json = """{"id":"a1","title":"Keynote","subtitle":"Hall A","sort_order":2,"start_time":"09:00",
            "stop_time":"10:00","description":"Opening","picture_url":"p.png","action":{"title":"Join","link":"app://j"}}"""

        assertEquals(
            AttendeeJourneyActivityApiResponse("a1", "Keynote", "Hall A", 2, "09:00", "10:00", "Opening", "p.png",
                ActivityActionApiResponse("Join", "app://j")),
            activities.fromJson(json)
        )
    }

    @Test
    fun anActionParsesWithBothOneOrNeitherField() {
        val actions = moshi.adapter(ActivityActionApiResponse::class.java)

        assertEquals(ActivityActionApiResponse("Join", "app://j"), actions.fromJson("""{"title":"Join","link":"app://j"}"""))
        // The unknown key x is skipped rather than failing, and the missing title takes its
        // default.
        assertEquals(ActivityActionApiResponse(link = "app://j"), actions.fromJson("""{"link":"app://j","x":1}"""))
        assertEquals(ActivityActionApiResponse(), actions.fromJson("{}"))
    }

    @Test
    fun anActivityNeedsItsIdAndTitle() {
        // Only id and title are required; every other field falls back to its default.
        assertEquals(AttendeeJourneyActivityApiResponse("a1", "T"), activities.fromJson("""{"id":"a1","title":"T"}"""))
        // An absent id, an absent title and an explicit null id each end in JsonDataException; the
        // json string is the assertion message, so a failure names its case.
        for (json in listOf("""{"title":"T"}""", """{"id":"a1"}""", """{"id":null,"title":"T"}""")) {
            assertThrows(json, JsonDataException::class.java) { activities.fromJson(json) }
        }
    }
}
