/*
 * Builds the FeedPresenterHelper used by screen tests, over a feed repository that returns an
 * empty page and records each FeedSource it is asked for. Collaborators that an empty feed never
 * reaches are proxies from unreached(), so any call to them fails the test with that method's
 * name. The UI model mappers use resources from the Robolectric application, so callers must run
 * under Robolectric. Like and unlike share one backend built from the given Api.
 */
package com.m360.android.feed

import com.m360.android.apitests.ApiModule
import com.m360.android.core.amplitude.AmplitudeManager
import com.m360.android.core.amplitude.SocialAnalytics
import com.m360.android.core.course.ui.image.CourseImageFactory
import com.m360.android.core.network.api.Api
import com.m360.android.core.program.ui.image.ProgramImageFactory
import com.m360.android.core.resources.data.ResourcesRepositoryImpl
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.android.core.utils.time.TimeToTextMapper
import com.m360.android.feed.core.boundary.FeedRepository
import com.m360.android.feed.core.entity.FeedPage
import com.m360.android.feed.core.entity.FeedSource
import com.m360.android.feed.core.interactor.FatFeedItemMapper
import com.m360.android.feed.core.interactor.FeedDependencyLoader
import com.m360.android.feed.core.interactor.LikeInteractor
import com.m360.android.feed.core.interactor.LoadFeedInteractor
import com.m360.android.feed.core.interactor.UnlikeInteractor
import com.m360.android.feed.ui.image.WebsitePreviewFactory
import com.m360.android.feed.ui.presenter.FeedPresenterHelper
import com.m360.android.feed.ui.presenter.mapper.CourseElementFeedItemUiModelMapper
import com.m360.android.feed.ui.presenter.mapper.CourseFeedItemUiModelMapper
import com.m360.android.feed.ui.presenter.mapper.FeedUiModelMapper
import com.m360.android.feed.ui.presenter.mapper.PostFeedItemUiModelMapper
import com.m360.android.feed.ui.presenter.mapper.ProgramFeedItemUiModelMapper
import com.m360.android.feed.ui.presenter.mapper.component.AuthorUiModelMapper_Factory
import com.m360.android.feed.ui.presenter.mapper.component.HeadbandUiModelMapper_Factory
import com.m360.android.feed.ui.presenter.mapper.component.LikeToggleDataMapper
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.util.Either
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import org.robolectric.RuntimeEnvironment

/**
 * The feed part of a screen that shows a feed, over an empty feed whose reads are kept in
 * [sources]: for the tests of those screens, whose entries are the news feed's.
 */
fun emptyFeedHelper(scope: CoroutineScope, api: Api, sources: MutableList<FeedSource>): FeedPresenterHelper {
    // Every read appends its source to the caller's list and returns an empty page; the before
    // cursor is ignored.
    val feed = object : FeedRepository {
        override fun getFeed(source: FeedSource, before: String?): Either<FeedPage, Throwable> {
            sources += source
            return Either.First(FeedPage(emptyList(), false))
        }
    }
    // The Robolectric application, needed for resources and media paths.
    val context = RuntimeEnvironment.getApplication()
    val resources = ResourcesRepositoryImpl(context)
    val time = TimeToTextMapper(resources)
    val users = UserImageFactory(api)
    val courses = CourseImageFactory(api, unreached(), MediaPathProvider(context))
    val programs = ProgramImageFactory(api, unreached(), MediaPathProvider(context))
    // Built through their factories' newInstance, with the resources and mappers built above.
    val headband = HeadbandUiModelMapper_Factory.newInstance(resources)
    val author = AuthorUiModelMapper_Factory.newInstance(users, time)
    // Built from the caller's Api and shared by the like and unlike interactors.
    val backend = ApiModule().provideBackend(api)
    // Its first argument and the feed loader's dependencies are unreached proxies, so these calls
    // would fail if an empty feed ever reached them.
    return FeedPresenterHelper(
        unreached(), scope,
        LoadFeedInteractor(feed, FeedDependencyLoader(unreached(), unreached(), unreached()), FatFeedItemMapper()),
        com.m360.android.core.courseelement.core.interactor.LoadMediaInteractor(unreached()),
        LikeInteractor(backend, SocialAnalytics(AmplitudeManager)), UnlikeInteractor(backend),
        UpdateAchievementInteractor(unreached(), unreached()),
        FeedUiModelMapper(
            CourseFeedItemUiModelMapper(resources, users, courses, time, headband, LikeToggleDataMapper()),
            CourseElementFeedItemUiModelMapper(headband, resources),
            ProgramFeedItemUiModelMapper(resources, headband, author, programs, LikeToggleDataMapper()),
            PostFeedItemUiModelMapper(author, unreached(), users, courses, programs, WebsitePreviewFactory(), time, LikeToggleDataMapper()),
        ),
    )
}

/** A collaborator an empty feed never calls. */
private inline fun <reified T> unreached(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        error("${method.name} is not expected here")
    } as T
