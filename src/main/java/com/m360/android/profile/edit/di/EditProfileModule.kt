/*
 * Binds EditProfileActivity as the presenter's view, lifecycle owner and change-password listener,
 * and binds EditProfilePresenter as the presenter. It also contributes a fragment-scoped injector
 * for ChangePasswordDialog. The dialog's own module binds the dialog as its view and
 * ChangePasswordPresenter as its presenter, while the listener comes from this parent graph.
 */
package com.m360.android.profile.edit.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.profile.edit.ChangePasswordContract
import com.m360.android.profile.edit.EditProfileContract
import com.m360.android.profile.edit.presenter.ChangePasswordPresenter
import com.m360.android.profile.edit.presenter.EditProfilePresenter
import com.m360.android.profile.edit.view.ChangePasswordDialog
import com.m360.android.profile.edit.view.EditProfileActivity
import com.m360.android.util.di.FragmentScoped
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The edit screen is its presenter's view and lifecycle, and hears of a changed password from the
 * dialog it opens.
 */
@Module
abstract class EditProfileModule {

    @Binds
    abstract fun bindView(activity: EditProfileActivity): EditProfileContract.View

    /**
     * EditProfilePresenter ties its coroutine scope to this owner and cancels it at ON_DESTROY.
     */
    @Binds
    abstract fun bindLifecycleOwner(activity: EditProfileActivity): LifecycleOwner

    @Binds
    abstract fun bindPresenter(presenter: EditProfilePresenter): EditProfileContract.Presenter

    /**
     * Resolved from this graph when the dialog is injected, so the dialog reports back to the
     * activity.
     */
    @Binds
    abstract fun bindChangePasswordListener(activity: EditProfileActivity): ChangePasswordDialog.Listener

    /**
     * Each dialog injection gets its own subcomponent built from ChangePasswordDialogModule.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = [ChangePasswordDialogModule::class])
    abstract fun changePasswordDialog(): ChangePasswordDialog

    @Module
    abstract class ChangePasswordDialogModule {

        @Binds
        abstract fun bindView(dialog: ChangePasswordDialog): ChangePasswordContract.View

        @Binds
        abstract fun bindPresenter(presenter: ChangePasswordPresenter): ChangePasswordContract.Presenter
    }
}
