/*
 * Dagger factory for SummarizedProgramMapper: it keeps a DurationMapper provider and, on each get,
 * builds a new mapper around the instance that provider returns.
 */
package com.m360.android.core.program.data.mapper;

import com.m360.android.core.training.mapper.DurationMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummarizedProgramMapper_Factory implements Factory<SummarizedProgramMapper> {
  private final Provider<DurationMapper> durationMapperProvider;

  /**
   * Only stores the provider; it is first called in get.
   */
  public SummarizedProgramMapper_Factory(Provider<DurationMapper> durationMapperProvider) {
    this.durationMapperProvider = durationMapperProvider;
  }

  @Override
  public SummarizedProgramMapper get() {
    return newInstance(durationMapperProvider.get());
  }

  public static SummarizedProgramMapper_Factory create(Provider<DurationMapper> durationMapperProvider) {
    return new SummarizedProgramMapper_Factory(durationMapperProvider);
  }

  /**
   * newInstance takes a DurationMapper already in hand and bypasses the provider.
   */
  public static SummarizedProgramMapper newInstance(DurationMapper durationMapper) {
    return new SummarizedProgramMapper(durationMapper);
  }
}
