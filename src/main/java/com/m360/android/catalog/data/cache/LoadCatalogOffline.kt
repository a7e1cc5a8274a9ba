/*
 * Builds a catalog from the programs and courses stored for offline use, looking up all their
 * authors in one user request before making the trainings.
 */
package com.m360.android.catalog.data.cache

import com.m360.android.catalog.core.entity.Catalog
import com.m360.android.catalog.core.entity.CatalogSection
import com.m360.android.catalog.core.entity.CatalogTraining
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogCourses
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogPrograms
import com.m360.mobile.util.getOrNull
import javax.inject.Inject

/**
 * The catalog of the trainings kept offline for the signed-in user, in one untitled section;
 * null when no user is signed in or nothing is kept.
 */
class LoadCatalogOffline @Inject constructor(
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
    private val getOfflineCatalogPrograms: GetOfflineCatalogPrograms,
    private val getOfflineCatalogCourses: GetOfflineCatalogCourses,
) {
    fun load(): Catalog? {
        // Without a signed-in user nothing else is read and the result is null.
        val user = accountRepository.getAccountUser().getOrNull() ?: return null
        // A failed read counts as an empty list, so if one source fails the other can still fill
        // the catalog.
        val programs = getOfflineCatalogPrograms().getOrNull().orEmpty()
        val courses = getOfflineCatalogCourses().getOrNull().orEmpty()
        if (programs.isEmpty() && courses.isEmpty()) return null
        // Program authors are never null, while course authors may be. The set asks for each
        // author once: two programs and a course by the same author give one id. A failed lookup
        // leaves that author null.
        val authors = userRepository.getUsers((programs.map { it.author } + courses.mapNotNull { it.author }).toSet())
            .mapValues { it.value.getOrNull() }
        val trainings = programs.map {
            CatalogTraining(it.id, CatalogTraining.Type.PROGRAM, it.name, authors[it.author], null)
        } + courses.map {
            // An unnamed course gets an empty title; programs come first in the list, then
            // courses.
            CatalogTraining(it.id, CatalogTraining.Type.COURSE, it.name.orEmpty(), it.author?.let { id -> authors[id] }, it.duration)
        }
        // The single section takes the user's company id as its id.
        return Catalog(listOf(CatalogSection(user.companyId, "", trainings)))
    }
}
