package com.m360.android.core.attempt.core.entity

/**
 * How a finished course attempt counts for its program module. WAIT means a correction is pending;
 * OFFLINE_ATTEMPT_MODULE_SUCCESS is a success computed on the device for an attempt played offline.
 */
enum class ApiModuleResult {
    SUCCESS,
    FAILED,
    WAIT,
    OFFLINE_ATTEMPT_MODULE_SUCCESS,
}
