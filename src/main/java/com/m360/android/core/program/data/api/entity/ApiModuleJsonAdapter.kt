/*
 * Reads and writes an ApiModule as a JSON object using Moshi, with one delegate adapter per
 * property type. fromJson matches each key against a fixed name list, decodes the value with the
 * matching delegate and clears a bit in mask0 for each property it fills. After the object ends,
 * it builds the ApiModule by one of two routes. If every property that has a default was present,
 * it calls the constructor directly. Otherwise it calls a reflective constructor that takes mask0,
 * which is looked up once and cached. toJson writes all twenty keys in a fixed order.
 */
package com.m360.android.core.program.data.api.entity

import com.m360.android.core.program.core.entity.ApiCourseMode
import com.m360.android.core.program.core.entity.ApiModuleType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class ApiModuleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiModule>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so the when
   * branches depend on this order. The key "synchronousEvent" at index 7 fills classroomSlotId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "course",
      "mode", "maxDuration", "minDuration", "condition", "classroomId", "synchronousEvent", "type",
      "name", "description", "startDate", "endDate", "url", "address", "geocode", "message", "team",
      "canBeOffline", "medias")

  /**
   * One delegate serves every property of the same type; for example, this one handles all the
   * nullable String fields, not only id. The name argument is used in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  private val nullableApiCourseModeAdapter: JsonAdapter<ApiCourseMode?> =
      moshi.adapter<ApiCourseMode?>(ApiCourseMode::class.java, emptySet(), "mode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "maxDuration")

  private val apiModuleTypeAdapter: JsonAdapter<ApiModuleType> =
      moshi.adapter<ApiModuleType>(ApiModuleType::class.java, emptySet(), "type")

  private val nullableDateTimeAdapter: JsonAdapter<DateTime?> =
      moshi.adapter<DateTime?>(DateTime::class.java, emptySet(), "startDate")

  private val nullableApiGeocodeAdapter: JsonAdapter<ApiGeocode?> =
      moshi.adapter<ApiGeocode?>(ApiGeocode::class.java, emptySet(), "geocode")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "team")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "canBeOffline")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "medias")

  /**
   * Holds the reflective default-argument constructor after the first fromJson call that needs it,
   * so the lookup is not repeated. Volatile makes a stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ApiModule>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ApiModule").append(')') }

  override fun fromJson(reader: JsonReader): ApiModule {
    var id: String? = null
    var course: String? = null
    var mode: ApiCourseMode? = null
    var maxDuration: Int? = 0
    var minDuration: Int? = 0
    var condition: Int? = 0
    var classroomId: String? = null
    var classroomSlotId: String? = null
    var type: ApiModuleType? = null
    var name: String? = null
    var description: String? = null
    var startDate: DateTime? = null
    var endDate: DateTime? = null
    var url: String? = null
    var address: String? = null
    var geocode: ApiGeocode? = null
    var message: String? = null
    var team: List<String>? = null
    var canBeOffline: Boolean? = false
    var medias: List<String>? = null
    // Starts with all 32 bits set; each property read clears its own bit (bit 0 for _id up to bit
    // 19 for medias), so after the loop a set bit marks a property that was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1).inv()
        }
        1 -> {
          course = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x2).inv()
        }
        2 -> {
          mode = nullableApiCourseModeAdapter.fromJson(reader)
          mask0 = mask0 and (0x4).inv()
        }
        3 -> {
          // A JSON null here throws, because the property is a non-null Int. A key that is absent
          // instead leaves bit 0x8 set, so the property takes its default.
          maxDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxDuration",
              "maxDuration", reader)
          mask0 = mask0 and (0x8).inv()
        }
        4 -> {
          minDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minDuration",
              "minDuration", reader)
          mask0 = mask0 and (0x10).inv()
        }
        5 -> {
          condition = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("condition",
              "condition", reader)
          mask0 = mask0 and (0x20).inv()
        }
        6 -> {
          classroomId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x40).inv()
        }
        7 -> {
          classroomSlotId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x80).inv()
        }
        // type has a value but no mask bit (0x100 is never cleared) because it has no default. A
        // null throws here, and a missing key throws when the object is built.
        8 -> {
          type = apiModuleTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        9 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x200).inv()
        }
        10 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x400).inv()
        }
        11 -> {
          startDate = nullableDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (0x800).inv()
        }
        12 -> {
          endDate = nullableDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (0x1000).inv()
        }
        13 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x2000).inv()
        }
        14 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x4000).inv()
        }
        15 -> {
          geocode = nullableApiGeocodeAdapter.fromJson(reader)
          mask0 = mask0 and (0x8000).inv()
        }
        16 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x10000).inv()
        }
        17 -> {
          team = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x20000).inv()
        }
        18 -> {
          canBeOffline = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canBeOffline",
              "canBeOffline", reader)
          mask0 = mask0 and (0x40000).inv()
        }
        19 -> {
          // medias accepts no JSON null, but when the key is absent its bit stays set and the
          // constructor's default is used.
          medias = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medias",
              "medias", reader)
          mask0 = mask0 and (0x80000).inv()
        }
      }
    }
    reader.endObject()
    // All twenty keys present clears bits 0–7 and 9–19 and leaves bit 8 and the top twelve bits
    // set, which gives 0xfff00100. Only then are all the locals real values, so the non-null
    // assertions hold.
    if (mask0 == 0xfff00100.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ApiModule(
        id,
        course,
        mode,
        maxDuration!!,
        minDuration!!,
        condition!!,
        classroomId,
        classroomSlotId,
        type ?: throw Util.missingProperty("type", "type", reader),
        name,
        description,
        startDate,
        endDate,
        url,
        address,
        geocode,
        message,
        team,
        canBeOffline!!,
        medias as List<String>
      )
    } else {
      // Reached when at least one property with a default was absent. For example, a body with
      // only _id and type leaves mask0 at 0xFFFFFFFE, so bits 1–19 ask for defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef
          ?: (ApiModule::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              ApiCourseMode::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, String::class.java, String::class.java,
              ApiModuleType::class.java, String::class.java, String::class.java, DateTime::class.java,
              DateTime::class.java, String::class.java, String::class.java, ApiGeocode::class.java,
              String::class.java, List::class.java, Boolean::class.javaPrimitiveType, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
              )
      // The constructor takes the twenty values, then mask0, then a null marker. For each set bit
      // it ignores the passed value and uses the class default. A missing type still throws before
      // the call.
      return localConstructorRef.newInstance(
          id,
          course,
          mode,
          maxDuration,
          minDuration,
          condition,
          classroomId,
          classroomSlotId,
          type ?: throw Util.missingProperty("type", "type", reader),
          name,
          description,
          startDate,
          endDate,
          url,
          address,
          geocode,
          message,
          team,
          canBeOffline,
          medias,
          mask0,
          null
          )
    }
  }

  /**
   * A null value is rejected rather than written as JSON null. Each property is written through
   * the same delegate that reads it.
   */
  override fun toJson(writer: JsonWriter, value_: ApiModule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("course")
    nullableStringAdapter.toJson(writer, value_.course)
    writer.name("mode")
    nullableApiCourseModeAdapter.toJson(writer, value_.mode)
    writer.name("maxDuration")
    intAdapter.toJson(writer, value_.maxDuration)
    writer.name("minDuration")
    intAdapter.toJson(writer, value_.minDuration)
    writer.name("condition")
    intAdapter.toJson(writer, value_.condition)
    writer.name("classroomId")
    nullableStringAdapter.toJson(writer, value_.classroomId)
    // classroomSlotId is written under the same key it is read from, so a round trip keeps the
    // value.
    writer.name("synchronousEvent")
    nullableStringAdapter.toJson(writer, value_.classroomSlotId)
    writer.name("type")
    apiModuleTypeAdapter.toJson(writer, value_.type)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("startDate")
    nullableDateTimeAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    nullableDateTimeAdapter.toJson(writer, value_.endDate)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("geocode")
    nullableApiGeocodeAdapter.toJson(writer, value_.geocode)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("team")
    nullableListOfStringAdapter.toJson(writer, value_.team)
    writer.name("canBeOffline")
    booleanAdapter.toJson(writer, value_.canBeOffline)
    writer.name("medias")
    listOfStringAdapter.toJson(writer, value_.medias)
    writer.endObject()
  }
}
