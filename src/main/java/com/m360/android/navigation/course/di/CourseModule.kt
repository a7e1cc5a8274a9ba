/*
 * Binds the standalone course page's contracts: CourseActivity is the view and CoursePresenter the
 * presenter, so CoursePresenter receives the activity it reports to.
 */
package com.m360.android.navigation.course.di

import com.m360.android.navigation.course.CourseContract
import com.m360.android.navigation.course.presenter.CoursePresenter
import com.m360.android.navigation.course.view.CourseActivity
import dagger.Binds
import dagger.Module

@Module
abstract class CourseModule {

    @Binds
    abstract fun bindView(view: CourseActivity): CourseContract.View

    @Binds
    abstract fun bindPresenter(presenter: CoursePresenter): CourseContract.Presenter
}
