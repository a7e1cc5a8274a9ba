/*
 * Converts program JSON to and from ApiProgram objects using Moshi. The constructor looks up one
 * delegate adapter per value type, and fromJson and toJson then share those adapters. fromJson
 * reads the object key by key and matches each key by its index in a fixed options table. It keeps
 * each value in a local and clears one bit in a mask for every parameter that has a default. Once
 * the object is closed, it either calls the constructor directly, when all of those parameters
 * arrived, or hands the mask to a defaults-aware constructor that it finds by reflection and
 * caches. toJson writes the same keys in the same order.
 */
package com.m360.android.core.program.data.api.entity

import com.m360.android.core.training.api.entity.ApiGroupsLibrary
import com.m360.android.core.training.api.entity.ApiSkill
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.joda.time.DateTime

/**
 * Needs the Moshi instance only here, to resolve the delegate adapters, because it is a plain
 * constructor parameter and not a stored property.
 */
class ApiProgramJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ApiProgram>() {
    /**
     * The position of each key is the index that selectName returns. That index also equals the
     * constructor parameter index and the mask bit used in fromJson. Adding or reordering keys
     * therefore means updating the when branches, the bit constants, the expected mask and the
     * reflective parameter list together. Several JSON keys differ from the property names: for
     * example, modules feeds apiModules, userLimit feeds openUserLimit, media feeds mediaId and
     * hasAlreadySentARequest feeds registrationRequestSent.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "description",
            "author", "company", "name", "referents", "modules", "media", "isOpenUser",
            "isMember", "userLimit", "nbOpenUsers", "modifiedAt", "offlinedAt", "programDuration",
            "programDurationType", "groups", "running", "isOnWaitList", "completed", "startDate",
            "endDate", "skills", "groupsLibrary", "isOpenProgram", "hasAlreadySentARequest",
            "openSubscription")

    /**
     * Shared by the four required string fields id, author, company and name. Each call site turns
     * a null result into unexpectedNull, so a JSON null for any of them fails the whole parse.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    /**
     * Shared by referents and groups, both of which accept null.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "referents")

    private val listOfApiModuleAdapter: JsonAdapter<List<ApiModule>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiModule::class.java),
            emptySet(), "apiModules")

    /**
     * Backed by the primitive boolean class and used for fields that reject JSON null: isOpenUser,
     * isMember, isOnWaitList and completed.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isOpenUser")

    /**
     * Int::class.javaObjectType gives the boxed Integer, so this adapter can hold null for
     * openUserLimit and duration. By contrast, intAdapter below uses the primitive int for
     * nbOpenUsers.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "openUserLimit")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "nbOpenUsers")

    private val nullableDateTimeAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java,
            emptySet(), "modifiedAt")

    /**
     * Boxed Boolean, so isRunning, isOpenProgram and registrationRequestSent can stay null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isRunning")

    /**
     * Used only for startDate and endDate, which are required and non-null.
     */
    private val dateTimeAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java,
            emptySet(), "startDate")

    private val nullableListOfApiSkillAdapter: JsonAdapter<List<ApiSkill>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiSkill::class.java),
                    emptySet(), "skills")

    private val nullableApiGroupsLibraryAdapter: JsonAdapter<ApiGroupsLibrary?> =
            moshi.adapter(ApiGroupsLibrary::class.java, emptySet(), "groupsLibrary")

    private val nullableApiOpenRegistrationConstraintsAdapter: JsonAdapter<ApiProgram.ApiOpenRegistrationConstraints?> =
            moshi.adapter(ApiProgram.ApiOpenRegistrationConstraints::class.java, emptySet(),
                    "openRegistrationConstraints")

    /**
     * Holds the defaults-aware constructor after the first reflective lookup, so later parses skip
     * getDeclaredConstructor. Volatile makes a write from one thread visible to parses on other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<ApiProgram>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "ApiProgram" + ")"

    /**
     * A required key that is present with a JSON null fails at once with unexpectedNull. A
     * required key that is absent fails after endObject with missingProperty. A defaulted key that
     * is absent leaves its mask bit set.
     */
    override fun fromJson(reader: JsonReader): ApiProgram? {
        var id: String? = null
        var description: String? = null
        var author: String? = null
        var company: String? = null
        var name: String? = null
        var referents: List<String>? = null
        var apiModules: List<ApiModule>? = null
        var mediaId: String? = null
        // For defaulted parameters these starting values matter only if the key arrives. When the
        // key is absent, its mask bit stays set and the constructor substitutes its declared
        // default instead of this false or 0.
        var isOpenUser: Boolean? = false
        var isMember: Boolean? = false
        var openUserLimit: Int? = null
        var nbOpenUsers: Int? = 0
        var modifiedAt: DateTime? = null
        var offlinedAt: DateTime? = null
        var duration: Int? = null
        var durationType: String? = null
        var groups: List<String>? = null
        var isRunning: Boolean? = null
        var isOnWaitList: Boolean? = false
        var completed: Boolean? = false
        var startDate: DateTime? = null
        var endDate: DateTime? = null
        var skills: List<ApiSkill>? = null
        var groupsLibrary: ApiGroupsLibrary? = null
        var isOpenProgram: Boolean? = null
        var registrationRequestSent: Boolean? = null
        var openRegistrationConstraints: ApiProgram.ApiOpenRegistrationConstraints? = null
        // Starts as all ones (0xFFFFFFFF). Each branch for a defaulted parameter clears bit n for
        // parameter n. The required parameters id, author, company, name, startDate and endDate
        // never touch the mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the key in options, or -1 when the key is not in the table.
            when (reader.selectName(options)) {
            -1 -> { reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // No mask bit is cleared here because id has no default. Its absence is only
                    // detected after the loop.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id",
                            reader)
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    // 0x2 is bit 1, the same index as description in options and in the
                    // constructor.
                    mask0 = mask0 and 0x000000002.inv()
                }
                2 -> {
                    author = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author",
                            "author", reader)
                }
                3 -> {
                    company = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("company",
                            "company", reader)
                }
                4 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                5 -> {
                    referents = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000000020.inv()
                }
                6 -> {
                    // modules has a default, yet an explicit null is still rejected: only a
                    // missing key falls back to the default.
                    apiModules = listOfApiModuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "apiModules", "modules", reader)
                    mask0 = mask0 and 0x000000040.inv()
                }
                7 -> {
                    mediaId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000000080.inv()
                }
                8 -> {
                    // A JSON null for isOpenUser throws, while a missing key leaves bit 8 (0x100)
                    // set so the default applies.
                    isOpenUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isOpenUser", "isOpenUser", reader)
                    mask0 = mask0 and 0x000000100.inv()
                }
                9 -> {
                    isMember = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isMember", "isMember", reader)
                    mask0 = mask0 and 0x000000200.inv()
                }
                10 -> {
                    openUserLimit = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000000400.inv()
                }
                11 -> {
                    nbOpenUsers = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "nbOpenUsers", "nbOpenUsers", reader)
                    mask0 = mask0 and 0x000000800.inv()
                }
                12 -> {
                    modifiedAt = nullableDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000001000.inv()
                }
                13 -> {
                    offlinedAt = nullableDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000002000.inv()
                }
                14 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000004000.inv()
                }
                15 -> {
                    durationType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000008000.inv()
                }
                16 -> {
                    groups = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000010000.inv()
                }
                17 -> {
                    isRunning = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000020000.inv()
                }
                18 -> {
                    isOnWaitList = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isOnWaitList", "isOnWaitList", reader)
                    mask0 = mask0 and 0x000040000.inv()
                }
                19 -> {
                    completed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "completed", "completed", reader)
                    mask0 = mask0 and 0x000080000.inv()
                }
                20 -> {
                    // Like endDate, startDate has no default, so this branch clears no bit.
                    startDate = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "startDate", "startDate", reader)
                }
                21 -> {
                    endDate = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "endDate", "endDate", reader)
                }
                22 -> {
                    // Bits 20 and 21 belong to startDate and endDate and are never cleared, so
                    // skills resumes at bit 22 (0x400000).
                    skills = nullableListOfApiSkillAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000400000.inv()
                }
                23 -> {
                    groupsLibrary = nullableApiGroupsLibraryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000800000.inv()
                }
                24 -> {
                    isOpenProgram = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x001000000.inv()
                }
                25 -> {
                    registrationRequestSent = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x002000000.inv()
                }
                26 -> {
                    openRegistrationConstraints =
                            nullableApiOpenRegistrationConstraintsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x004000000.inv()
                }
            }
        }
        reader.endObject()
        // The expected value has exactly the bits that are never cleared: bits 0, 2, 3 and 4 give
        // 0x1D, bits 20 and 21 give 0x300000, and the unused bits 27 to 31 give 0xF8000000, which
        // together make 0xF830001D. If any defaulted key was missing, its bit is still set, the
        // comparison fails and the reflective path runs.
        if (mask0 == 0xF830001D.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiProgram(
                    id = id ?: throw Util.missingProperty("id", "_id", reader),
                    description = description,
                    author = author ?: throw Util.missingProperty("author", "author", reader),
                    company = company ?: throw Util.missingProperty("company", "company", reader),
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    referents = referents,
                    apiModules = apiModules!!,
                    mediaId = mediaId,
                    isOpenUser = isOpenUser!!,
                    isMember = isMember!!,
                    openUserLimit = openUserLimit,
                    nbOpenUsers = nbOpenUsers!!,
                    modifiedAt = modifiedAt,
                    offlinedAt = offlinedAt,
                    duration = duration,
                    durationType = durationType,
                    groups = groups,
                    isRunning = isRunning,
                    isOnWaitList = isOnWaitList!!,
                    completed = completed!!,
                    startDate = startDate
                            ?: throw Util.missingProperty("startDate", "startDate", reader),
                    endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
                    skills = skills,
                    groupsLibrary = groupsLibrary,
                    isOpenProgram = isOpenProgram,
                    registrationRequestSent = registrationRequestSent,
                    openRegistrationConstraints = openRegistrationConstraints
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ApiProgram> = this.constructorRef
                    ?: ApiProgram::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, List::class.java,
                            List::class.java, String::class.java, Boolean::class.java,
                            Boolean::class.java, Int::class.javaObjectType, Int::class.java,
                            DateTime::class.java, DateTime::class.java, Int::class.javaObjectType,
                            String::class.java, List::class.java, Boolean::class.javaObjectType,
                            Boolean::class.java, Boolean::class.java, DateTime::class.java,
                            DateTime::class.java, List::class.java, ApiGroupsLibrary::class.java,
                            Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                            ApiProgram.ApiOpenRegistrationConstraints::class.java, Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Stores the constructor found by the lookup so the next parse reuses it.
                        this.constructorRef = it
                    }
            // 29 slots: the 27 constructor parameters, then the mask, then the marker argument.
            // Their order must match the parameter types passed to getDeclaredConstructor.
            val args = arrayOfNulls<Any?>(29).apply {
            // Required values are still checked here, because a missing required key can reach
            // this branch together with missing defaulted keys.
            this[0] = id ?: throw Util.missingProperty("id", "_id", reader)
            this[1] = description
            this[2] = author ?: throw Util.missingProperty("author", "author", reader)
            this[3] = company ?: throw Util.missingProperty("company", "company", reader)
            this[4] = name ?: throw Util.missingProperty("name", "name", reader)
            this[5] = referents
            // May still be null here when modules was absent. The set bit 6 tells the constructor
            // to ignore this slot and use the default.
            this[6] = apiModules
            this[7] = mediaId
            this[8] = isOpenUser
            this[9] = isMember
            this[10] = openUserLimit
            this[11] = nbOpenUsers
            this[12] = modifiedAt
            this[13] = offlinedAt
            this[14] = duration
            this[15] = durationType
            this[16] = groups
            this[17] = isRunning
            this[18] = isOnWaitList
            this[19] = completed
            this[20] = startDate ?: throw Util.missingProperty("startDate", "startDate", reader)
            this[21] = endDate ?: throw Util.missingProperty("endDate", "endDate", reader)
            this[22] = skills
            this[23] = groupsLibrary
            this[24] = isOpenProgram
            this[25] = registrationRequestSent
            this[26] = openRegistrationConstraints
            // Bit n set means the constructor replaces argument n with its default.
            this[27] = mask0
            // The marker slot only selects the defaults-aware overload, and null is passed for it.
            this[28] = null
        }
        // Exceptions thrown inside the constructor reach the caller wrapped in
        // InvocationTargetException, as with any reflective newInstance.
        return localConstructor.newInstance(*args)
        }
    }

    /**
     * Writes every property under its JSON key, in the same order as options, using the same
     * delegate adapters as fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: ApiProgram?) {
        if (value_ == null) {
            // A null top-level value is refused. Callers that need to write null must use a
            // nullSafe wrapper around this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("author")
        stringAdapter.toJson(writer, value_.author)
        writer.name("company")
        stringAdapter.toJson(writer, value_.company)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("referents")
        nullableListOfStringAdapter.toJson(writer, value_.referents)
        writer.name("modules")
        // apiModules is non-null on the object, so the non-null list adapter is used here even
        // though it has a default when parsing.
        listOfApiModuleAdapter.toJson(writer, value_.apiModules)
        writer.name("media")
        nullableStringAdapter.toJson(writer, value_.mediaId)
        writer.name("isOpenUser")
        booleanAdapter.toJson(writer, value_.isOpenUser)
        writer.name("isMember")
        booleanAdapter.toJson(writer, value_.isMember)
        writer.name("userLimit")
        nullableIntAdapter.toJson(writer, value_.openUserLimit)
        writer.name("nbOpenUsers")
        intAdapter.toJson(writer, value_.nbOpenUsers)
        writer.name("modifiedAt")
        nullableDateTimeAdapter.toJson(writer, value_.modifiedAt)
        writer.name("offlinedAt")
        nullableDateTimeAdapter.toJson(writer, value_.offlinedAt)
        writer.name("programDuration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("programDurationType")
        nullableStringAdapter.toJson(writer, value_.durationType)
        writer.name("groups")
        nullableListOfStringAdapter.toJson(writer, value_.groups)
        writer.name("running")
        nullableBooleanAdapter.toJson(writer, value_.isRunning)
        writer.name("isOnWaitList")
        booleanAdapter.toJson(writer, value_.isOnWaitList)
        writer.name("completed")
        booleanAdapter.toJson(writer, value_.completed)
        writer.name("startDate")
        // startDate and endDate go through the non-null adapter, which matches their required
        // status in fromJson.
        dateTimeAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        dateTimeAdapter.toJson(writer, value_.endDate)
        writer.name("skills")
        nullableListOfApiSkillAdapter.toJson(writer, value_.skills)
        writer.name("groupsLibrary")
        nullableApiGroupsLibraryAdapter.toJson(writer, value_.groupsLibrary)
        writer.name("isOpenProgram")
        nullableBooleanAdapter.toJson(writer, value_.isOpenProgram)
        writer.name("hasAlreadySentARequest")
        nullableBooleanAdapter.toJson(writer, value_.registrationRequestSent)
        writer.name("openSubscription")
        // Written under openSubscription, the same key fromJson reads into
        // openRegistrationConstraints, so a written object can be read back into the same fields.
        nullableApiOpenRegistrationConstraintsAdapter.toJson(writer,
                value_.openRegistrationConstraints)
        writer.endObject()
    }
}
