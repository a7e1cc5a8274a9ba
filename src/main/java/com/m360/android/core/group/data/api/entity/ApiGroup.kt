/*
 * The JSON shape of a group as the API returns it, read by Moshi through the adapter that
 * @JsonClass asks for. Every field except _id has a default, so a missing key yields null, an
 * empty list, false or zero.
 */
package com.m360.android.core.group.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * The Kotlin field admins is read from the JSON key allAdmins, and adminsInGroup from the JSON key
 * admins. NetworkGroupRepository maps only admins, so allAdmins is what becomes Group.admins.
 */
@JsonClass(generateAdapter = true)
data class ApiGroup(
    @Json(name = "_id") val id: String,
    @Json(name = "company") val company: String? = null,
    @Json(name = "users") val users: List<String> = emptyList(),
    @Json(name = "invitations") val invitations: List<String> = emptyList(),
    @Json(name = "allAdmins") val admins: List<String> = emptyList(),
    @Json(name = "admins") val adminsInGroup: List<String> = emptyList(),
    @Json(name = "coaches") val coaches: List<String> = emptyList(),
    @Json(name = "authors") val authors: List<String> = emptyList(),
    @Json(name = "name") val name: String? = null,
    @Json(name = "modifiedAt") val modifiedAt: DateTime? = null,
    @Json(name = "pub") val pub: Boolean = false,
    @Json(name = "nbProgramSessionsRunning") val nbProgramSessionsRunning: Int = 0,
    @Json(name = "message") val message: String? = null,
)
