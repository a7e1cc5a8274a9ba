package com.m360.mobile.group.data.api

/**
 * The shared code asks for groups by id with the app's API entity.
 */
typealias GroupCacheArgument = com.m360.android.core.group.data.api.entity.GroupCacheArgument
