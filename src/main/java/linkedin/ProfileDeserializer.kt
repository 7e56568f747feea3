package linkedin

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import linkedin.model.LinkedInPerson
import linkedin.model.ValueList

import java.lang.reflect.Type

/**
 * Deserializes the LinkedIn v2/me response into [LinkedInPerson].
 */
class ProfileDeserializer : JsonDeserializer<LinkedInPerson> {

    /**
     * Parses one `displayImage~` element into an asset with its dimensions,
     * or null if its data or identifier is missing.
     */
    private fun parseMediaAsset(element: JsonObject): DigitalMediaAsset? {
        val data = element.getAsJsonObject("data") ?: return null
        val identifiers = element.getAsJsonArray("identifiers") ?: return null
        // Only the first identifier is read.
        val identifier = identifiers.first().asJsonObject
            .get("identifier")?.asString ?: return null
        // Only data, identifiers and identifier yield null when missing. A missing
        // authorizationMethod, StillImage, mediaType, displaySize, width or height throws instead.
        val authorizationMethod = element.get("authorizationMethod").asString
        val stillImage = data.getAsJsonObject("com.linkedin.digitalmedia.mediaartifact.StillImage")
        val mediaType = stillImage.get("mediaType").asString
        val displaySize = stillImage.getAsJsonObject("displaySize")
        val width = displaySize.get("width").asInt
        val height = displaySize.get("height").asInt
        return DigitalMediaAsset(identifier, authorizationMethod, mediaType, width, height)
    }

    /**
     * Extracts a localized string from a LinkedIn v2 multi-locale field.
     *
     * The JSON structure is:
     * ```json
     * {
     *   "localized": { "en_US": "John", "fr_FR": "Jean" },
     *   "preferredLocale": { "country": "US", "language": "en" }
     * }
     * ```
     *
     * Resolution order: preferred locale → same language (keys ending with the locale first)
     * → first available → null.
     */
    private fun parseLocalizedName(profile: JsonObject, key: String): String? {
        // A missing field gives null. When the field is present, localized is required, and its
        // absence throws on keySet().
        val namesObj = profile.getAsJsonObject(key) ?: return null
        val localized = namesObj.getAsJsonObject("localized")
        val preferredLocale = namesObj.getAsJsonObject("preferredLocale")

        val allKeys = localized.keySet()
        val firstAvailable = allKeys.firstOrNull()?.let { localized.get(it).asString }

        if (preferredLocale == null) {
            return firstAvailable
        }

        // Country is optional and language is required: language "en" with country "US" gives
        // "en_US", and without a country it gives "en".
        val country = preferredLocale.get("country")?.asString
        val language = preferredLocale.get("language").asString
        val lang = if (country != null) "${language}_$country" else language

        // 1. Exact match: en_US
        localized.get(lang)?.asString?.let { return it }

        // 2. Same language, preferring keys that end with the full locale
        val sameLang = allKeys.filter { it.startsWith(language) }
        val langMatches = sameLang.filter { it.endsWith(lang) }
            .ifEmpty { sameLang.ifEmpty { allKeys } }
        return langMatches.firstOrNull()?.let { localized.get(it).asString } ?: firstAvailable
    }

    /**
     * Extracts the identifiers of public square pictures from a `profilePicture` object,
     * largest first, or null if the picture data is absent.
     */
    private fun parsePictureUrls(profilePicture: JsonObject?): List<String>? {
        // A missing profilePicture, displayImage~ or elements yields null instead of an empty
        // list.
        val displayImage = profilePicture?.getAsJsonObject("displayImage~") ?: return null
        val elements = displayImage.getAsJsonArray("elements") ?: return null
        // Keeps only public, square assets and orders them largest first. For widths 100, 800 and
        // 400, the result is 800, 400, 100, and an 800x600 asset is dropped.
        return elements
            .map { it.asJsonObject }
            .mapNotNull { parseMediaAsset(it) }
            .filter { it.authorization == "PUBLIC" }
            .filter { it.width == it.height }
            .sortedByDescending { it.width }
            .map { it.identifier }
    }

    /** Metadata for a single LinkedIn v2 media asset. */
    private data class DigitalMediaAsset(
        val identifier: String,
        val authorization: String,
        val mediaType: String,
        val width: Int,
        val height: Int,
    )

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): LinkedInPerson {
        val profile = json.asJsonObject

        /**
         * id is required, so a response without it throws.
         */
        val id = profile.get("id").asString
        val firstName = parseLocalizedName(profile, "firstName")
        val lastName = parseLocalizedName(profile, "lastName")

        /**
         * The list is ordered largest first, so its first entry is the largest public square
         * picture; without one there is no picture.
         */
        val pictureUrls = parsePictureUrls(profile.getAsJsonObject("profilePicture"))

        return LinkedInPerson(
            id = id,
            firstName = firstName,
            lastName = lastName,
            pictureUrl = pictureUrls?.firstOrNull(),
            pictureUrls = ValueList(pictureUrls),
        )
    }
}
