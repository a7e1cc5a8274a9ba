/*
 * Registers the path, course and program navigators in Koin as factories, so each request builds a
 * new one on the Context passed as its first parameter; a request without that parameter cannot be
 * resolved.
 */
package com.m360.android.path.di

import android.content.Context
import com.m360.android.flowcontroller.ActivityPathNavigator
import com.m360.android.path.navigation.ActivityCourseNavigator
import com.m360.android.path.navigation.ActivityProgramNavigator
import com.m360.mobile.course.navigation.CourseNavigator
import com.m360.mobile.path.navigation.PathNavigator
import com.m360.mobile.program.navigation.ProgramNavigator
import org.koin.dsl.module

/** The navigators of the path description, each built on the screen that asks for it. */
val pathAndroidModule = module {
    factory<PathNavigator> { (context: Context) -> ActivityPathNavigator(context) }
    factory<CourseNavigator> { (context: Context) -> ActivityCourseNavigator(context) }
    factory<ProgramNavigator> { (context: Context) -> ActivityProgramNavigator(context) }
}
