/*
 * Reads and writes ApiLikes as JSON, mapping the keys _id, reactorCount, status, collection and
 * likers onto id, count, status, collection and likingUserIds. Reading gathers each field into a
 * local variable and then builds the object in one of two ways. When both collection and likers
 * were present, it calls the constructor directly. Otherwise it uses the Kotlin defaults
 * constructor, found by reflection and cached in constructorRef, so the absent fields take their
 * declared defaults. id, count and status are required in both paths.
 */
package com.m360.android.core.reactions.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiLikesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiLikes>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "_id",
        "reactorCount",
        "status",
        "collection",
        "likers",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "count",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "status",
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ),
        emptySet(),
        "likingUserIds",
    )

    @Volatile
    private var constructorRef: Constructor<ApiLikes>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ApiLikes").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiLikes {
        var id: String? = null
        var count: Int? = null
        var status: Boolean? = null
        var collection: String? = null
        var likingUserIds: List<String>? = null
        // Every bit starts set. Reading collection clears bit 3 and reading likers clears bit 4,
        // matching their positions among the five constructor parameters. A bit that is still set
        // later tells the defaults constructor to use that parameter's default.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "_id",
                    reader,
                )
                // A JSON null for reactorCount is rejected here rather than treated as an absent
                // count. The other four keys are handled the same way.
                1 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "count",
                    "reactorCount",
                    reader,
                )
                2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status",
                    "status",
                    reader,
                )
                3 -> {
                    collection = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "collection",
                        "collection",
                        reader,
                    )
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    likingUserIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "likingUserIds",
                        "likers",
                        reader,
                    )
                    mask = mask and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both optional fields were read exactly when only bits 3 and 4 are clear: -1 is
        // 0xffffffff, and clearing 0x8 and 0x10 gives 0xffffffe7. In that case the casts below
        // cannot fail, because both locals were given non-null values.
        if (mask == 0xffffffe7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiLikes(
                id = id ?: throw Util.missingProperty("id", "_id", reader),
                count = count ?: throw Util.missingProperty("count", "reactorCount", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                collection = collection as String,
                likingUserIds = likingUserIds as List<String>,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiLikes> = this.constructorRef ?:
                ApiLikes::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: with collection present but likers absent, mask ends as 0xfffffff7. Bit 4
            // is still set, so the constructor ignores the null passed for likingUserIds and uses
            // its default. The final null fills the marker parameter.
            return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "_id", reader),
                count ?: throw Util.missingProperty("count", "reactorCount", reader), status ?:
                    throw Util.missingProperty("status", "status", reader), collection, likingUserIds, mask,
                    /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiLikes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all five keys in a fixed order, including collection and likers even when they
        // hold their default values.
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("reactorCount")
        intAdapter.toJson(writer, value_.count)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.name("collection")
        stringAdapter.toJson(writer, value_.collection)
        writer.name("likers")
        listOfStringAdapter.toJson(writer, value_.likingUserIds)
        writer.endObject()
    }
}
