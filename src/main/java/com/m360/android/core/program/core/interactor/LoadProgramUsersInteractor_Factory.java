/*
 * Builds LoadProgramUsersInteractor for Dagger from a ProgramRepository provider and a
 * ProgramUserRepository provider, and resolves both only when get runs.
 */
package com.m360.android.core.program.core.interactor;

import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.programusers.core.boundary.ProgramUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadProgramUsersInteractor_Factory implements Factory<LoadProgramUsersInteractor> {
  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<ProgramUserRepository> programUserRepositoryProvider;

  public LoadProgramUsersInteractor_Factory(Provider<ProgramRepository> programRepositoryProvider, Provider<ProgramUserRepository> programUserRepositoryProvider) {
    this.programRepositoryProvider = programRepositoryProvider;
    this.programUserRepositoryProvider = programUserRepositoryProvider;
  }

  @Override
  public LoadProgramUsersInteractor get() {
    // Both providers are asked on each call, in constructor order, and a new interactor is
    // returned every time.
    return newInstance(programRepositoryProvider.get(), programUserRepositoryProvider.get());
  }

  /**
   * create only stores the providers; nothing is resolved until get.
   */
  public static LoadProgramUsersInteractor_Factory create(Provider<ProgramRepository> programRepositoryProvider, Provider<ProgramUserRepository> programUserRepositoryProvider) {
    return new LoadProgramUsersInteractor_Factory(programRepositoryProvider, programUserRepositoryProvider);
  }

  /**
   * Builds straight from values and skips the providers. get relies on this, so both paths
   * construct the interactor the same way.
   */
  public static LoadProgramUsersInteractor newInstance(ProgramRepository programRepository, ProgramUserRepository programUserRepository) {
    return new LoadProgramUsersInteractor(programRepository, programUserRepository);
  }
}
