package com.m360.mobile.validations.validations.core.interactor

import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.map
import com.m360.mobile.validations.validations.data.api.ValidationApi

/** Whether the signed-in user validates answers; not when that can't be known. */
class HasAccessToValidationsInteractor(private val api: ValidationApi) {
    suspend fun execute(): Boolean = api.getAccess().map { it.hasAccess }.getOrDefault(false)
}
