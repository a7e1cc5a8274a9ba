/*
 * Converts ApiReactedUser to and from a JSON object with the keys "_id" and "name", using Moshi
 * string adapters for the values. fromJson scans the keys, records in mask0 whether "name"
 * appeared, and then builds the object through the plain constructor or through a cached
 * reflective constructor that applies defaults. toJson always writes both keys in the same order.
 * The only shared state is constructorRef, which is filled on the first read that lacks "name".
 */
package com.m360.android.core.reactions.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiReactedUserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiReactedUser>() {
    /**
     * The order here fixes what selectName returns: 0 for "_id" and 1 for "name". Any key not in
     * the list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<ApiReactedUser>? = null

    override fun fromJson(reader: JsonReader): ApiReactedUser {
        var id: String? = null
        var name: String? = null
        // mask0 starts with every bit set. Clearing bit 1 records that "name" was present.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "_id" fails here at once with unexpectedNull. A missing "_id"
                // key is only reported after the object ends, through missingProperty.
                0 -> {
                    // id
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "_id",
                            reader
                        )
                }
                1 -> {
                    // name
                    name = nullableStringAdapter.fromJson(reader)
                    // -1 and 0xfffffffd clears only bit 1, so after reading "name" mask0 equals
                    // 0xfffffffd (-3).
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their whole value, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is true only when "name" was read, so the plain constructor can take both values as
        // they are.
        if (mask0 == 0xfffffffd.toInt()) {
            return ApiReactedUser(
                id =
                    id ?: throw Util.missingProperty("id", "_id", reader),
                name = name
            )
        } else {
            // This branch runs when "name" is absent. The constructor that takes the Int mask and
            // the marker sees bit 1 still set, so name gets its declared default rather than the
            // null held here.
            val localConstructor: Constructor<ApiReactedUser> = this.constructorRef ?:
                ApiReactedUser::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "_id", reader),
                name,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiReactedUser?) {
        if (value_ == null) {
            // Null values are rejected. To write JSON null, callers must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ApiReactedUser").append(')')
    }
}
