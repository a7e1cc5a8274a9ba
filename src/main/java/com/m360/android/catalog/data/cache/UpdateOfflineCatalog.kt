package com.m360.android.catalog.data.cache

import com.m360.android.catalog.core.entity.Catalog
import com.m360.android.catalog.core.entity.CatalogTraining
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.course.core.boundary.CourseRepository
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.mobile.util.getOrNull
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository
import javax.inject.Inject

/**
 * Once the catalog is had from the API, tells the programs kept offline which of them the
 * signed-in user may still open: those of the catalog and the sessions of the user's workspace.
 */
class UpdateOfflineCatalog @Inject constructor(
    private val sessionWorkspaceRepository: SessionWorkspaceRepository,
    private val accountRepository: AccountRepository,
    @Suppress("unused") private val courseRepository: CourseRepository,
    private val programRepository: ProgramRepository,
) {
    suspend fun update(catalog: Catalog) {
        val userId = accountRepository.getAccountUser().getOrNull()?.id ?: return
        val catalogPrograms = catalog.sections
            .flatMap { it.trainings }
            .filter { it.type == CatalogTraining.Type.PROGRAM }
            .map { it.id }
        val workspace = sessionWorkspaceRepository.getSessionWorkspace(userId).getOrNull()
        val sessions = workspace?.let { it.assigned + it.openAccess + it.completed }.orEmpty()
        programRepository.updateOfflineProgramsAccess(userId, (catalogPrograms + sessions).distinct())
    }
}
