/*
 * Converts ApiPrivacyPolicy to and from a JSON object with the keys url, isExplicitConsentRequired
 * and modifiedAt. fromJson reads each value with a per-type adapter and clears one bit of a mask
 * for each key it sees. The mask then decides between a direct constructor call and a reflective
 * call to the Kotlin default-argument constructor, whose handle is cached in constructorRef.
 */
package com.m360.android.core.account.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.joda.time.DateTime

class ApiPrivacyPolicyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPrivacyPolicy>() {

    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "url",
        "isExplicitConsentRequired",
        "modifiedAt"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "url"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isExplicitConsentRequired"
    )

    private val dateTimeAdapter: JsonAdapter<DateTime> = moshi.adapter(
        DateTime::class.java,
        emptySet(),
        "modifiedAt"
    )

    @Volatile
    private var constructorRef: Constructor<ApiPrivacyPolicy>? = null

    override fun toString() = "GeneratedJsonAdapter(${"ApiPrivacyPolicy"})"

    override fun fromJson(reader: JsonReader): ApiPrivacyPolicy {
        var url: String? = null
        // This is only a placeholder: if the key never appears, bit 1 stays set and the
        // constructor's default is used instead.
        var isExplicitConsentRequired: Boolean? = false
        var modifiedAt: DateTime? = null
        // All bits start set, and bits 0, 1 and 2 stand for url, isExplicitConsentRequired and
        // modifiedAt; a set bit means that key was not seen.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {

                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    isExplicitConsentRequired = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isExplicitConsentRequired", "isExplicitConsentRequired", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    modifiedAt = dateTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("modifiedAt", "modifiedAt", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {

                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is equal only when bits 0 to 2 are cleared. For example, JSON with url and
        // modifiedAt but no isExplicitConsentRequired leaves 0xfffffffa, so the reflective branch
        // runs.
        return if (mask0 == 0xfffffff8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            ApiPrivacyPolicy(
                url = url,
                isExplicitConsentRequired = isExplicitConsentRequired as Boolean,
                modifiedAt = modifiedAt as DateTime
            )
        } else {
            val localConstructor: Constructor<ApiPrivacyPolicy> = this.constructorRef ?:
            ApiPrivacyPolicy::class.java.getDeclaredConstructor(
                String::class.java, Boolean::class.javaPrimitiveType, DateTime::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Each set bit in mask0 makes this constructor use that parameter's default, and the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                url,
                isExplicitConsentRequired,
                modifiedAt,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiPrivacyPolicy?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("isExplicitConsentRequired")
        booleanAdapter.toJson(writer, value.isExplicitConsentRequired)
        writer.name("modifiedAt")
        dateTimeAdapter.toJson(writer, value.modifiedAt)
        writer.endObject()
    }
}
