package com.m360.android.search.core.entity

/**
 * The kinds of result a search can be narrowed to.
 */
enum class SearchFilter {
    PROGRAMS,
    PATHS,
    COURSES,
    USERS,
    GROUPS,
    ACTIVITIES,
}
