/*
 * Fetches the catalog sections, gathers every author id, loads those users in one getUsers call
 * and maps each training to a CatalogTraining with its author.
 */
package com.m360.android.catalog.data.api

import com.m360.android.catalog.core.entity.Catalog
import com.m360.android.catalog.core.entity.CatalogSection
import com.m360.android.catalog.core.entity.CatalogTraining
import com.m360.android.core.network.requireSuccessAndBody
import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.mobile.util.getOrNull
import java.io.IOException
import javax.inject.Inject

/**
 * The catalog from the API, with the authors of its trainings; an author that can't be had is
 * left out, the training stays.
 */
class NetworkCatalogRepository @Inject constructor(
    private val api: CatalogApi,
    private val userRepository: UserRepository,
) {
    @Throws(IOException::class)
    fun getCatalog(): Catalog {
        val sections = api.getCatalog().execute().requireSuccessAndBody()
        // The ids form a set, so an author of several trainings is requested once.
        val authorIds = sections.flatMap { section -> section.trainings.mapNotNull { it.authorId } }.toSet()
        // A user whose lookup failed maps to null.
        val authors = userRepository.getUsers(authorIds).mapValues { it.value.getOrNull() }
        return Catalog(sections.map { section ->
            CatalogSection(section.id, section.name, section.trainings.map { training ->
                CatalogTraining(
                    id = training.id,
                    type = CatalogTraining.Type.valueOf(training.type.uppercase()),
                    name = training.name,
                    author = training.authorId?.let { authors[it] },
                    duration = training.duration,
                )
            })
        })
    }
}
