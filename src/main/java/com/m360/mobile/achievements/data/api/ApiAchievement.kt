/*
 * An achievement as the API sends it, with type and status as raw strings.
 */
package com.m360.mobile.achievements.data.api

data class ApiAchievement(
    val index: Int,
    val type: String,
    val status: String,
    val score: Int,
    val targetScore: Int,
)
