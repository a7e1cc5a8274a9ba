/*
 * Converts between a JSON object with optional "lat" and "lng" string keys and ApiGeocode.
 * fromJson records in mask0 which of the two keys appeared. When both appeared it calls the
 * primary constructor. Otherwise it calls Kotlin's defaults constructor, which is found by
 * reflection once and kept in constructorRef. toJson writes both keys back.
 */
package com.m360.android.core.program.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiGeocodeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiGeocode>() {
    /**
     * Index 0 maps to lat and to bit 0 of mask0, and index 1 maps to lng and to bit 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

    /**
     * Shared by lat and lng. The name "lat" serves Moshi's diagnostics.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "lat"
    )

    @Volatile
    private var constructorRef: Constructor<ApiGeocode>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("ApiGeocode")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ApiGeocode {
        reader.beginObject()

        var lat: String? = null
        var lng: String? = null
        // Bits cleared in mask0 mark parameters with default values that were present in the JSON
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    lat = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is a JSON null, so an explicit null
                    // replaces the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    lng = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown keys and their whole values are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1, reading both keys clears bits 0 and 1, which gives 0xfffffffc. With
        // only "lat" present mask0 is 0xfffffffe, so the defaults constructor supplies lng's
        // default because bit 1 is still set.
        if (mask0 == 0xfffffffc.toInt()) {
            return ApiGeocode(lat = lat, lng = lng)
        }
        // Otherwise the synthetic defaults constructor fills in the missing values
        val localConstructor: Constructor<ApiGeocode> = this.constructorRef
            ?: ApiGeocode::class.java.getDeclaredConstructor(
                String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            lat,
            lng,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * A null value throws here, and nullSafe() is needed to write a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ApiGeocode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        nullableStringAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        nullableStringAdapter.toJson(writer, value_.lng)
        writer.endObject()
    }
}
