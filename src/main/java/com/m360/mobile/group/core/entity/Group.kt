package com.m360.mobile.group.core.entity

/**
 * The shared code's group is the app's group.
 */
typealias Group = com.m360.android.core.group.core.entity.Group
