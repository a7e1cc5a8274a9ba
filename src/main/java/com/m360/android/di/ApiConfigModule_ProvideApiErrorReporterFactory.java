/*
 * Provides the ApiErrorReporter binding. get() obtains an ApiErrorReporterImpl from its provider
 * and hands it to the module's provideApiErrorReporter, and the result is null-checked before it
 * is returned.
 */
package com.m360.android.di;

import com.m360.android.core.network.ApiErrorReporterImpl;
import com.m360.android.core.network.api.ApiErrorReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiConfigModule_ProvideApiErrorReporterFactory implements Factory<ApiErrorReporter> {
  private final ApiConfigModule module;

  private final Provider<ApiErrorReporterImpl> reporterProvider;

  public ApiConfigModule_ProvideApiErrorReporterFactory(ApiConfigModule module, Provider<ApiErrorReporterImpl> reporterProvider) {
    this.module = module;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public ApiErrorReporter get() {
    return provideApiErrorReporter(module, reporterProvider.get());
  }

  /**
   * Static creator used in place of the constructor, and it only stores the two arguments.
   */
  public static ApiConfigModule_ProvideApiErrorReporterFactory create(ApiConfigModule module, Provider<ApiErrorReporterImpl> reporterProvider) {
    return new ApiConfigModule_ProvideApiErrorReporterFactory(module, reporterProvider);
  }

  /**
   * Static, so the graph can call the module method directly. A null result raises
   * NullPointerException instead of being returned.
   */
  public static ApiErrorReporter provideApiErrorReporter(ApiConfigModule instance, ApiErrorReporterImpl reporter) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiErrorReporter(reporter));
  }
}
