/*
 * One reacting user: a required id and a nullable name.
 */
package com.m360.android.core.reactions.core.entity

import java.io.Serializable

data class ReactedUser(
    val id: String,
    val name: String?,
) : Serializable
