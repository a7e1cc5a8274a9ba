/*
 * Builds LoadDetailedProgramInteractor for Dagger from eight providers, one per constructor
 * parameter. The providers are stored at construction and are asked for their values only when get
 * runs. So each get resolves all eight dependencies again and returns a new interactor. create
 * does the same as the constructor, and newInstance builds the interactor straight from values;
 * get calls newInstance.
 */
package com.m360.android.core.program.core.interactor;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.attempt.core.boundary.AttemptRepository;
import com.m360.android.core.course.core.boundary.CourseRepository;
import com.m360.android.core.courseelement.core.boundary.CourseElementRepository;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.program.core.interactor.util.LoadProgramStatus;
import com.m360.android.core.program.core.interactor.util.LoadRegistrationState;
import com.m360.android.core.user.core.boundary.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadDetailedProgramInteractor_Factory implements Factory<LoadDetailedProgramInteractor> {
  /**
   * The fields keep the constructor's parameter order, which get and newInstance follow when
   * passing values on.
   */
  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<CourseElementRepository> courseElementRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AttemptRepository> attemptRepositoryProvider;

  /**
   * LoadProgramStatus and LoadRegistrationState have providers of their own, so their instances
   * come from the graph rather than being built here from the repositories.
   */
  private final Provider<LoadProgramStatus> loadProgramStatusProvider;

  private final Provider<LoadRegistrationState> loadRegistrationStateProvider;

  public LoadDetailedProgramInteractor_Factory(Provider<ProgramRepository> programRepositoryProvider, Provider<CourseRepository> courseRepositoryProvider, Provider<CourseElementRepository> courseElementRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<AttemptRepository> attemptRepositoryProvider, Provider<LoadProgramStatus> loadProgramStatusProvider, Provider<LoadRegistrationState> loadRegistrationStateProvider) {
    this.programRepositoryProvider = programRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseElementRepositoryProvider = courseElementRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.loadProgramStatusProvider = loadProgramStatusProvider;
    this.loadRegistrationStateProvider = loadRegistrationStateProvider;
  }

  @Override
  public LoadDetailedProgramInteractor get() {
    // Each provider is asked once per get, in constructor order. The arguments are positional, but
    // every type differs, so swapping two of them fails to compile.
    return newInstance(programRepositoryProvider.get(), courseRepositoryProvider.get(), courseElementRepositoryProvider.get(), userRepositoryProvider.get(), accountRepositoryProvider.get(), attemptRepositoryProvider.get(), loadProgramStatusProvider.get(), loadRegistrationStateProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public static LoadDetailedProgramInteractor_Factory create(Provider<ProgramRepository> programRepositoryProvider, Provider<CourseRepository> courseRepositoryProvider, Provider<CourseElementRepository> courseElementRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<AttemptRepository> attemptRepositoryProvider, Provider<LoadProgramStatus> loadProgramStatusProvider, Provider<LoadRegistrationState> loadRegistrationStateProvider) {
    return new LoadDetailedProgramInteractor_Factory(programRepositoryProvider, courseRepositoryProvider, courseElementRepositoryProvider, userRepositoryProvider, accountRepositoryProvider, attemptRepositoryProvider, loadProgramStatusProvider, loadRegistrationStateProvider);
  }

  /**
   * Plain construction with no providers, for use where all eight values are already at hand.
   */
  public static LoadDetailedProgramInteractor newInstance(ProgramRepository programRepository, CourseRepository courseRepository, CourseElementRepository courseElementRepository, UserRepository userRepository, AccountRepository accountRepository, AttemptRepository attemptRepository, LoadProgramStatus loadProgramStatus, LoadRegistrationState loadRegistrationState) {
    return new LoadDetailedProgramInteractor(programRepository, courseRepository, courseElementRepository, userRepository, accountRepository, attemptRepository, loadProgramStatus, loadRegistrationState);
  }
}
