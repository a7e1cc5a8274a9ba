/*
 * Maps ApiProgram.ApiOpenRegistrationConstraints to and from a JSON object with a single optional
 * Boolean key, validationRequired, using Moshi. fromJson records in bit 0 of a mask whether that
 * key appeared. When it did not, the object is built through a default-arguments constructor,
 * found by reflection and cached in constructorRef, so that the class's own default applies.
 */
package com.m360.android.core.program.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiProgram_ApiOpenRegistrationConstraintsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiProgram.ApiOpenRegistrationConstraints>() {
    private val options: JsonReader.Options = JsonReader.Options.of("validationRequired")

    /**
     * A boxed Boolean adapter, so a JSON null is accepted and stored as a null property rather
     * than raising an error.
     */
    private val validationRequiredAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "validationRequired")

    @Volatile
    private var constructorRef: Constructor<ApiProgram.ApiOpenRegistrationConstraints>? = null

    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(")
            .append("ApiProgram.ApiOpenRegistrationConstraints").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiProgram.ApiOpenRegistrationConstraints =
        reader.run {
            var validationRequired: Boolean? = null
            // Each property read clears its bit; set bits tell the synthetic constructor to use defaults
            var mask0 = -1
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                    // An explicit null also clears the bit, so validationRequired: null yields
                    // null, not the default.
                    0 -> {
                        validationRequired = validationRequiredAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                }
            }
            endObject()
            // -2 is -1 with bit 0 cleared. The key was present, so the plain constructor can be
            // used.
            if (mask0 == -2) {
                ApiProgram.ApiOpenRegistrationConstraints(
                    validationRequired = validationRequired
                )
            } else {
                // The signature is the boxed Boolean, the Int mask and the marker type. An empty
                // object leaves the mask at -1, so the default is applied.
                val localConstructor = constructorRef ?:
                        ApiProgram.ApiOpenRegistrationConstraints::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    .also { constructorRef = it }
                localConstructor.newInstance(
                    validationRequired,
                    mask0,
                    null
                )
            }
        }

    /**
     * The single key is written for any non-null value_. A null property goes through the nullable
     * delegate, so its presence in the output follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ApiProgram.ApiOpenRegistrationConstraints?):
            Unit = writer.run {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        beginObject()
        name("validationRequired")
        validationRequiredAdapter.toJson(this, value_.validationRequired)
        endObject()
    }
}
