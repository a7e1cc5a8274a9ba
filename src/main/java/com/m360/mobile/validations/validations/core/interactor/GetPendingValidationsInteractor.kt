/*
 * Loads the pending validations from ValidationApi and maps each API record to a
 * PendingValidation, keeping their order.
 */
package com.m360.mobile.validations.validations.core.interactor

import com.m360.mobile.util.Either
import com.m360.mobile.util.map
import com.m360.mobile.validations.validations.core.entity.PendingValidation
import com.m360.mobile.validations.validations.data.api.ValidationApi

/** The answers that wait for the signed-in user's validation. */
class GetPendingValidationsInteractor(private val api: ValidationApi) {
    /**
     * A failure passes through unchanged; question becomes questionHtml, and medias become
     * attachments.
     */
    suspend fun execute(): Either<List<PendingValidation>, Throwable> = api.getPendingValidations().map { validations ->
        validations.map { PendingValidation(it.id, it.learnerName, it.question, it.answer, it.medias) }
    }
}
