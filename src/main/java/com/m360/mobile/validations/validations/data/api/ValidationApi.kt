package com.m360.mobile.validations.validations.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.request.get

/**
 * The answers that wait for a trainer's validation: whether the signed-in user validates any, and
 * those that wait for them.
 */
class ValidationApi(private val client: HttpClient) {

    suspend fun getAccess(): Either<ApiValidationAccess, Throwable> = try {
        Success(client.get<ApiValidationAccess>("validations/access"))
    } catch (e: Throwable) {
        Failure(e)
    }

    suspend fun getPendingValidations(): Either<List<ApiPendingValidation>, Throwable> = try {
        Success(client.get<List<ApiPendingValidation>>("validations/pending"))
    } catch (e: Throwable) {
        Failure(e)
    }
}

data class ApiValidationAccess(val hasAccess: Boolean)

/** A learner's answer to a question that a trainer corrects: its text and its medias' ids. */
data class ApiPendingValidation(
    val id: String,
    val learnerName: String,
    val question: String,
    val answer: String?,
    val medias: List<String> = emptyList(),
)
