/*
 * Converts between the JSON form of a classroom slot and ApiClassroomSlot. fromJson walks the
 * object's keys once and matches each one against options by index. It stores each value in a
 * local variable and uses mask0 to record which of the two defaulted parameters, medias and
 * message, were present. After the object closes, the mask decides between the primary constructor
 * and Kotlin's defaults constructor. The defaults constructor is found by reflection on first use
 * and cached in constructorRef. toJson writes the same twelve keys back in the same order.
 */
package com.m360.android.core.program.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.joda.time.DateTime

/**
 * One instance serves both directions, and its child adapters are resolved from moshi once, when
 * this adapter is built.
 */
class ApiClassroomSlotJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiClassroomSlot>() {
    /**
     * The index of each name here is what selectName returns. The when branches in fromJson and
     * the bit positions in mask0 both depend on this order. Several JSON keys differ from the
     * property names: "_id" maps to id, "company" to companyId, "programSession" to sessionId and
     * "virtual" to isVirtual.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "_id",
        "classroomId",
        "company",
        "startDate",
        "endDate",
        "location",
        "medias",
        "message",
        "name",
        "programSession",
        "team",
        "virtual"
    )

    /**
     * Shared by every non-null String property. It can still return null for a JSON null, so each
     * caller checks the result itself. The last argument names a property for Moshi's diagnostics.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val dateTimeAdapter: JsonAdapter<DateTime> = moshi.adapter(
        DateTime::class.java, emptySet(), "startDate"
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "medias"
    )

    /**
     * Used only for message, the one String property whose null value is accepted and passed
     * through.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isVirtual"
    )

    /**
     * Holds the reflected defaults constructor after the first lookup. It is volatile so that a
     * value stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<ApiClassroomSlot>? = null

    /**
     * The capacity of 38 is the exact length: 21 characters for "GeneratedJsonAdapter(", 16 for
     * the class name and one for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("ApiClassroomSlot")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ApiClassroomSlot {
        reader.beginObject()

        // Bits cleared in mask0 mark parameters with default values that were present in the JSON
        var mask0 = -1
        // Each local stays null until its key is read, which lets the end of the method tell an
        // absent key from a present one.
        var id: String? = null
        var classroomId: String? = null
        var companyId: String? = null
        var startDate: DateTime? = null
        var endDate: DateTime? = null
        var location: String? = null
        var medias: List<String>? = null
        var message: String? = null
        var name: String? = null
        var sessionId: String? = null
        var team: List<String>? = null
        var isVirtual: Boolean? = null

        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and that branch discards such
            // keys.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required property fails here, naming both the
                    // property and the JSON key. Without this check it would only fail later,
                    // reported as a missing property.
                    if (id == null) throw Util.unexpectedNull("id", "_id", reader)
                }
                1 -> {
                    classroomId = stringAdapter.fromJson(reader)
                    if (classroomId == null) throw Util.unexpectedNull("classroomId", "classroomId", reader)
                }
                2 -> {
                    companyId = stringAdapter.fromJson(reader)
                    if (companyId == null) throw Util.unexpectedNull("companyId", "company", reader)
                }
                3 -> {
                    startDate = dateTimeAdapter.fromJson(reader)
                    if (startDate == null) throw Util.unexpectedNull("startDate", "startDate", reader)
                }
                4 -> {
                    endDate = dateTimeAdapter.fromJson(reader)
                    if (endDate == null) throw Util.unexpectedNull("endDate", "endDate", reader)
                }
                5 -> {
                    location = stringAdapter.fromJson(reader)
                    if (location == null) throw Util.unexpectedNull("location", "location", reader)
                }
                6 -> {
                    medias = listOfStringAdapter.fromJson(reader)
                    if (medias == null) throw Util.unexpectedNull("medias", "medias", reader)
                    // Clears bit 6, which matches the position of the medias parameter. The bit is
                    // cleared only after the null check, so a cleared bit always means a non-null
                    // list.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // Clears bit 7 even when the value is null. An explicit "message": null
                    // therefore passes null instead of letting the default apply.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) throw Util.unexpectedNull("name", "name", reader)
                }
                9 -> {
                    sessionId = stringAdapter.fromJson(reader)
                    if (sessionId == null) throw Util.unexpectedNull("sessionId", "programSession", reader)
                }
                10 -> {
                    team = listOfStringAdapter.fromJson(reader)
                    if (team == null) throw Util.unexpectedNull("team", "team", reader)
                }
                11 -> {
                    isVirtual = booleanAdapter.fromJson(reader)
                    if (isVirtual == null) throw Util.unexpectedNull("isVirtual", "virtual", reader)
                }
                -1 -> {
                    // skipName drops the unknown key and skipValue drops its whole value,
                    // including nested objects or arrays, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 starts at -1, with all bits set, and reading both medias and message leaves
        // 0xffffff3f. Any other value means at least one defaulted key was absent. For example,
        // with only medias present mask0 is 0xffffffbf, so the primary constructor is skipped.
        if (mask0 == 0xffffff3f.toInt()) {
            // All defaulted parameters were read, so the primary constructor can be used
            return ApiClassroomSlot(
                id = id ?: throw Util.missingProperty("id", "_id", reader),
                classroomId = classroomId ?: throw Util.missingProperty("classroomId", "classroomId", reader),
                companyId = companyId ?: throw Util.missingProperty("companyId", "company", reader),
                startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
                endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
                location = location ?: throw Util.missingProperty("location", "location", reader),
                medias = medias as List<String>,
                message = message,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                sessionId = sessionId ?: throw Util.missingProperty("sessionId", "programSession", reader),
                team = team ?: throw Util.missingProperty("team", "team", reader),
                isVirtual = isVirtual ?: throw Util.missingProperty("isVirtual", "virtual", reader)
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing values
        val localConstructor: Constructor<ApiClassroomSlot> = this.constructorRef
            ?: ApiClassroomSlot::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, DateTime::class.java,
                DateTime::class.java, String::class.java, List::class.java, String::class.java,
                String::class.java, String::class.java, List::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask is passed as the Int argument. Kotlin's defaults constructor uses the default
        // value for each parameter whose bit is still set. In the example above, message gets its
        // default while medias keeps the list that was read. Absent required properties throw
        // while the arguments are built, before the constructor runs.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "_id", reader),
            classroomId ?: throw Util.missingProperty("classroomId", "classroomId", reader),
            companyId ?: throw Util.missingProperty("companyId", "company", reader),
            startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
            endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
            location ?: throw Util.missingProperty("location", "location", reader),
            medias,
            message,
            name ?: throw Util.missingProperty("name", "name", reader),
            sessionId ?: throw Util.missingProperty("sessionId", "programSession", reader),
            team ?: throw Util.missingProperty("team", "team", reader),
            isVirtual ?: throw Util.missingProperty("isVirtual", "virtual", reader),
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * The value must be non-null; wrapping this adapter with nullSafe() is what writes a JSON null
     * instead.
     */
    override fun toJson(writer: JsonWriter, value_: ApiClassroomSlot?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order under their JSON names rather than the property names,
        // so fromJson maps the output back to the same properties.
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("classroomId")
        stringAdapter.toJson(writer, value_.classroomId)
        writer.name("company")
        stringAdapter.toJson(writer, value_.companyId)
        writer.name("startDate")
        dateTimeAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        dateTimeAdapter.toJson(writer, value_.endDate)
        writer.name("location")
        stringAdapter.toJson(writer, value_.location)
        writer.name("medias")
        listOfStringAdapter.toJson(writer, value_.medias)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("programSession")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.name("team")
        listOfStringAdapter.toJson(writer, value_.team)
        writer.name("virtual")
        booleanAdapter.toJson(writer, value_.isVirtual)
        writer.endObject()
    }
}
