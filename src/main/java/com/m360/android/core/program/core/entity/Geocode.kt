package com.m360.android.core.program.core.entity

import java.io.Serializable

/**
 * Coordinates of a classroom, kept as the API sends them.
 */
data class Geocode(
    val lat: String?,
    val lng: String?,
) : Serializable
