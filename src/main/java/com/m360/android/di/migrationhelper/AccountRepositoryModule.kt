package com.m360.android.di.migrationhelper

import com.m360.mobile.account.core.boundary.AccountRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.koin.java.KoinJavaComponent

/**
 * Hands Dagger the shared code's account repository, which Koin holds.
 */
@Module
object AccountRepositoryModule {

    @Provides
    @Singleton
    fun bindAccountRepository(): AccountRepository = KoinJavaComponent.get(AccountRepository::class.java)
}
