/*
 * Wraps Ktor calls for program templates and program sessions so that each call returns Success
 * with the decoded body, or Failure carrying whatever Throwable the request or decoding raised,
 * and no call throws.
 */
package com.m360.mobile.program.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal class ProgramApi(
    private val client: HttpClient
) {
    /**
     * The template id is inserted into the path as given, so an empty id requests
     * "programTemplates/".
     */
    suspend fun getProgramTemplate(programTemplateId: String): Either<ApiProgramTemplate, Throwable> = try {
        Success(client.get<ApiProgramTemplate>(path = "programTemplates/$programTemplateId"))
    } catch (e: Throwable) {
        Failure(e)
    }

    suspend fun getProgramSession(programSessionId: String): Either<ApiProgramSession, Throwable> = try {
        Success(client.get<ApiProgramSession>(path = "programs/$programSessionId"))
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * Fetches every session in one list from "programs"; single sessions come from the same path
     * plus an id.
     */
    suspend fun getAllProgramSessions(): Either<List<ApiProgramSession>, Throwable> = try {
        Success(client.get<List<ApiProgramSession>>(path = "programs"))
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * Posts the ids and gets back names in a map keyed by string.
     */
    suspend fun getProgramSessionsPublicNames(programIds: ApiProgramIds): Either<Map<String, ApiProgramIdWithName>, Throwable> =
        try {
            Success(client.post<Map<String, ApiProgramIdWithName>>(path = "programSessions/cache/basic") {
                // Declares the body as JSON so the client serializes programIds that way.
                contentType(ContentType.Application.Json)
                body = programIds
            })
        } catch (e: Throwable) {
            Failure(e)
        }
}
