package com.m360.mobile.user.di

import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.data.CachedUserRepository
import com.m360.mobile.user.data.InMemoryUserDao
import com.m360.mobile.user.data.UserDao
import com.m360.mobile.user.data.api.UserApi
import org.koin.dsl.module

/**
 * The users of the shared code. The DAO is single, so the users it keeps are the same for every
 * repository.
 */
val userModule = module {
    factory { UserApi(get()) }
    single<UserDao> { InMemoryUserDao() }
    factory<UserRepository> { CachedUserRepository(get(), get()) }
}
