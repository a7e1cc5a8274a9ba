package com.m360.android.core.utils.exception

/**
 * The element is still needed by other offline content.
 */
class IsDependencyException : CannotBeDeletedException()
