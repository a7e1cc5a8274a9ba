package com.m360.mobile.path.di

import com.m360.mobile.course.navigation.CourseNavigator
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.interactor.LoadDetailedPathInteractor
import com.m360.mobile.path.core.interactor.SelfEnrollToPathInteractor
import com.m360.mobile.path.data.NetworkPathRepository
import com.m360.mobile.path.data.api.PathApi
import com.m360.mobile.path.navigation.PathNavigator
import com.m360.mobile.path.ui.description.PathDescriptionContract
import com.m360.mobile.path.ui.description.presenter.PathDescriptionPresenter
import com.m360.mobile.path.ui.description.presenter.PathDescriptionUiModelMapper
import com.m360.mobile.path.ui.image.PathImageFactory
import com.m360.mobile.program.navigation.ProgramNavigator
import com.m360.mobile.training.ui.mapper.DurationUiMapper
import com.m360.mobile.user.ui.image.UserImageFactory
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

/**
 * Paths and their description screen. The repository is single, so the paths and trackings it
 * keeps in memory (and forgets on enrolment) are the same for every screen. The presenter takes
 * its screen's scope, view and navigators as parameters.
 */
val pathModule = module {
    factory { PathApi(get()) }
    single<PathRepository> { NetworkPathRepository(get()) }
    factory { LoadDetailedPathInteractor(get(), get(), get(), get(), get()) }
    factory { SelfEnrollToPathInteractor(get(), get()) }
    factory { PathImageFactory(get()) }
    factory { PathDescriptionUiModelMapper(get(), get(), get(), UserImageFactory(get()), DurationUiMapper()) }
    factory<PathDescriptionContract.PathDescriptionContractPresenter> {
        (scope: CoroutineScope, view: PathDescriptionContract.View, courseNavigator: CourseNavigator, programNavigator: ProgramNavigator, pathNavigator: PathNavigator) ->
        PathDescriptionPresenter(scope, view, get(), get(), get(), courseNavigator, programNavigator, pathNavigator)
    }
}
