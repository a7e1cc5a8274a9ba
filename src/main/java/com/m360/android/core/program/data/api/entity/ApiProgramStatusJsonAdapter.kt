/*
 * Converts ApiProgramStatus to and from a JSON object with Moshi. Three JSON keys are mapped onto
 * differently named properties: currentAttempt, waitCorrection and userAttempts. fromJson walks
 * the object key by key, hands each value to a per-type delegate adapter, and tracks which keys it
 * saw in a bitmask. That mask then picks either the plain constructor or a default-arguments
 * constructor, which is found by reflection and cached. toJson writes all five keys in a fixed
 * order.
 */
package com.m360.android.core.program.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiProgramStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiProgramStatus>() {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson and the mask bits must follow the same order as this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currentModule",
        "currentAttempt", "waitCorrection", "isCompleted", "userAttempts")

    private val currentModuleAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
        emptySet(), "currentModule")

    private val currentAttemptIdAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "currentAttemptId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "isWaitingCorrection")

    /**
     * The map has boxed Int keys, but JSON object keys are strings, so the Int key adapter reads
     * each key name as a number and a non-numeric key fails the parse.
     */
    private val attemptsAdapter: JsonAdapter<Map<Int, ApiUserAttempt>?> =
        moshi.adapter<Map<Int, ApiUserAttempt>?>(Types.newParameterizedType(MutableMap::class.java,
        Int::class.javaObjectType, ApiUserAttempt::class.java), emptySet(), "attempts")

    @Volatile
    private var constructorRef: Constructor<ApiProgramStatus>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ApiProgramStatus").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiProgramStatus = reader.run {
        // These starting values only reach the object when their key was seen. For a missing key
        // the mask bit stays set, so the constructor ignores the value passed and applies the
        // property's own default.
        var currentModule: Int? = 0
        var currentAttemptId: String? = null
        var isWaitingCorrection: Boolean? = false
        var isCompleted: Boolean? = false
        var attempts: Map<Int, ApiUserAttempt>? = null
        // Each property read clears its bit; set bits tell the synthetic constructor to use defaults
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            // Unknown keys (index -1) are skipped along with their values. A repeated key
            // overwrites the earlier value and clears the same bit again.
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }
                0 -> {
                    currentModule = currentModuleAdapter.fromJson(this)
                    // A JSON null for a non-null property fails with JsonDataException, naming
                    // both the property and the key, instead of falling back to the default.
                    if (currentModule == null) {
                        throw Util.unexpectedNull("currentModule", "currentModule", this)
                    }
                    // Bit n stands for key index n: 0xfffffffe clears bit 0, 0xfffffffd clears bit
                    // 1, 0xfffffffb clears bit 2, and so on.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    currentAttemptId = currentAttemptIdAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    isWaitingCorrection = booleanAdapter.fromJson(this)
                    if (isWaitingCorrection == null) {
                        throw Util.unexpectedNull("isWaitingCorrection", "waitCorrection", this)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    isCompleted = booleanAdapter.fromJson(this)
                    if (isCompleted == null) {
                        throw Util.unexpectedNull("isCompleted", "isCompleted", this)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    attempts = attemptsAdapter.fromJson(this)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        endObject()
        // -32 is -1 with bits 0 to 4 cleared, which means all five keys were present. The
        // default-arguments constructor is then not needed, and the !! calls hold because each
        // non-null key was checked when it was read.
        if (mask0 == -32) {
            ApiProgramStatus(
                currentModule = currentModule!!,
                currentAttemptId = currentAttemptId,
                isWaitingCorrection = isWaitingCorrection!!,
                isCompleted = isCompleted!!,
                attempts = attempts
            )
        } else {
            val localConstructor = constructorRef ?: ApiProgramStatus::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            .also { constructorRef = it }
            // The mask chooses which arguments are replaced by defaults. For example, if only
            // currentModule was present the mask is -2, so the other four take their defaults. The
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                currentModule,
                currentAttemptId,
                isWaitingCorrection,
                isCompleted,
                attempts,
                mask0,
                null
            )
        }
    }

    /**
     * Every key is emitted in a fixed order. A null currentAttemptId or attempts goes through a
     * nullable delegate, so whether that key appears depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: ApiProgramStatus?): Unit = writer.run {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        beginObject()
        name("currentModule")
        currentModuleAdapter.toJson(this, value_.currentModule)
        name("currentAttempt")
        currentAttemptIdAdapter.toJson(this, value_.currentAttemptId)
        name("waitCorrection")
        booleanAdapter.toJson(this, value_.isWaitingCorrection)
        name("isCompleted")
        booleanAdapter.toJson(this, value_.isCompleted)
        name("userAttempts")
        attemptsAdapter.toJson(this, value_.attempts)
        endObject()
    }
}
