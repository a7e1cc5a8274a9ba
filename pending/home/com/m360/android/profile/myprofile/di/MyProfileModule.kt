package com.m360.android.profile.myprofile.di

import androidx.fragment.app.Fragment
import com.m360.android.profile.myprofile.MyProfileContract
import com.m360.android.profile.myprofile.presenter.MyProfilePresenter
import com.m360.android.profile.myprofile.view.MyProfileFragment
import com.m360.mobile.validations.validations.core.interactor.GetPendingValidationCountInteractor
import com.m360.mobile.validations.validations.core.interactor.HasAccessToValidationsInteractor
import dagger.Binds
import dagger.Module
import dagger.Provides
import org.koin.core.Koin

/**
 * The fragment is the presenter's view and the fragment the lifecycle, context and fragment
 * manager modules listed beside this one read. The validation interactors are the shared code's,
 * taken from Koin.
 */
@Module
abstract class MyProfileModule {

    @Binds
    abstract fun bindFragment(fragment: MyProfileFragment): Fragment

    @Binds
    abstract fun bindView(view: MyProfileFragment): MyProfileContract.View

    @Binds
    abstract fun bindPresenter(presenter: MyProfilePresenter): MyProfileContract.Presenter

    companion object {
        @Provides
        fun provideGetPendingValidationCountInteractor(koin: Koin): GetPendingValidationCountInteractor = koin.get()

        @Provides
        fun provideHasAccessToValidationsInteractor(koin: Koin): HasAccessToValidationsInteractor = koin.get()
    }
}
