/*
 * Implements ProgramRegistrator over ProgramNetworkRepository. Each call runs the network request
 * and wraps its Unit result in Success, or wraps any Throwable it throws in Failure, so neither
 * method throws.
 */
package com.m360.android.core.programregistration.data

import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.program.data.api.ProgramNetworkRepository
import com.m360.android.core.programregistration.core.boundary.ProgramRegistrator
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import javax.inject.Inject

class ProgramRegistratorImpl @Inject constructor(
    backend: Service360Interface,
) : ProgramRegistrator {

    /**
     * Built once per instance from the injected backend, so every call on one registrator shares
     * it.
     */
    private val networkRepository = ProgramNetworkRepository(backend)

    override fun requestRegistration(programId: String, message: String?): Either<Unit, Throwable> =
        try {
            Success(networkRepository.requestRegistration(programId, message))
        } catch (e: Throwable) {
            Failure(e)
        }

    override fun cancelRegistrationRequest(programId: String): Either<Unit, Throwable> =
        try {
            Success(networkRepository.cancelRegistrationRequest(programId))
        } catch (e: Throwable) {
            Failure(e)
        }
}
