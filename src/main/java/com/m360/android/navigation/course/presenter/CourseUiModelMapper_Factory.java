/*
 * Creates CourseUiModelMapper instances for Dagger from five providers, one per constructor
 * argument of the mapper. Nothing is resolved at construction. get() reads every provider in
 * argument order and builds a new mapper on each call, so the mapper's dependencies are whatever
 * the providers return at that moment. The static create() and newInstance() let wiring code build
 * the factory, or a mapper from values in hand, without going through get().
 */
package com.m360.android.navigation.course.presenter;

import com.m360.android.core.course.ui.image.CourseImageFactory;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.core.training.ui.mapper.ExternalContentLabelMapper;
import com.m360.android.core.user.ui.image.UserImageFactory;
import com.m360.android.richtext.RichTextUiModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseUiModelMapper_Factory implements Factory<CourseUiModelMapper> {
  private final Provider<CourseImageFactory> courseImageFactoryProvider;

  private final Provider<UserImageFactory> userImageFactoryProvider;

  private final Provider<ExternalContentLabelMapper> externalContentLabelMapperProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<RichTextUiModelMapper> richTextUiModelMapperProvider;

  /**
   * The five providers all have different types, so passing them in the wrong order fails to
   * compile rather than misplacing a dependency.
   */
  public CourseUiModelMapper_Factory(Provider<CourseImageFactory> courseImageFactoryProvider, Provider<UserImageFactory> userImageFactoryProvider, Provider<ExternalContentLabelMapper> externalContentLabelMapperProvider, Provider<ResourcesRepository> resourcesRepositoryProvider, Provider<RichTextUiModelMapper> richTextUiModelMapperProvider) {
    this.courseImageFactoryProvider = courseImageFactoryProvider;
    this.userImageFactoryProvider = userImageFactoryProvider;
    this.externalContentLabelMapperProvider = externalContentLabelMapperProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.richTextUiModelMapperProvider = richTextUiModelMapperProvider;
  }

  @Override
  public CourseUiModelMapper get() {
    // An exception from any provider stops the build before the mapper is made.
    return newInstance(courseImageFactoryProvider.get(), userImageFactoryProvider.get(), externalContentLabelMapperProvider.get(), resourcesRepositoryProvider.get(), richTextUiModelMapperProvider.get());
  }

  public static CourseUiModelMapper_Factory create(Provider<CourseImageFactory> courseImageFactoryProvider, Provider<UserImageFactory> userImageFactoryProvider, Provider<ExternalContentLabelMapper> externalContentLabelMapperProvider, Provider<ResourcesRepository> resourcesRepositoryProvider, Provider<RichTextUiModelMapper> richTextUiModelMapperProvider) {
    return new CourseUiModelMapper_Factory(courseImageFactoryProvider, userImageFactoryProvider, externalContentLabelMapperProvider, resourcesRepositoryProvider, richTextUiModelMapperProvider);
  }

  /**
   * Takes ready values instead of providers and calls the constructor directly, with no caching.
   */
  public static CourseUiModelMapper newInstance(CourseImageFactory courseImageFactory, UserImageFactory userImageFactory, ExternalContentLabelMapper externalContentLabelMapper, ResourcesRepository resourcesRepository, RichTextUiModelMapper richTextUiModelMapper) {
    return new CourseUiModelMapper(courseImageFactory, userImageFactory, externalContentLabelMapper, resourcesRepository, richTextUiModelMapper);
  }
}
