/*
 * Builds ProgramRepositoryImpl for Dagger from seven providers: the account repository, the
 * session workspace DAO, the local Realm repository, the network repository, the shared-mode
 * source, the summarized-program mapper and a network checker. Each get resolves all seven again
 * and hands them to newInstance in constructor order, returning a new repository each time. create
 * only stores the providers.
 */
package com.m360.android.core.program.data;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.offline.data.realm.RealmSharedModeSource;
import com.m360.android.core.program.data.api.ProgramNetworkRepository;
import com.m360.android.core.program.data.mapper.SummarizedProgramMapper;
import com.m360.android.core.program.data.realm.ProgramRealmRepository;
import com.m360.mobile.util.network.NetworkChecker;
import com.m360.mobile.workspace.data.SessionWorkspaceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramRepositoryImpl_Factory implements Factory<ProgramRepositoryImpl> {
  /**
   * The fields follow the constructor's parameter order, and get, create and newInstance rely on
   * that same order.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SessionWorkspaceDao> workspaceDaoProvider;

  private final Provider<ProgramRealmRepository> realmRepositoryProvider;

  private final Provider<ProgramNetworkRepository> networkRepositoryProvider;

  private final Provider<RealmSharedModeSource> sharedModeSourceProvider;

  private final Provider<SummarizedProgramMapper> summarizedProgramMapperProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  /**
   * Only providers are stored here, so building the factory resolves none of the Realm, network or
   * DAO objects.
   */
  public ProgramRepositoryImpl_Factory(Provider<AccountRepository> accountRepositoryProvider, Provider<SessionWorkspaceDao> workspaceDaoProvider, Provider<ProgramRealmRepository> realmRepositoryProvider, Provider<ProgramNetworkRepository> networkRepositoryProvider, Provider<RealmSharedModeSource> sharedModeSourceProvider, Provider<SummarizedProgramMapper> summarizedProgramMapperProvider, Provider<NetworkChecker> networkCheckerProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.workspaceDaoProvider = workspaceDaoProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.sharedModeSourceProvider = sharedModeSourceProvider;
    this.summarizedProgramMapperProvider = summarizedProgramMapperProvider;
    this.networkCheckerProvider = networkCheckerProvider;
  }

  @Override
  public ProgramRepositoryImpl get() {
    // Seven provider calls per get. Every type differs, so a misordered argument fails to compile
    // rather than wiring in the wrong dependency.
    return newInstance(accountRepositoryProvider.get(), workspaceDaoProvider.get(), realmRepositoryProvider.get(), networkRepositoryProvider.get(), sharedModeSourceProvider.get(), summarizedProgramMapperProvider.get(), networkCheckerProvider.get());
  }

  public static ProgramRepositoryImpl_Factory create(Provider<AccountRepository> accountRepositoryProvider, Provider<SessionWorkspaceDao> workspaceDaoProvider, Provider<ProgramRealmRepository> realmRepositoryProvider, Provider<ProgramNetworkRepository> networkRepositoryProvider, Provider<RealmSharedModeSource> sharedModeSourceProvider, Provider<SummarizedProgramMapper> summarizedProgramMapperProvider, Provider<NetworkChecker> networkCheckerProvider) {
    return new ProgramRepositoryImpl_Factory(accountRepositoryProvider, workspaceDaoProvider, realmRepositoryProvider, networkRepositoryProvider, sharedModeSourceProvider, summarizedProgramMapperProvider, networkCheckerProvider);
  }

  /**
   * Direct construction from values already at hand; the only place in this factory that calls the
   * repository's constructor.
   */
  public static ProgramRepositoryImpl newInstance(AccountRepository accountRepository, SessionWorkspaceDao workspaceDao, ProgramRealmRepository realmRepository, ProgramNetworkRepository networkRepository, RealmSharedModeSource sharedModeSource, SummarizedProgramMapper summarizedProgramMapper, NetworkChecker networkChecker) {
    return new ProgramRepositoryImpl(accountRepository, workspaceDao, realmRepository, networkRepository, sharedModeSource, summarizedProgramMapper, networkChecker);
  }
}
