/*
 * Loads a program template or session by id, each as the model or as the error met while getting
 * it.
 */
package com.m360.mobile.program.core.boundary

import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.program.core.entity.ProgramTemplate
import com.m360.mobile.util.Either

interface ProgramRepository {
    suspend fun getProgramTemplate(programTemplateId: String): Either<ProgramTemplate, Throwable>

    suspend fun getProgramSession(programSessionId: String): Either<ProgramSession, Throwable>
}
