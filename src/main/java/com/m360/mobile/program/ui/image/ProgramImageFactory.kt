/*
 * Builds program images whose URLs point at media endpoints on the API host. The template and
 * session variants differ only in the path segment, and both pass the company id as a query
 * parameter.
 */
package com.m360.mobile.program.ui.image

import com.m360.mobile.util.network.ApiConfig
import com.m360.mobile.util.ui.Image

class ProgramImageFactory(private val apiConfig: ApiConfig) {
    fun getTemplateImage(
        programId: String,
        companyId: String,
    ): Image = ProgramImage(
        programId = programId,
        url = "https://${apiConfig.host}/medias/program/template/$programId?company=$companyId",
    )

    fun getSessionImage(
        programId: String,
        companyId: String,
    ): Image = ProgramImage(
        programId = programId,
        url = "https://${apiConfig.host}/medias/programs/$programId?company=$companyId",
    )
}
