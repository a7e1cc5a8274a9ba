package com.m360.mobile.util.di

import io.ktor.client.HttpClient

import org.koin.core.module.Module
import org.koin.dsl.module

public val sharedUtilCommonModule: Module = module {
    // single gives every injection in this module one shared HttpClient.
    single<HttpClient> { HttpClient() }
}
