/*
 * Makes Dagger supply CourseFragment for the course page's view contract and
 * CourseFragmentPresenter for its presenter contract, so that presenter receives the fragment as
 * its view.
 */
package com.m360.android.navigation.course.di

import com.m360.android.navigation.course.CourseFragmentContract
import com.m360.android.navigation.course.presenter.CourseFragmentPresenter
import com.m360.android.navigation.course.view.CourseFragment
import dagger.Binds
import dagger.Module

@Module
abstract class CourseFragmentModule {

    @Binds
    abstract fun bindView(view: CourseFragment): CourseFragmentContract.View

    @Binds
    abstract fun bindPresenter(presenter: CourseFragmentPresenter): CourseFragmentContract.Presenter
}
