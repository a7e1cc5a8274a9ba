/*
 * Wires the five sign-in screens into dependency injection. For each fragment, a
 * ContributesAndroidInjector method gives it its own fragment-scoped subcomponent, built from that
 * step's module plus LifecycleBoundScopeModule. Each nested step module binds the fragment as its
 * contract View, the presenter class as its Presenter where the step has one, and LoginActivity as
 * the FlowController. That is how a presenter calls back into the activity to move between steps.
 * Because these are @Binds, LoginActivity must be bound in whichever component installs this
 * module.
 */
package com.m360.android.login.ui.login.di

import com.m360.android.login.ui.login.LoginActivity
import com.m360.android.login.ui.login.changepassword.ChangePasswordContract
import com.m360.android.login.ui.login.changepassword.presenter.ChangePasswordPresenter
import com.m360.android.login.ui.login.changepassword.view.ChangePasswordFragment
import com.m360.android.login.ui.login.email.EmailContract
import com.m360.android.login.ui.login.email.presenter.EmailPresenter
import com.m360.android.login.ui.login.email.view.EmailFragment
import com.m360.android.login.ui.login.password.PasswordContract
import com.m360.android.login.ui.login.password.view.PasswordFragment
import com.m360.android.login.ui.login.resetpassword.ResetPasswordContract
import com.m360.android.login.ui.login.resetpassword.presenter.ResetPasswordPresenter
import com.m360.android.login.ui.login.resetpassword.view.ResetPasswordFragment
import com.m360.android.login.ui.login.sso.SsoContract
import com.m360.android.login.ui.login.sso.presenter.SsoPresenter
import com.m360.android.login.ui.login.sso.view.SsoFragment
import com.m360.android.util.di.FragmentScoped
import com.m360.android.util.di.LifecycleBoundScopeModule
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The sign-in steps of a LoginActivity; the activity moves between them, so it is every step's
 * flow controller.
 */
@Module
abstract class LoginModule {

    /**
     * Any FragmentScoped binding inside this subcomponent is created at most once per injected
     * fragment.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = [EmailStep::class, LifecycleBoundScopeModule::class])
    abstract fun emailFragment(): EmailFragment

    @FragmentScoped
    @ContributesAndroidInjector(modules = [PasswordStep::class, LifecycleBoundScopeModule::class])
    abstract fun passwordFragment(): PasswordFragment

    @FragmentScoped
    @ContributesAndroidInjector(modules = [SsoStep::class, LifecycleBoundScopeModule::class])
    abstract fun ssoFragment(): SsoFragment

    @FragmentScoped
    @ContributesAndroidInjector(modules = [ResetPasswordStep::class, LifecycleBoundScopeModule::class])
    abstract fun resetPasswordFragment(): ResetPasswordFragment

    @FragmentScoped
    @ContributesAndroidInjector(modules = [ChangePasswordStep::class, LifecycleBoundScopeModule::class])
    abstract fun changePasswordFragment(): ChangePasswordFragment

    @Module
    abstract class EmailStep {
        /**
         * The subcomponent receives the fragment instance when it is created, and this binding
         * exposes it under the contract type the presenter's constructor asks for.
         */
        @Binds abstract fun bindView(view: EmailFragment): EmailContract.View
        @Binds abstract fun bindPresenter(presenter: EmailPresenter): EmailContract.Presenter
        /**
         * The activity is inherited from the parent graph, so every step shares the same
         * LoginActivity.
         */
        @Binds abstract fun bindFlowController(activity: LoginActivity): EmailContract.FlowController
    }

    @Module
    abstract class PasswordStep {
        @Binds abstract fun bindView(view: PasswordFragment): PasswordContract.View
        @Binds abstract fun bindFlowController(activity: LoginActivity): PasswordContract.FlowController
    }

    @Module
    abstract class SsoStep {
        @Binds abstract fun bindView(view: SsoFragment): SsoContract.View
        @Binds abstract fun bindPresenter(presenter: SsoPresenter): SsoContract.Presenter
        @Binds abstract fun bindFlowController(activity: LoginActivity): SsoContract.FlowController
    }

    @Module
    abstract class ResetPasswordStep {
        @Binds abstract fun bindView(view: ResetPasswordFragment): ResetPasswordContract.View
        @Binds abstract fun bindPresenter(presenter: ResetPasswordPresenter): ResetPasswordContract.Presenter
        @Binds abstract fun bindFlowController(activity: LoginActivity): ResetPasswordContract.FlowController
    }

    @Module
    abstract class ChangePasswordStep {
        @Binds abstract fun bindView(view: ChangePasswordFragment): ChangePasswordContract.View
        /**
         * Matches the ChangePasswordContract.Presenter field that
         * ChangePasswordFragment_MembersInjector fills.
         */
        @Binds abstract fun bindPresenter(presenter: ChangePasswordPresenter): ChangePasswordContract.Presenter
        @Binds abstract fun bindFlowController(activity: LoginActivity): ChangePasswordContract.FlowController
    }
}
