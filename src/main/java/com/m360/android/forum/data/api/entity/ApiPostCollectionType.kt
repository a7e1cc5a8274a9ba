/*
 * Each constant holds its wire name twice. @Json serves Moshi when the enum itself is read or
 * written, and apiString serves paths and fields built by hand. Both must be changed together.
 */
package com.m360.android.forum.data.api.entity

import com.squareup.moshi.Json

/**
 * The collection a post targets; apiString is its name on the wire.
 */
enum class ApiPostCollectionType(val apiString: String) {
    @Json(name = "groups") GROUPS("groups"),
    @Json(name = "users") USERS("users"),
    @Json(name = "posts") POSTS("posts"),
    @Json(name = "projects") PROJECTS("projects"),
    @Json(name = "questions") QUESTIONS("questions"),
    @Json(name = "responses") RESPONSES("responses"),
    @Json(name = "medias") MEDIAS("medias"),
    @Json(name = "sheets") SHEETS("sheets"),
    @Json(name = "polls") POLLS("polls"),
    @Json(name = "learningNeeds") LEARNING_NEEDS("learningNeeds"),
    @Json(name = "courses") COURSES("courses"),
    /**
     * The constant's name is singular, but the wire name is the plural "programSessions".
     */
    @Json(name = "programSessions") PROGRAM_SESSION("programSessions"),
}
