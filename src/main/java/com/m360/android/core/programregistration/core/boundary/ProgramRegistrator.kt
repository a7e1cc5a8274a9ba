package com.m360.android.core.programregistration.core.boundary

import com.m360.mobile.util.Either

/**
 * Asks to join a program whose registrations need validation, or withdraws that request.
 */
interface ProgramRegistrator {
    fun requestRegistration(programId: String, message: String?): Either<Unit, Throwable>

    fun cancelRegistrationRequest(programId: String): Either<Unit, Throwable>
}
