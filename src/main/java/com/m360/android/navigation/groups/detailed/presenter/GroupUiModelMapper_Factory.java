/*
 * Makes GroupUiModelMapper instances for Dagger from a helper provider and an api provider. get()
 * asks both providers for a value on every call, and newInstance builds a mapper from values the
 * caller already holds.
 */
package com.m360.android.navigation.groups.detailed.presenter;

import com.m360.android.core.group.ui.mapper.GroupUiModelMapperHelper;
import com.m360.android.core.network.api.Api;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GroupUiModelMapper_Factory implements Factory<GroupUiModelMapper> {
  private final Provider<GroupUiModelMapperHelper> helperProvider;

  private final Provider<Api> apiProvider;

  public GroupUiModelMapper_Factory(Provider<GroupUiModelMapperHelper> helperProvider,
      Provider<Api> apiProvider) {
    this.helperProvider = helperProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Every call builds a new mapper with fresh values from both providers.
   */
  @Override
  public GroupUiModelMapper get() {
    return newInstance(helperProvider.get(), apiProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static GroupUiModelMapper_Factory create(Provider<GroupUiModelMapperHelper> helperProvider,
      Provider<Api> apiProvider) {
    return new GroupUiModelMapper_Factory(helperProvider, apiProvider);
  }

  public static GroupUiModelMapper newInstance(GroupUiModelMapperHelper helper, Api api) {
    return new GroupUiModelMapper(helper, api);
  }
}
