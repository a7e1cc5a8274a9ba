package com.m360.android.core.offline.core.boundary

/**
 * The accounts that may use a device in shared mode. The account repository implements it.
 */
interface SharedModeAccountRepository
