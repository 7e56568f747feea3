/*
 * Checks the Gson adapters for LinkedIn data, both registered on one Gson instance.
 * ProfileDeserializer picks a localized first name and a square public picture, and
 * ShareContentSerializer writes a share as a published UGC article post.
 */
package linkedin

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import linkedin.model.LinkedInPerson
import linkedin.model.LinkedInShare
import org.junit.Assert.assertEquals
import org.junit.Test

class ProfileJsonTest {
    private val gson = GsonBuilder()
        .registerTypeAdapter(LinkedInPerson::class.java, ProfileDeserializer())
        .registerTypeAdapter(LinkedInShare::class.java, ShareContentSerializer())
        .create()

    /**
     * Wraps a firstName object in a minimal person JSON and returns the first name parsed from it.
     */
    private fun firstName(names: String) =
        gson.fromJson("""{"id": "m-1", "firstName": $names}""", LinkedInPerson::class.java).firstName

    @Test
    fun withoutAPreferredLanguageNameTheFirstGivenIsTakenAndALocaleMayLackItsCountry() {
        // With no preferredLocale, the first entry of the localized map wins: fr_FR before en_US.
        assertEquals("Jean", firstName("""{"localized": {"fr_FR": "Jean", "en_US": "John"}}"""))
        // A preferred en_US locale with no en_US entry falls back to the first name given, Jean,
        // not the de_DE one.
        assertEquals("Jean", firstName(
            """{"localized": {"fr_FR": "Jean", "de_DE": "Johann"}, "preferredLocale": {"country": "US", "language": "en"}}"""))
        // A preferred locale with only a language matches the bare en key, giving Jon rather than
        // en_GB's John.
        assertEquals("Jon", firstName(
            """{"localized": {"en_GB": "John", "en": "Jon"}, "preferredLocale": {"language": "en"}}"""))
    }

    @Test
    fun aProfileWithoutAPublicSquarePictureHasNone() {
        // The only image is public but 800 by 600, not square, so no picture is chosen and
        // pictureUrl stays null.
        val asset = """{"data": {"com.linkedin.digitalmedia.mediaartifact.StillImage": {"mediaType": "image/jpeg",
            "displaySize": {"width": 800, "height": 600}}}, "authorizationMethod": "PUBLIC",
            "identifiers": [{"identifier": "https://media.example/wide.jpg"}]}"""
        val person = gson.fromJson("""{"id": "m-1", "profilePicture": {"displayImage~": {"elements": [$asset]}}}""",
            LinkedInPerson::class.java)
        assertEquals(null, person.pictureUrl)
    }

    @Test
    fun aShareIsSentAsAPublishedUgcArticlePost() {
        // Positional arguments: author, commentary, description, original URL, title, then
        // visibility.
        val share = LinkedInShare("urn:li:person:m-1", "Read this", "About it", "https://event.example/a", "A title",
            LinkedInShare.Visibility.CONNECTIONS)
        // The commentary becomes shareCommentary text, the article becomes a single READY media
        // entry with its description, URL and title, lifecycleState is PUBLISHED, and visibility
        // sits under MemberNetworkVisibility.
        assertEquals(JsonParser.parseString("""{"author": "urn:li:person:m-1", "lifecycleState": "PUBLISHED",
            "specificContent": {"com.linkedin.ugc.ShareContent": {"shareCommentary": {"text": "Read this"},
              "shareMediaCategory": "ARTICLE", "media": [{"status": "READY", "description": {"text": "About it"},
                "originalUrl": "https://event.example/a", "title": {"text": "A title"}}]}},
            "visibility": {"com.linkedin.ugc.MemberNetworkVisibility": "CONNECTIONS"}}"""), gson.toJsonTree(share))
    }
}
