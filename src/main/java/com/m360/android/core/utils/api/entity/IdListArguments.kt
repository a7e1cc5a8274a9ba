package com.m360.android.core.utils.api.entity

/**
 * Request body naming a list of ids.
 */
data class IdListArguments(
    val ids: List<String>,
)
