/*
 * Supplies ResourcesRepositoryImpl to Dagger. get() asks the stored Context provider for a context
 * on every call and builds a new repository around it through newInstance. create() just wraps the
 * provider in a new factory.
 */
package com.m360.android.core.resources.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesRepositoryImpl_Factory implements Factory<ResourcesRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public ResourcesRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ResourcesRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new ResourcesRepositoryImpl_Factory(contextProvider);
  }

  public static ResourcesRepositoryImpl newInstance(Context context) {
    return new ResourcesRepositoryImpl(context);
  }
}
