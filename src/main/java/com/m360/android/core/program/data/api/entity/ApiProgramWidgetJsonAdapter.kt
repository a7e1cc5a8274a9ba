/*
 * Reads and writes ApiProgramWidget as a JSON object with Moshi, renaming _id, programDuration and
 * programDurationType to id, duration and durationType. fromJson requires id, name and author, and
 * fails on either a null value or a missing key. The four optional keys record their presence in a
 * bitmask. When all optional keys appear the plain constructor is called; otherwise a
 * default-arguments constructor, found by reflection and cached in constructorRef, fills in the
 * missing ones. toJson writes all seven keys in declaration order.
 */
package com.m360.android.core.program.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiProgramWidgetJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiProgramWidget>() {
    /**
     * The position of each name is both the index selectName returns and the mask bit for that
     * property, so _id is bit 0 and userSessionProgress is bit 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "author",
        "programDuration", "programDurationType", "description", "userSessionProgress")

    /**
     * One non-null adapter serves all three required strings, while description and durationType
     * share the nullable string adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    private val durationAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "duration")

    private val optionalStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "durationType")

    /**
     * Typed as Any, so the value is kept in Moshi's generic form. Objects become maps, arrays
     * become lists and numbers become Double, alongside strings, booleans and null.
     */
    private val userSessionProgressAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java,
        emptySet(), "userSessionProgress")

    @Volatile
    private var constructorRef: Constructor<ApiProgramWidget>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ApiProgramWidget").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiProgramWidget = reader.run {
        // All locals start as null, so a required key that never arrived can be told apart from
        // one that was read when the object is built.
        var id: String? = null
        var name: String? = null
        var author: String? = null
        var duration: Int? = null
        var durationType: String? = null
        var description: String? = null
        var userSessionProgress: Any? = null
        // Each optional property read clears its bit; set bits tell the synthetic constructor to use defaults
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(this)
                    // Required strings reject an explicit JSON null here, while an absent key is
                    // caught later by missingProperty. Neither case clears a mask bit, because
                    // these properties have no default.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "_id", this)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(this)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", this)
                    }
                }
                2 -> {
                    author = stringAdapter.fromJson(this)
                    if (author == null) {
                        throw Util.unexpectedNull("author", "author", this)
                    }
                }
                3 -> {
                    duration = durationAdapter.fromJson(this)
                    // Optional keys clear bits 3 to 6. An explicit null is stored and still clears
                    // the bit, so null is passed rather than the default.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    durationType = optionalStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    description = optionalStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    userSessionProgress = userSessionProgressAdapter.fromJson(this)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        endObject()
        // -121 is -1 with bits 3 to 6 cleared (0x78 is 120), so this path runs only when all four
        // optional keys were present. Absence of a required key is still checked here.
        if (mask0 == -121) {
            ApiProgramWidget(
                id = id ?: throw Util.missingProperty("id", "_id", this),
                name = name ?: throw Util.missingProperty("name", "name", this),
                author = author ?: throw Util.missingProperty("author", "author", this),
                duration = duration,
                durationType = durationType,
                description = description,
                userSessionProgress = userSessionProgress
            )
        } else {
            // These parameter types must match the constructor's. duration is a boxed Integer
            // because it is nullable. The trailing Int and marker are the mask and placeholder
            // slots of the default-arguments constructor.
            val localConstructor = constructorRef ?: ApiProgramWidget::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Any::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            .also { constructorRef = it }
            // Suppose only programDuration is missing. Bit 3 stays set, the mask is -1 with bits 4
            // to 6 cleared (-113), and duration gets its default while the other optional values
            // are passed through.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "_id", this),
                name ?: throw Util.missingProperty("name", "name", this),
                author ?: throw Util.missingProperty("author", "author", this),
                duration,
                durationType,
                description,
                userSessionProgress,
                mask0,
                null
            )
        }
    }

    /**
     * A null value_ is rejected rather than written. Null optional fields are written through the
     * nullable delegates, so whether they appear follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ApiProgramWidget?): Unit = writer.run {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        beginObject()
        name("_id")
        stringAdapter.toJson(this, value_.id)
        name("name")
        stringAdapter.toJson(this, value_.name)
        name("author")
        stringAdapter.toJson(this, value_.author)
        name("programDuration")
        durationAdapter.toJson(this, value_.duration)
        name("programDurationType")
        optionalStringAdapter.toJson(this, value_.durationType)
        name("description")
        optionalStringAdapter.toJson(this, value_.description)
        name("userSessionProgress")
        userSessionProgressAdapter.toJson(this, value_.userSessionProgress)
        endObject()
    }
}
