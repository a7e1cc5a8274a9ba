/*
 * A skill with a non-null name, which SkillsMapper leaves empty when unknown.
 */
package com.m360.android.core.training.core.entity

data class Skill(
    val id: String,
    val name: String,
)
