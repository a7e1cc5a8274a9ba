/*
 * Moshi maps a program's JSON onto ApiProgram and renames several keys: modules to apiModules,
 * media to mediaId, userLimit to openUserLimit, programDuration to duration, running to isRunning,
 * hasAlreadySentARequest to registrationRequestSent, and openSubscription to
 * openRegistrationConstraints. The nested ApiOpenRegistrationConstraints holds the
 * openSubscription object.
 */
package com.m360.android.core.program.data.api.entity

import com.m360.android.core.training.api.entity.ApiGroupsLibrary
import com.m360.android.core.training.api.entity.ApiSkill
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * Only id, author, company, name, startDate and endDate lack defaults, so Moshi fails if any of
 * them is absent, and the dates need a Joda DateTime adapter registered with Moshi. Plain Boolean
 * flags read an absent key as false, while the Boolean? ones keep null, so "missing" and "false"
 * stay distinct.
 */
@JsonClass(generateAdapter = true)
data class ApiProgram(
    @Json(name = "_id") val id: String,
    @Json(name = "description") val description: String? = null,
    @Json(name = "author") val author: String,
    @Json(name = "company") val company: String,
    @Json(name = "name") val name: String,
    @Json(name = "referents") val referents: List<String>? = null,
    @Json(name = "modules") val apiModules: List<ApiModule> = emptyList(),
    @Json(name = "media") val mediaId: String? = null,
    @Json(name = "isOpenUser") val isOpenUser: Boolean = false,
    @Json(name = "isMember") val isMember: Boolean = false,
    @Json(name = "userLimit") val openUserLimit: Int? = null,
    @Json(name = "nbOpenUsers") val nbOpenUsers: Int = 0,
    @Json(name = "modifiedAt") val modifiedAt: DateTime? = null,
    @Json(name = "offlinedAt") val offlinedAt: DateTime? = null,
    @Json(name = "programDuration") val duration: Int? = null,
    @Json(name = "programDurationType") val durationType: String? = null,
    @Json(name = "groups") val groups: List<String>? = null,
    @Json(name = "running") val isRunning: Boolean? = null,
    @Json(name = "isOnWaitList") val isOnWaitList: Boolean = false,
    @Json(name = "completed") val completed: Boolean = false,
    @Json(name = "startDate") val startDate: DateTime,
    @Json(name = "endDate") val endDate: DateTime,
    @Json(name = "skills") val skills: List<ApiSkill>? = null,
    @Json(name = "groupsLibrary") val groupsLibrary: ApiGroupsLibrary? = null,
    @Json(name = "isOpenProgram") val isOpenProgram: Boolean? = null,
    @Json(name = "hasAlreadySentARequest") val registrationRequestSent: Boolean? = null,
    @Json(name = "openSubscription") val openRegistrationConstraints: ApiOpenRegistrationConstraints? = null,
) {

    // Parsed from the openSubscription object; validationRequired is null when its key is absent.
    @JsonClass(generateAdapter = true)
    data class ApiOpenRegistrationConstraints(
        @Json(name = "validationRequired") val validationRequired: Boolean? = null,
    )
}
