/*
 * Dagger factory for UpdateOfflineCatalog. It keeps one provider per constructor parameter,
 * resolved together on each get, plus static create and newInstance helpers. Arguments go in the
 * constructor's order: session workspace, account, course, program.
 */
package com.m360.android.catalog.data.cache;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.course.core.boundary.CourseRepository;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateOfflineCatalog_Factory implements Factory<UpdateOfflineCatalog> {
  /**
   * Each provider is read only in get.
   */
  private final Provider<SessionWorkspaceRepository> sessionWorkspaceRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  /**
   * Keeps the providers unresolved; nothing is created until get.
   */
  public UpdateOfflineCatalog_Factory(Provider<SessionWorkspaceRepository> sessionWorkspaceRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<CourseRepository> courseRepositoryProvider, Provider<ProgramRepository> programRepositoryProvider) {
    this.sessionWorkspaceRepositoryProvider = sessionWorkspaceRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.programRepositoryProvider = programRepositoryProvider;
  }

  @Override
  public UpdateOfflineCatalog get() {
    // Every call resolves all four providers and constructs a new UpdateOfflineCatalog; whether
    // the dependencies are shared rests on the providers.
    return newInstance(sessionWorkspaceRepositoryProvider.get(), accountRepositoryProvider.get(), courseRepositoryProvider.get(), programRepositoryProvider.get());
  }

  /**
   * Only wraps the providers into a factory.
   */
  public static UpdateOfflineCatalog_Factory create(Provider<SessionWorkspaceRepository> sessionWorkspaceRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<CourseRepository> courseRepositoryProvider, Provider<ProgramRepository> programRepositoryProvider) {
    return new UpdateOfflineCatalog_Factory(sessionWorkspaceRepositoryProvider, accountRepositoryProvider, courseRepositoryProvider, programRepositoryProvider);
  }

  /**
   * Builds the use case straight from ready instances, with the arguments in constructor order.
   */
  public static UpdateOfflineCatalog newInstance(SessionWorkspaceRepository sessionWorkspaceRepository, AccountRepository accountRepository, CourseRepository courseRepository, ProgramRepository programRepository) {
    return new UpdateOfflineCatalog(sessionWorkspaceRepository, accountRepository, courseRepository, programRepository);
  }
}
