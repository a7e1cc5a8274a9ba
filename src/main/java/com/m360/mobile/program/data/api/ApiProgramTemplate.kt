/*
 * A program template as the API sends it. Its length arrives as programDuration and
 * programDurationType, which the repository turns into a TrainingDuration.
 */
package com.m360.mobile.program.data.api

import com.squareup.moshi.Json

internal data class ApiProgramTemplate(
    @Json(name = "_id") val id: String,
    @Json(name = "company") val companyId: String,
    @Json(name = "author") val authorId: String? = null,
    @Json(name = "name") val name: String,
    @Json(name = "programDuration") val duration: Int? = null,
    @Json(name = "programDurationType") val durationType: String? = null,
)
