/*
 * Turns a LinkedInShare into nested UGC post JSON. The root holds the author and lifecycle state,
 * a ShareContent block with the commentary and a single article media entry, and member-network
 * visibility. textObject wraps each text value as a {"text": ...} object.
 */
package linkedin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import linkedin.model.LinkedInShare

import java.lang.reflect.Type

/**
 * Serializes [LinkedInShare] into the nested JSON structure required by the
 * LinkedIn v2 UGC Posts API.
 */
class ShareContentSerializer : JsonSerializer<LinkedInShare> {

    private fun textObject(text: String): JsonObject {
        val obj = JsonObject()
        obj.addProperty("text", text)
        return obj
    }

    override fun serialize(
        src: LinkedInShare,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val root = JsonObject()
        root.addProperty("author", src.author)
        // This value is the same for every share, as are ARTICLE and READY below; nothing in
        // LinkedInShare changes them.
        root.addProperty("lifecycleState", "PUBLISHED")

        // specificContent (ShareContent variant)
        val specificContent = JsonObject()
        val shareContent = JsonObject()

        // shareCommentary
        shareContent.add("shareCommentary", textObject(src.commentary))

        // shareMediaCategory
        shareContent.addProperty("shareMediaCategory", "ARTICLE")

        // media
        val mediaArray = JsonArray()
        // Exactly one media entry is built, holding the share's title, description and URL.
        val media = JsonObject()
        media.addProperty("status", "READY")
        media.add("description", textObject(src.description))
        media.addProperty("originalUrl", src.originalUrl)
        media.add("title", textObject(src.title))
        mediaArray.add(media)
        shareContent.add("media", mediaArray)

        specificContent.add("com.linkedin.ugc.ShareContent", shareContent)
        root.add("specificContent", specificContent)

        // visibility
        val visibility = JsonObject()
        // The enum constant's name is written as-is, so renaming a constant changes the JSON.
        visibility.addProperty("com.linkedin.ugc.MemberNetworkVisibility", src.visibility.name)
        root.add("visibility", visibility)

        return root
    }
}
