/*
 * Dagger factory for CourseElementNetworkDataSource. get() takes the backend service from its
 * provider and builds a new data source with it through newInstance. create wraps a provider, and
 * newInstance accepts a service already in hand.
 */
package com.m360.android.core.courseelement.data.api;

import com.m360.android.core.network.apiinterface.Service360Interface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseElementNetworkDataSource_Factory implements Factory<CourseElementNetworkDataSource> {
  private final Provider<Service360Interface> backendProvider;

  public CourseElementNetworkDataSource_Factory(Provider<Service360Interface> backendProvider) {
    this.backendProvider = backendProvider;
  }

  @Override
  public CourseElementNetworkDataSource get() {
    // The service is resolved on each call, so each get() makes a new data source.
    return newInstance(backendProvider.get());
  }

  public static CourseElementNetworkDataSource_Factory create(Provider<Service360Interface> backendProvider) {
    return new CourseElementNetworkDataSource_Factory(backendProvider);
  }

  public static CourseElementNetworkDataSource newInstance(Service360Interface backend) {
    return new CourseElementNetworkDataSource(backend);
  }
}
