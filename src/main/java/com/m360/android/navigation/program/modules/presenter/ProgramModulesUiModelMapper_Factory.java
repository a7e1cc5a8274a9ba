/*
 * Supplies ProgramModulesUiModelMapper instances to Dagger. The mapper needs six collaborators:
 * user and program image factories, a rich text mapper, a course mapper, a date range text mapper
 * and a resources repository. The factory keeps one Provider for each collaborator and resolves
 * all six on every get(). It then hands them to newInstance, which calls the mapper constructor
 * directly. create builds the factory from providers. newInstance can be called alone when the
 * collaborators already exist. Every get() constructs a new mapper, because no instance is stored.
 */
package com.m360.android.navigation.program.modules.presenter;

import com.m360.android.core.program.ui.image.ProgramImageFactory;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.core.user.ui.image.UserImageFactory;
import com.m360.android.navigation.course.presenter.CourseUiModelMapper;
import com.m360.android.richtext.RichTextUiModelMapper;
import com.m360.android.util.FromDateToDateTextMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramModulesUiModelMapper_Factory implements Factory<ProgramModulesUiModelMapper> {
  private final Provider<UserImageFactory> userImageFactoryProvider;

  private final Provider<ProgramImageFactory> programImageFactoryProvider;

  private final Provider<RichTextUiModelMapper> richTextUiModelMapperProvider;

  /**
   * The course mapper comes from the separate course presenter package. Changing its constructor
   * affects this factory only through this provider's type.
   */
  private final Provider<CourseUiModelMapper> courseUiModelMapperProvider;

  private final Provider<FromDateToDateTextMapper> fromDateToDateTextMapperProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public ProgramModulesUiModelMapper_Factory(
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<ProgramImageFactory> programImageFactoryProvider,
      Provider<RichTextUiModelMapper> richTextUiModelMapperProvider,
      Provider<CourseUiModelMapper> courseUiModelMapperProvider,
      Provider<FromDateToDateTextMapper> fromDateToDateTextMapperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.userImageFactoryProvider = userImageFactoryProvider;
    this.programImageFactoryProvider = programImageFactoryProvider;
    this.richTextUiModelMapperProvider = richTextUiModelMapperProvider;
    this.courseUiModelMapperProvider = courseUiModelMapperProvider;
    this.fromDateToDateTextMapperProvider = fromDateToDateTextMapperProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public ProgramModulesUiModelMapper get() {
    // All six providers are called before construction, in the order the constructor expects. A
    // failure in any one of them aborts the call with no partial mapper.
    return newInstance(userImageFactoryProvider.get(), programImageFactoryProvider.get(), richTextUiModelMapperProvider.get(), courseUiModelMapperProvider.get(), fromDateToDateTextMapperProvider.get(), resourcesRepositoryProvider.get());
  }

  public static ProgramModulesUiModelMapper_Factory create(
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<ProgramImageFactory> programImageFactoryProvider,
      Provider<RichTextUiModelMapper> richTextUiModelMapperProvider,
      Provider<CourseUiModelMapper> courseUiModelMapperProvider,
      Provider<FromDateToDateTextMapper> fromDateToDateTextMapperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new ProgramModulesUiModelMapper_Factory(userImageFactoryProvider, programImageFactoryProvider, richTextUiModelMapperProvider, courseUiModelMapperProvider, fromDateToDateTextMapperProvider, resourcesRepositoryProvider);
  }

  /**
   * The argument order must match the ProgramModulesUiModelMapper constructor exactly. Add or
   * remove a collaborator in all four places here together: the field, the constructor, create and
   * newInstance.
   */
  public static ProgramModulesUiModelMapper newInstance(UserImageFactory userImageFactory,
      ProgramImageFactory programImageFactory, RichTextUiModelMapper richTextUiModelMapper,
      CourseUiModelMapper courseUiModelMapper, FromDateToDateTextMapper fromDateToDateTextMapper,
      ResourcesRepository resourcesRepository) {
    return new ProgramModulesUiModelMapper(userImageFactory, programImageFactory, richTextUiModelMapper, courseUiModelMapper, fromDateToDateTextMapper, resourcesRepository);
  }
}
