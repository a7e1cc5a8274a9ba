package com.m360.mobile.account.core.boundary

/**
 * The shared code reads the signed-in account through the app's own repository.
 */
public typealias AccountRepository = com.m360.android.core.account.core.boundary.AccountRepository
