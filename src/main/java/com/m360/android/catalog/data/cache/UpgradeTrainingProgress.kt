/*
 * Attaches progress to catalog trainings. Both public upgrade entries read the signed-in user's
 * id, then pass each section to the private overload. That overload copies every training with its
 * progress read by type.
 */
package com.m360.android.catalog.data.cache

import com.m360.android.catalog.core.entity.Catalog
import com.m360.android.catalog.core.entity.CatalogSection
import com.m360.android.catalog.core.entity.CatalogTraining
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.training.core.interactor.GetCourseProgress
import com.m360.android.core.training.core.interactor.GetProgramProgress
import com.m360.mobile.util.getOrNull
import javax.inject.Inject

/**
 * Gives each training of the catalog the signed-in user's progress in it; without a signed-in
 * user the trainings stay as they are.
 */
class UpgradeTrainingProgress @Inject constructor(
    private val getCourseProgress: GetCourseProgress,
    private val getProgramProgress: GetProgramProgress,
    private val accountRepository: AccountRepository,
) {
    fun upgrade(catalog: Catalog): Catalog {
        // The user is read once for the whole catalog, not once per section.
        val userId = accountRepository.getAccountUser().getOrNull()?.id ?: return catalog
        return Catalog(catalog.sections.map { upgrade(it, userId) })
    }

    fun upgrade(section: CatalogSection): CatalogSection {
        // A single section gets the same user check and comes back unchanged without one.
        val userId = accountRepository.getAccountUser().getOrNull()?.id ?: return section
        return upgrade(section, userId)
    }

    private fun upgrade(section: CatalogSection, userId: String) =
        section.copy(trainings = section.trainings.map { training ->
            training.copy(
                progress = when (training.type) {
                    // Courses are looked up by id alone, while programs also need the user id. The
                    // when is exhaustive, so a new training type must add a branch here.
                    CatalogTraining.Type.COURSE -> getCourseProgress.get(training.id)
                    CatalogTraining.Type.PROGRAM -> getProgramProgress.get(training.id, userId)
                }
            )
        })
}
