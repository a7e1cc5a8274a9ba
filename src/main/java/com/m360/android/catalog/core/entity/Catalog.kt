package com.m360.android.catalog.core.entity

import com.m360.android.core.training.core.entity.Progress
import com.m360.android.core.user.core.entity.User

/** The company's catalog: sections (one per group that publishes one), each with its trainings. */
data class Catalog(val sections: List<CatalogSection>)

data class CatalogSection(val id: String, val name: String, val trainings: List<CatalogTraining>)

/** [author] is null when the author could not be had; [progress] is the user's, once known. */
data class CatalogTraining(
    val id: String,
    val type: Type,
    val name: String,
    val author: User?,
    val duration: Int?,
    val progress: Progress? = null,
) {
    enum class Type { COURSE, PROGRAM }
}

/** The kinds of training shown; none chosen shows every kind. */
data class CatalogFilter(val types: Set<CatalogTraining.Type>)
