/*
 * An exception without message or cause, signalling a failed operation.
 */
package com.m360.android.core.utils.exception

class OperationFailedException : Exception()
