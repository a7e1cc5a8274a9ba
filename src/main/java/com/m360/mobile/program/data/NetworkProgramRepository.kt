/*
 * Loads program templates and sessions through ProgramApi and maps its JSON shapes to the core
 * models. A failure from the API passes through map unchanged. The repository keeps nothing
 * between calls.
 */
package com.m360.mobile.program.data

import com.m360.mobile.program.core.boundary.ProgramRepository
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.program.core.entity.ProgramTemplate
import com.m360.mobile.program.data.api.ProgramApi
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.util.Either
import com.m360.mobile.util.map
import java.util.Locale

internal class NetworkProgramRepository(
    private val api: ProgramApi,
) : ProgramRepository {

    /**
     * The duration's count and unit arrive as two separate fields, and toDuration combines them.
     */
    override suspend fun getProgramTemplate(programTemplateId: String): Either<ProgramTemplate, Throwable> =
        api.getProgramTemplate(programTemplateId).map {
            ProgramTemplate(
                id = it.id,
                companyId = it.companyId,
                authorId = it.authorId,
                name = it.name,
                duration = toDuration(it.duration, it.durationType),
            )
        }

    override suspend fun getProgramSession(programSessionId: String): Either<ProgramSession, Throwable> =
        api.getProgramSession(programSessionId).map { ProgramSession(id = it.id, templateId = it.templateId, name = it.name) }

    /** A count and the name of its unit ("minutes"… "months"); an unknown unit gives no duration. */
    private fun toDuration(value: Int?, unit: String?): TrainingDuration? {
        // A missing count gives no duration, even when the unit is present.
        value ?: return null
        // Uppercasing with Locale.ENGLISH does not depend on the device locale. For example,
        // "Months" becomes "MONTHS" and then "MONTH"; "hour" becomes "HOUR".
        val durationUnit = TrainingDuration.Unit.values()
            .firstOrNull { it.name == unit?.uppercase(Locale.ENGLISH)?.removeSuffix("S") }
            ?: return null
        return TrainingDuration(value, durationUnit)
    }
}
