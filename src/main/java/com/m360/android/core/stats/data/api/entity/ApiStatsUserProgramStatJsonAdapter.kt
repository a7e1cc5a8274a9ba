/*
 * Reads and writes ApiStatsUserProgramStat as a JSON object whose only recognised key is
 * "lastActivity", decoded as a Joda DateTime. Any other key is skipped. If lastActivity is absent,
 * a cached reflective constructor leaves it at the class's default.
 */
package com.m360.android.core.stats.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.joda.time.DateTime

class ApiStatsUserProgramStatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiStatsUserProgramStat>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("lastActivity")

    /**
     * Needs a DateTime adapter registered in the Moshi instance, or construction of this class
     * fails.
     */
    private val nullableDateTimeAdapter: JsonAdapter<DateTime?> =
        moshi.adapter<DateTime?>(
            DateTime::class.java,
            emptySet(), "lastActivity"
        )

    @Volatile
    private var constructorRef: Constructor<ApiStatsUserProgramStat>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ApiStatsUserProgramStat").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiStatsUserProgramStat {
        var lastActivity: DateTime? = null
        // The bit is cleared once the property was read; if it stays set the constructor default is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null clears bit 0 as well, so the result holds null rather than the
                    // default.
                    lastActivity = nullableDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, i.e. -2, meaning lastActivity was read.
        if (mask0 == 0xfffffffe.toInt()) {
            return ApiStatsUserProgramStat(
                lastActivity = lastActivity,
            )
        } else {
            // Reached only when the key was absent: mask0 stays -1, so the default-arguments
            // constructor, given the mask and a null marker, substitutes the declared default.
            val localConstructor: Constructor<ApiStatsUserProgramStat> = this.constructorRef
                ?: ApiStatsUserProgramStat::class.java.getDeclaredConstructor(
                    DateTime::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                lastActivity,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiStatsUserProgramStat?) {
        // Null values throw; wrap in nullSafe() to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lastActivity")
        nullableDateTimeAdapter.toJson(writer, value_.lastActivity)
        writer.endObject()
    }
}
