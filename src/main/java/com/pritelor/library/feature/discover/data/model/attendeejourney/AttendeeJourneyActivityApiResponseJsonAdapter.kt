/*
 * Reads and writes AttendeeJourneyActivityApiResponse JSON with Moshi. fromJson matches each key
 * against options, parses the value with the adapter for its type, and records in mask0 which
 * defaulted parameters appeared. When all of them appeared, it calls the constructor directly.
 * Otherwise it calls the defaults constructor with the mask, so that Kotlin fills in the missing
 * values. toJson writes all nine keys in the same order, nulls included.
 */
package com.pritelor.library.feature.discover.data.model.attendeejourney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttendeeJourneyActivityApiResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttendeeJourneyActivityApiResponse>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "title", "subtitle", "sort_order", "start_time", "stop_time", "description",
      "picture_url", "action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * One nullable-string adapter serves the five optional text keys; title uses the non-null one.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subtitle")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sortOrder")

  private val nullableActivityActionApiResponseAdapter: JsonAdapter<ActivityActionApiResponse?> =
      moshi.adapter(ActivityActionApiResponse::class.java, emptySet(), "action")

  @Volatile
  private var constructorRef: Constructor<AttendeeJourneyActivityApiResponse>? = null

  override fun fromJson(reader: JsonReader): AttendeeJourneyActivityApiResponse {
    var id: String? = null
    var title: String? = null
    var subtitle: String? = null
    var sortOrder: Int? = null
    var startTime: String? = null
    var stopTime: String? = null
    var description: String? = null
    var pictureUrl: String? = null
    var action: ActivityActionApiResponse? = null
    // Starts with all bits set. Bit 2 for subtitle through bit 8 for action match their parameter
    // positions, and each bit is cleared when its key appears; id and title, at bits 0 and 1, have
    // no defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id or title throws at once; a missing key is caught only after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null replaces the
          // default.
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          sortOrder = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          startTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          stopTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          pictureUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          action = nullableActivityActionApiResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        -1 -> {
          // Unknown keys are skipped, name and then value, so extra fields in the payload are
          // accepted.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe03: bits 2 to 8 cleared, every parameter that has a default appeared.
    return if (mask0 == 0xfffffe03.toInt()) {
      // Every defaulted key was present, so the plain constructor is used and no reflection is
      // needed.
      AttendeeJourneyActivityApiResponse(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          subtitle = subtitle,
          sortOrder = sortOrder,
          startTime = startTime,
          stopTime = stopTime,
          description = description,
          pictureUrl = pictureUrl,
          action = action
      )
    } else {
      // Looks up the nine property types followed by an int mask and the marker, which is the
      // shape Kotlin gives a constructor with default arguments.
      val localConstructor = this.constructorRef ?:
          AttendeeJourneyActivityApiResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java,
          ActivityActionApiResponse::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // For example, JSON with only id, title and subtitle clears just bit 2, giving 0xfffffffb;
      // bits 3 to 8 are still set, so sort order through action take their defaults.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          subtitle,
          sortOrder,
          startTime,
          stopTime,
          description,
          pictureUrl,
          action,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AttendeeJourneyActivityApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, with JSON null for null properties, so reading the output back clears
    // all mask bits and takes the direct-constructor path.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("sort_order")
    nullableIntAdapter.toJson(writer, value_.sortOrder)
    writer.name("start_time")
    nullableStringAdapter.toJson(writer, value_.startTime)
    writer.name("stop_time")
    nullableStringAdapter.toJson(writer, value_.stopTime)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("picture_url")
    nullableStringAdapter.toJson(writer, value_.pictureUrl)
    writer.name("action")
    nullableActivityActionApiResponseAdapter.toJson(writer, value_.action)
    writer.endObject()
  }

  /**
   * 56 only sets the starting capacity of the StringBuilder.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("AttendeeJourneyActivityApiResponse").append(')')
  }
}
