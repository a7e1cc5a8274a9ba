/*
 * Supplies GroupUiModelMapperHelper to the Dagger graph from three providers: group images, user
 * images and resources. Nothing is resolved at construction. Each get() reads all three providers
 * and builds a new helper, and newInstance offers the same construction to callers that already
 * hold the dependencies.
 */
package com.m360.android.core.group.ui.mapper;

import com.m360.android.core.group.ui.image.GroupImageFactory;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.core.user.ui.image.UserImageFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupUiModelMapperHelper_Factory implements Factory<GroupUiModelMapperHelper> {
  private final Provider<GroupImageFactory> groupImageFactoryProvider;

  private final Provider<UserImageFactory> userImageFactoryProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public GroupUiModelMapperHelper_Factory(Provider<GroupImageFactory> groupImageFactoryProvider, Provider<UserImageFactory> userImageFactoryProvider, Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.groupImageFactoryProvider = groupImageFactoryProvider;
    this.userImageFactoryProvider = userImageFactoryProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public GroupUiModelMapperHelper get() {
    // Providers are passed as groupImageFactory, userImageFactory, resourcesRepository, matching
    // the helper's constructor. Swapping two would not compile, since their types differ.
    return newInstance(groupImageFactoryProvider.get(), userImageFactoryProvider.get(), resourcesRepositoryProvider.get());
  }

  /**
   * create() is the static entry point; it wraps the three providers without calling them.
   */
  public static GroupUiModelMapperHelper_Factory create(Provider<GroupImageFactory> groupImageFactoryProvider, Provider<UserImageFactory> userImageFactoryProvider, Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new GroupUiModelMapperHelper_Factory(groupImageFactoryProvider, userImageFactoryProvider, resourcesRepositoryProvider);
  }

  public static GroupUiModelMapperHelper newInstance(GroupImageFactory groupImageFactory, UserImageFactory userImageFactory, ResourcesRepository resourcesRepository) {
    return new GroupUiModelMapperHelper(groupImageFactory, userImageFactory, resourcesRepository);
  }
}
