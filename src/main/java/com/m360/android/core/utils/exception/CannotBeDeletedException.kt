/*
 * Base for reasons an element cannot be deleted; subclasses give specifics.
 */
package com.m360.android.core.utils.exception

open class CannotBeDeletedException : Exception()
