/*
 * Dagger factory for ProgramRealmRepository. It keeps one provider per constructor dependency: the
 * account repository, the workspace DAO, and the status, program and summarized-program mappers.
 * Each get pulls one instance from every provider and passes them, in that order, to a new
 * repository.
 */
package com.m360.android.core.program.data.realm;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.program.data.mapper.ProgramMapper;
import com.m360.android.core.program.data.mapper.ProgramStatusMapper;
import com.m360.android.core.program.data.mapper.SummarizedProgramMapper;
import com.m360.mobile.workspace.data.SessionWorkspaceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramRealmRepository_Factory implements Factory<ProgramRealmRepository> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SessionWorkspaceDao> workspaceDaoProvider;

  private final Provider<ProgramStatusMapper> statusMapperProvider;

  private final Provider<ProgramMapper> programMapperProvider;

  private final Provider<SummarizedProgramMapper> summarizedProgramMapperProvider;

  /**
   * The providers are only stored here; none is called before get.
   */
  public ProgramRealmRepository_Factory(Provider<AccountRepository> accountRepositoryProvider, Provider<SessionWorkspaceDao> workspaceDaoProvider, Provider<ProgramStatusMapper> statusMapperProvider, Provider<ProgramMapper> programMapperProvider, Provider<SummarizedProgramMapper> summarizedProgramMapperProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.workspaceDaoProvider = workspaceDaoProvider;
    this.statusMapperProvider = statusMapperProvider;
    this.programMapperProvider = programMapperProvider;
    this.summarizedProgramMapperProvider = summarizedProgramMapperProvider;
  }

  @Override
  public ProgramRealmRepository get() {
    // When programMapperProvider is a ProgramMapper_Factory and statusMapperProvider is a
    // ProgramStatusMapper_Factory, each get here also builds a new ProgramMapper with its four
    // mappers and a new ProgramStatusMapper with its UserAttemptMapper.
    return newInstance(accountRepositoryProvider.get(), workspaceDaoProvider.get(), statusMapperProvider.get(), programMapperProvider.get(), summarizedProgramMapperProvider.get());
  }

  /**
   * create builds a factory over the given providers without building a repository.
   */
  public static ProgramRealmRepository_Factory create(Provider<AccountRepository> accountRepositoryProvider, Provider<SessionWorkspaceDao> workspaceDaoProvider, Provider<ProgramStatusMapper> statusMapperProvider, Provider<ProgramMapper> programMapperProvider, Provider<SummarizedProgramMapper> summarizedProgramMapperProvider) {
    return new ProgramRealmRepository_Factory(accountRepositoryProvider, workspaceDaoProvider, statusMapperProvider, programMapperProvider, summarizedProgramMapperProvider);
  }

  /**
   * newInstance bypasses the providers; its argument order matches both the ProgramRealmRepository
   * constructor and the order used in get.
   */
  public static ProgramRealmRepository newInstance(AccountRepository accountRepository, SessionWorkspaceDao workspaceDao, ProgramStatusMapper statusMapper, ProgramMapper programMapper, SummarizedProgramMapper summarizedProgramMapper) {
    return new ProgramRealmRepository(accountRepository, workspaceDao, statusMapper, programMapper, summarizedProgramMapper);
  }
}
