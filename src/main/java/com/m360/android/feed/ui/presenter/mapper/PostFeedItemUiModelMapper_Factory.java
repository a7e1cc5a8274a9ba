/*
 * Dagger factory for PostFeedItemUiModelMapper, holding eight providers. They supply the author
 * mapper, a media handler factory, user, course and program image factories, the website preview
 * factory, the time formatter and the like-toggle mapper. The constructor and create only store
 * them. get asks each one for a value once and passes the values to newInstance in the mapper's
 * constructor order.
 */
package com.m360.android.feed.ui.presenter.mapper;

import com.m360.android.core.course.ui.image.CourseImageFactory;
import com.m360.android.core.program.ui.image.ProgramImageFactory;
import com.m360.android.core.user.ui.image.UserImageFactory;
import com.m360.android.core.utils.time.TimeToTextMapper;
import com.m360.android.feed.ui.image.WebsitePreviewFactory;
import com.m360.android.feed.ui.presenter.mapper.component.AuthorUiModelMapper;
import com.m360.android.feed.ui.presenter.mapper.component.LikeToggleDataMapper;
import com.m360.android.util.media.factory.MediaHandlerFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostFeedItemUiModelMapper_Factory implements Factory<PostFeedItemUiModelMapper> {
  /**
   * Each field mirrors one constructor parameter of the mapper, in the same position. A new mapper
   * dependency needs a matching field, constructor and create parameter, and an argument in get
   * and newInstance.
   */
  private final Provider<AuthorUiModelMapper> authorUiModelMapperProvider;

  private final Provider<MediaHandlerFactory> mediaHandlerFactoryProvider;

  private final Provider<UserImageFactory> userImageFactoryProvider;

  private final Provider<CourseImageFactory> courseImageFactoryProvider;

  private final Provider<ProgramImageFactory> programImageFactoryProvider;

  /**
   * Supplies the factory for website link preview images.
   */
  private final Provider<WebsitePreviewFactory> websitePreviewFactoryProvider;

  /**
   * Supplies the formatter the mapper uses for reply timestamps.
   */
  private final Provider<TimeToTextMapper> timeToTextMapperProvider;

  /**
   * Supplies the like-toggle mapper used for both the post and its last reply.
   */
  private final Provider<LikeToggleDataMapper> likeToggleDataMapperProvider;

  public PostFeedItemUiModelMapper_Factory(Provider<AuthorUiModelMapper> authorUiModelMapperProvider,
      Provider<MediaHandlerFactory> mediaHandlerFactoryProvider,
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<CourseImageFactory> courseImageFactoryProvider,
      Provider<ProgramImageFactory> programImageFactoryProvider,
      Provider<WebsitePreviewFactory> websitePreviewFactoryProvider,
      Provider<TimeToTextMapper> timeToTextMapperProvider,
      Provider<LikeToggleDataMapper> likeToggleDataMapperProvider) {
    this.authorUiModelMapperProvider = authorUiModelMapperProvider;
    this.mediaHandlerFactoryProvider = mediaHandlerFactoryProvider;
    this.userImageFactoryProvider = userImageFactoryProvider;
    this.courseImageFactoryProvider = courseImageFactoryProvider;
    this.programImageFactoryProvider = programImageFactoryProvider;
    this.websitePreviewFactoryProvider = websitePreviewFactoryProvider;
    this.timeToTextMapperProvider = timeToTextMapperProvider;
    this.likeToggleDataMapperProvider = likeToggleDataMapperProvider;
  }

  /**
   * Returns a new mapper on every call; how often the dependencies themselves are recreated is up
   * to the providers.
   */
  @Override
  public PostFeedItemUiModelMapper get() {
    return newInstance(authorUiModelMapperProvider.get(), mediaHandlerFactoryProvider.get(), userImageFactoryProvider.get(), courseImageFactoryProvider.get(), programImageFactoryProvider.get(), websitePreviewFactoryProvider.get(), timeToTextMapperProvider.get(), likeToggleDataMapperProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a factory without resolving any of them.
   */
  public static PostFeedItemUiModelMapper_Factory create(Provider<AuthorUiModelMapper> authorUiModelMapperProvider,
      Provider<MediaHandlerFactory> mediaHandlerFactoryProvider,
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<CourseImageFactory> courseImageFactoryProvider,
      Provider<ProgramImageFactory> programImageFactoryProvider,
      Provider<WebsitePreviewFactory> websitePreviewFactoryProvider,
      Provider<TimeToTextMapper> timeToTextMapperProvider,
      Provider<LikeToggleDataMapper> likeToggleDataMapperProvider) {
    return new PostFeedItemUiModelMapper_Factory(authorUiModelMapperProvider, mediaHandlerFactoryProvider, userImageFactoryProvider, courseImageFactoryProvider, programImageFactoryProvider, websitePreviewFactoryProvider, timeToTextMapperProvider, likeToggleDataMapperProvider);
  }

  /**
   * Constructs the mapper from ready instances, the path get takes after resolving its providers.
   * Callers that already hold all eight dependencies can use it directly.
   */
  public static PostFeedItemUiModelMapper newInstance(AuthorUiModelMapper authorUiModelMapper,
      MediaHandlerFactory mediaHandlerFactory,
      UserImageFactory userImageFactory,
      CourseImageFactory courseImageFactory,
      ProgramImageFactory programImageFactory,
      WebsitePreviewFactory websitePreviewFactory,
      TimeToTextMapper timeToTextMapper,
      LikeToggleDataMapper likeToggleDataMapper) {
    return new PostFeedItemUiModelMapper(authorUiModelMapper, mediaHandlerFactory, userImageFactory, courseImageFactory, programImageFactory, websitePreviewFactory, timeToTextMapper, likeToggleDataMapper);
  }
}
