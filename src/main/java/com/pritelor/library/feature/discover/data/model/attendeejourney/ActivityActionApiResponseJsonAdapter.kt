/*
 * Reads and writes ActivityActionApiResponse as JSON, tracking which fields appeared so that
 * absent ones fall back to the data class defaults through a cached reflective constructor.
 */
package com.pritelor.library.feature.discover.data.model.attendeejourney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActivityActionApiResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActivityActionApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title", "link")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<ActivityActionApiResponse>? = null

  override fun fromJson(reader: JsonReader): ActivityActionApiResponse {
    var title: String? = null
    var link: String? = null
    // All bits start set; bit 0 is cleared when title is read and bit 1 when link is read, even if
    // the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          link = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are clear, so both fields were present and the plain
    // constructor is used; e.g. reading only title gives 0xfffffffe and takes the other path.
    return if (mask0 == 0xfffffffc.toInt()) {
      ActivityActionApiResponse(
          title = title,
          link = link
      )
    } else {
      // The synthetic constructor takes the mask and a marker and applies defaults for fields
      // whose bits remain set; it is looked up once and then stored in the volatile field.
      val localConstructor = this.constructorRef ?:  
          ActivityActionApiResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      localConstructor.newInstance(
          title,
          link,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ActivityActionApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ActivityActionApiResponse").append(')')
  }
}
