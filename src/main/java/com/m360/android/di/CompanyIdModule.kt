package com.m360.android.di

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.mobile.util.getOrNull
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * The signed-in user's company, for the element fragments that build media urls with it.
 */
@Module
class CompanyIdModule {

    @Provides
    @Named("companyId")
    fun provideCompanyId(accountRepository: AccountRepository): String =
        accountRepository.getAccountUser().getOrNull()?.companyId.orEmpty()
}
