package com.m360.android.catalog.data.api.entity

/** A section of the catalog as the API sends it; [ApiTraining.type] is "course" or "program". */
data class ApiCatalogSection(
    val id: String,
    val name: String,
    val trainings: List<ApiTraining>,
) {
    data class ApiTraining(val id: String, val type: String, val name: String, val authorId: String?, val duration: Int?)
}
