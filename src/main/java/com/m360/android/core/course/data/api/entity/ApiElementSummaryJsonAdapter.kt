/*
 * Converts ApiElementSummary to and from JSON, mapping the "_id" key onto id and requiring both it
 * and "collection", while "name" may be null and "customNameInModule" may be left out. While
 * reading, a bitmask records which of the optional keys were seen. When both were seen, the
 * primary constructor is called directly; otherwise a constructor found by reflection receives the
 * mask, so that missing values come from the class's defaults. That constructor is looked up once
 * and cached in constructorRef for later reads. Writing always emits all four keys, including a
 * null name.
 */
package com.m360.android.core.course.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiElementSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<ApiElementSummary>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "_id",
        "collection",
        "name",
        "customNameInModule"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val apiCourseElementTypeAdapter: JsonAdapter<ApiCourseElementType> =
        moshi.adapter(
            ApiCourseElementType::class.java,
            emptySet(),
            "collection"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "customNameInModule"
        )

    @Volatile
    private var constructorRef: Constructor<ApiElementSummary>? = null
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ApiElementSummary").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiElementSummary {
        // Starts as false only so the primitive has a value; when the key is absent its bit stays
        // set in the mask, and the class default is used instead.
        var customNameInModule = false
        reader.beginObject()
        // All bits start set. Reading "name" clears bit 2 (value 4) and reading
        // "customNameInModule" clears bit 3 (value 8), matching the positions of those parameters;
        // an explicit null name still clears its bit, so null overrides the default.
        var mask = -1
        var id: String? = null
        var collection: ApiCourseElementType? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "_id",
                        reader
                    )
                }

                1 ->{
                    collection = apiCourseElementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "collection",
                        "collection",
                        reader
                    )
                }

                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    customNameInModule =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "customNameInModule",
                            "customNameInModule",
                            reader
                        )
                    mask = mask and 8.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with the 4 and 8 bits cleared is -13, so this branch runs only when both optional
        // keys were present. If only "name" was read, the mask is -5, and the reflective path
        // supplies the default for customNameInModule.
        if (mask == -13) {
            return ApiElementSummary(
                id = id ?: throw Util.missingProperty("id", "_id", reader),
                collection = collection ?: throw Util.missingProperty(
                    "collection",
                    "collection",
                    reader
                ),
                name = name,
                customNameInModule = customNameInModule
            )
        }
        return (constructorRef ?: run {
            val constructor: Constructor<ApiElementSummary> =
                ApiElementSummary::class.java.getDeclaredConstructor(
                    String::class.java,
                    ApiCourseElementType::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            constructor
        }).newInstance(
            id ?: throw Util.missingProperty("id", "_id", reader),
            collection ?: throw Util.missingProperty("collection", "collection", reader),
            name,
            customNameInModule,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiElementSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("collection")
        apiCourseElementTypeAdapter.toJson(writer, value_.collection)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("customNameInModule")
        booleanAdapter.toJson(writer, value_.customNameInModule)
        writer.endObject()
    }
}
