package com.m360.mobile.group.data.api

/**
 * The shared code reads groups as the app's API entity.
 */
typealias ApiGroup = com.m360.android.core.group.data.api.entity.ApiGroup
