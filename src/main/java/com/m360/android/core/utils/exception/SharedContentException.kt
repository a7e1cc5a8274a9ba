package com.m360.android.core.utils.exception

/**
 * The content belongs to the shared mode and may not be removed while it is on.
 */
class SharedContentException : CannotBeDeletedException()
