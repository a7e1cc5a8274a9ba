package com.m360.android.core.program.data.api

import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.network.requireSuccess
import com.m360.android.core.network.requireSuccessAndBody
import com.m360.android.core.program.core.entity.ApiModuleType
import com.m360.android.core.program.data.api.entity.ApiAddToOpenUsersResponse
import com.m360.android.core.program.data.api.entity.ApiClassroomSlot
import com.m360.android.core.program.data.api.entity.ApiModule
import com.m360.android.core.program.data.api.entity.ApiProgram
import com.m360.android.core.program.data.api.entity.ApiProgramStatus
import com.m360.android.core.program.data.api.entity.ApiProgramWidget
import com.m360.android.core.program.data.api.entity.RegistrationRequestArgs
import com.m360.android.core.utils.api.entity.IdListArguments
import retrofit2.Response
import java.io.IOException
import javax.inject.Inject

/**
 * Entry point for program data coming from the API. This repository fetches
 * program data and user relationship with programs from the API.
 */
class ProgramNetworkRepository @Inject constructor(
    private val backend: Service360Interface,
) {

    // region - get a program
    /**
     * Fetches a single program from API. If the program doesn't exist it will
     * throw an error.
     *
     * Modules linked to a classroom are filled
     * with the data of their classroom slot.
     *
     * @throws IOException When the id is empty or the call fails.
     */
    @Throws(IOException::class)
    fun get(id: String?): ApiProgram {
        // A null or empty id is rejected before any request and raises the same error as a failed
        // call.
        if (id.isNullOrEmpty()) throw IOException("call failed")

        val response = backend.getProgram(id).execute()

        return if (response.isValid) {
            // isValid has already checked that the body and its id are non-null, so this cannot
            // throw.
            val program = response.body()!!

            // If no module carries a classroom id, the program is returned as parsed and no slot
            // requests are made.
            val hasSlotModules = program.apiModules.any { it.classroomId != null }

            if (hasSlotModules) {
                program.withSyncEventReplacedByClassroomSlots()
            } else {
                program
            }
        } else {
            throw IOException("call failed")
        }
    }

    /**
     * Makes one blocking slot request per module with a classroom, one after another. A module
     * whose slot can't be fetched keeps its parsed data.
     */
    private fun ApiProgram.withSyncEventReplacedByClassroomSlots(): ApiProgram {
        val result = apiModules.map {
            return@map if (it.classroomId == null) {
                it
            } else {
                // Here `id` is the receiver program's id, not the module's.
                val classroomSlot = fetchSlot(id, classroomId = it.classroomId)

                if (classroomSlot == null) {
                    it
                } else {
                    fillWithClassroomSlot(it, classroomSlot)
                }
            }
        }
        return copy(apiModules = result)
    }

    private fun fetchSlot(programId: String, classroomId: String): ApiClassroomSlot? {
        return try {
            val response = backend.getClassroomSlot(programId, classroomId).execute()
            response.requireSuccessAndBody()
        } catch (e: IOException) {
            null
        }
    }

    private fun fillWithClassroomSlot(
        apiModule: ApiModule,
        slot: ApiClassroomSlot,
    ): ApiModule {
        if (apiModule.classroomId == null) return apiModule

        // A virtual slot becomes a webinar, and its location is the link. Otherwise it is a
        // classroom, and the location is the address. The unused field is always cleared to null.
        return apiModule.copy(
            classroomSlotId = slot.id,
            type = if (slot.isVirtual) ApiModuleType.WEBINAR else ApiModuleType.CLASSROOM,
            url = if (slot.isVirtual) slot.location else null,
            address = if (!slot.isVirtual) slot.location else null,
            name = slot.name,
            message = slot.message,
            startDate = slot.startDate,
            endDate = slot.endDate,
            medias = slot.medias,
            team = slot.team,
        )
    }

    /**
     * A successful status is not enough: an empty body or a body without an id also counts as a
     * failure.
     */
    private val Response<ApiProgram>.isValid: Boolean
        get() = isSuccessful && body()?.id != null

    // endregion - get a program

    /**
     * Fetches the session visibility of a program from API.
     *
     * @throws IOException When the call fails or has no body.
     */
    @Throws(IOException::class)
    fun getProgramSessionVisibility(id: String): Boolean {
        val sessionVisibility = backend.getProgramSessionVisibility(id).execute()
        val result = sessionVisibility.requireSuccessAndBody()
        return result.isVisible
    }



    @Throws(IOException::class)
    fun getProgramStatus(id: String): ApiProgramStatus? {
        val response = backend.getProgramStatus(id).execute()
        // A successful call with an empty body returns null rather than throwing.
        return response.requireSuccess().body()
    }

    @Throws(IOException::class)
    fun getProgramWidgets(ids: List<String>): Map<String, ApiProgramWidget> {
        val response = backend.getProgramsWidget(IdListArguments(ids)).execute()
        return response.requireSuccessAndBody()
    }

    @Throws(IOException::class)
    fun getParentProgramId(courseId: String): String? {
        val response = backend.getAttemptByCourseId(courseId).execute()
        val apiResponse = response.requireSuccessAndBody()
        // May be null even when the call succeeds.
        return apiResponse.programId
    }

    @Throws(IOException::class)
    fun addOpenUser(id: String): ApiAddToOpenUsersResponse {
        val response = backend.addToOpenUsers(id).execute()
        return response.requireSuccessAndBody()
    }

    @Throws(IOException::class)
    fun removeOpenUser(programId: String) {
        val response = backend.removeFromOpenUsers(programId).execute()
        // Any response body is ignored; only the status matters.
        response.requireSuccess()
    }

    @Throws(IOException::class)
    fun requestRegistration(id: String, message: String?) {
        val response = backend.requestProgramRegistration(
            id,
            RegistrationRequestArgs(message = message),
        ).execute()
        response.requireSuccess()
    }

    @Throws(IOException::class)
    fun cancelRegistrationRequest(id: String) {
        val response = backend.cancelProgramRegistrationRequest(id).execute()
        response.requireSuccess()
    }
}
