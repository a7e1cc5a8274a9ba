/*
 * Wires sign-in and account creation into Dagger. Each activity gets its own activity-scoped
 * subcomponent, and both inherit one in-memory AuthRepository provided at singleton scope. That
 * shared repository is how the steps and both activities pass the mail, the sign-ons and the
 * sign-on link to one another.
 */
package com.m360.android.login.di

import com.m360.android.login.core.boundary.AuthRepository
import com.m360.android.login.data.RamAuthRepository
import com.m360.android.login.ui.accountcreation.AccountCreationContract
import com.m360.android.login.ui.accountcreation.presenter.AccountCreationPresenter
import com.m360.android.login.ui.accountcreation.view.AccountCreationActivity
import com.m360.android.login.ui.login.LoginActivity
import com.m360.android.util.di.ActivityScoped
import com.m360.android.util.di.LifecycleBoundScopeModule
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Singleton
import com.m360.android.login.ui.login.di.LoginModule as LoginStepsModule

/**
 * Sign-in and account creation; the sign-in state is shared by every step.
 */
@Module
abstract class LoginModule {

    /**
     * The sign-in activity's subcomponent takes its step bindings from the ui.login.di module,
     * which is imported under an alias because it has the same name as this module.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [LoginStepsModule::class])
    abstract fun loginActivity(): LoginActivity

    /**
     * The account-creation subcomponent adds its view, flow controller and presenter bindings, and
     * LifecycleBoundScopeModule as well.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [AccountCreationBindings::class, LifecycleBoundScopeModule::class])
    abstract fun accountCreationActivity(): AccountCreationActivity

    /**
     * The activity acts as both View and FlowController, so both interfaces resolve to the same
     * injected activity instance.
     */
    @Module
    abstract class AccountCreationBindings {
        @Binds
        abstract fun bindView(view: AccountCreationActivity): AccountCreationContract.View

        @Binds
        abstract fun bindFlowController(flowController: AccountCreationActivity): AccountCreationContract.FlowController

        @Binds
        abstract fun bindPresenter(presenter: AccountCreationPresenter): AccountCreationContract.Presenter
    }

    companion object {
        @JvmStatic
        @Provides
        @Singleton
        fun provideAuthRepository(): AuthRepository = RamAuthRepository()
    }
}
