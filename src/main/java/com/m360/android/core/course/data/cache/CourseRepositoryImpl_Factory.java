/*
 * Dagger factory for CourseRepositoryImpl. It holds a provider for the backend service and one for
 * the course Realm repository. get() asks each provider for an instance and passes both to
 * newInstance, so every call builds a new repository.
 */
package com.m360.android.core.course.data.cache;

import com.m360.android.core.course.data.realm.CourseRealmRepository;
import com.m360.android.core.network.apiinterface.Service360Interface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseRepositoryImpl_Factory implements Factory<CourseRepositoryImpl> {
  private final Provider<Service360Interface> backendProvider;

  private final Provider<CourseRealmRepository> realmRepositoryProvider;

  public CourseRepositoryImpl_Factory(Provider<Service360Interface> backendProvider, Provider<CourseRealmRepository> realmRepositoryProvider) {
    this.backendProvider = backendProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
  }

  @Override
  public CourseRepositoryImpl get() {
    // Both providers are asked on each call, not at construction, so the dependencies are resolved
    // only when a repository is needed.
    return newInstance(backendProvider.get(), realmRepositoryProvider.get());
  }

  public static CourseRepositoryImpl_Factory create(Provider<Service360Interface> backendProvider, Provider<CourseRealmRepository> realmRepositoryProvider) {
    return new CourseRepositoryImpl_Factory(backendProvider, realmRepositoryProvider);
  }

  public static CourseRepositoryImpl newInstance(Service360Interface backend, CourseRealmRepository realmRepository) {
    return new CourseRepositoryImpl(backend, realmRepository);
  }
}
