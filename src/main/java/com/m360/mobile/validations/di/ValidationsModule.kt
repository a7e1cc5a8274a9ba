/*
 * Registers the validations API and its three interactors with Koin as factories, so each
 * injection builds new instances; each interactor resolves a ValidationApi, which resolves an
 * HttpClient.
 */
package com.m360.mobile.validations.di

import com.m360.mobile.validations.validations.core.interactor.GetPendingValidationCountInteractor
import com.m360.mobile.validations.validations.core.interactor.GetPendingValidationsInteractor
import com.m360.mobile.validations.validations.core.interactor.HasAccessToValidationsInteractor
import com.m360.mobile.validations.validations.data.api.ValidationApi
import org.koin.dsl.module

val validationsModule = module {
    factory { ValidationApi(get()) }
    factory { HasAccessToValidationsInteractor(get()) }
    factory { GetPendingValidationCountInteractor(get()) }
    factory { GetPendingValidationsInteractor(get()) }
}
