package com.m360.mobile.validations.validations.core.interactor

import com.m360.mobile.util.Either
import com.m360.mobile.util.map
import com.m360.mobile.validations.validations.data.api.ValidationApi

/** How many answers wait for the signed-in user's validation. */
class GetPendingValidationCountInteractor(private val api: ValidationApi) {
    suspend fun execute(): Either<Int, Throwable> = api.getPendingValidations().map { it.size }
}
