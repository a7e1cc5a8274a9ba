/*
 * Builds LoadProgramStatus for Dagger from a single ProgramRepository provider.
 */
package com.m360.android.core.program.core.interactor.util;

import com.m360.android.core.program.core.boundary.ProgramRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadProgramStatus_Factory implements Factory<LoadProgramStatus> {
  private final Provider<ProgramRepository> programRepositoryProvider;

  public LoadProgramStatus_Factory(Provider<ProgramRepository> programRepositoryProvider) {
    this.programRepositoryProvider = programRepositoryProvider;
  }

  @Override
  public LoadProgramStatus get() {
    // The provider is asked on every get, and a new LoadProgramStatus wraps whatever repository it
    // returns.
    return newInstance(programRepositoryProvider.get());
  }

  public static LoadProgramStatus_Factory create(Provider<ProgramRepository> programRepositoryProvider) {
    return new LoadProgramStatus_Factory(programRepositoryProvider);
  }

  /**
   * Direct construction from a repository already at hand.
   */
  public static LoadProgramStatus newInstance(ProgramRepository programRepository) {
    return new LoadProgramStatus(programRepository);
  }
}
