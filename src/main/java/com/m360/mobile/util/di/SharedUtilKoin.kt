/*
 * Registers a Koin singleton HttpClient built by apiHttpClient.
 */
package com.m360.mobile.util.di

import com.m360.android.apitests.ApiModule
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.util.network.apiHttpClient
import io.ktor.client.HttpClient

import org.koin.core.module.Module
import org.koin.dsl.module

public val sharedUtilCommonModule: Module = module {
    // The token lambda resolves AccountRepository when invoked; Moshi gets an empty adapter set.
    single<HttpClient> { apiHttpClient(get(), ApiModule().provideMoshi(emptySet())) { get<AccountRepository>().getToken() } }
}
