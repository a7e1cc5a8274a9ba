/*
 * Creates MemberListUiModelMapper objects for Dagger. It keeps providers for a RoleUiModelMapper
 * and a UserImageFactory, resolves both on every get(), and builds a new mapper through
 * newInstance. create and the constructor only store the providers and do no lookup.
 */
package com.m360.android.navigation.user.members.presenter;

import com.m360.android.core.role.ui.mapper.RoleUiModelMapper;
import com.m360.android.core.user.ui.image.UserImageFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberListUiModelMapper_Factory implements Factory<MemberListUiModelMapper> {
  private final Provider<RoleUiModelMapper> roleUiModelMapperProvider;

  private final Provider<UserImageFactory> userImageFactoryProvider;

  public MemberListUiModelMapper_Factory(Provider<RoleUiModelMapper> roleUiModelMapperProvider,
      Provider<UserImageFactory> userImageFactoryProvider) {
    this.roleUiModelMapperProvider = roleUiModelMapperProvider;
    this.userImageFactoryProvider = userImageFactoryProvider;
  }

  @Override
  public MemberListUiModelMapper get() {
    // The role mapper is resolved first, then the image factory. This order matches the mapper
    // constructor.
    return newInstance(roleUiModelMapperProvider.get(), userImageFactoryProvider.get());
  }

  public static MemberListUiModelMapper_Factory create(
      Provider<RoleUiModelMapper> roleUiModelMapperProvider,
      Provider<UserImageFactory> userImageFactoryProvider) {
    return new MemberListUiModelMapper_Factory(roleUiModelMapperProvider, userImageFactoryProvider);
  }

  /**
   * Callers that already hold both collaborators can build the mapper here and bypass the
   * providers.
   */
  public static MemberListUiModelMapper newInstance(RoleUiModelMapper roleUiModelMapper,
      UserImageFactory userImageFactory) {
    return new MemberListUiModelMapper(roleUiModelMapper, userImageFactory);
  }
}
