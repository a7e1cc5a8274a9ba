/*
 * Dagger factory that builds a NetworkSearchRepository from eight providers. create and the
 * constructor only store the providers; nothing is obtained until get runs. Each get asks every
 * provider for a value and passes the values to newInstance, so every call builds a new
 * repository. newInstance is also open to callers that already hold the dependencies.
 */
package com.m360.android.search.data.api;

import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.user.core.boundary.UserRepository;
import com.m360.android.search.core.boundary.SearchFilterRepository;
import com.m360.android.search.data.api.mapper.ApiSearchFilterMapper;
import com.m360.android.search.data.api.mapper.SearchResultsMapper;
import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.path.core.boundary.PathRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkSearchRepository_Factory implements Factory<NetworkSearchRepository> {
  /**
   * The providers are held but not resolved here, so a failure in a dependency only surfaces when
   * get is called.
   */
  private final Provider<SearchApi> apiProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<PathRepository> pathRepositoryProvider;

  /**
   * The repository receives the search filter repository as well as the account, program, path and
   * user repositories.
   */
  private final Provider<SearchFilterRepository> searchFiltersRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SearchResultsMapper> resultsMapperProvider;

  private final Provider<ApiSearchFilterMapper> filterMapperProvider;

  /**
   * This constructor only stores the providers.
   */
  public NetworkSearchRepository_Factory(Provider<SearchApi> apiProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<ProgramRepository> programRepositoryProvider, Provider<PathRepository> pathRepositoryProvider, Provider<SearchFilterRepository> searchFiltersRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<SearchResultsMapper> resultsMapperProvider, Provider<ApiSearchFilterMapper> filterMapperProvider) {
    this.apiProvider = apiProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.programRepositoryProvider = programRepositoryProvider;
    this.pathRepositoryProvider = pathRepositoryProvider;
    this.searchFiltersRepositoryProvider = searchFiltersRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.resultsMapperProvider = resultsMapperProvider;
    this.filterMapperProvider = filterMapperProvider;
  }

  /**
   * Each call obtains all eight dependencies again and builds a fresh repository. The arguments
   * must stay in the same order as newInstance's parameters, because several of them differ only
   * by type.
   */
  @Override
  public NetworkSearchRepository get() {
    return newInstance(apiProvider.get(), accountRepositoryProvider.get(), programRepositoryProvider.get(), pathRepositoryProvider.get(), searchFiltersRepositoryProvider.get(), userRepositoryProvider.get(), resultsMapperProvider.get(), filterMapperProvider.get());
  }

  /**
   * Unlike the factories that take no arguments, this one has no shared instance: each call
   * returns a new factory bound to the given providers.
   */
  public static NetworkSearchRepository_Factory create(Provider<SearchApi> apiProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<ProgramRepository> programRepositoryProvider, Provider<PathRepository> pathRepositoryProvider, Provider<SearchFilterRepository> searchFiltersRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<SearchResultsMapper> resultsMapperProvider, Provider<ApiSearchFilterMapper> filterMapperProvider) {
    return new NetworkSearchRepository_Factory(apiProvider, accountRepositoryProvider, programRepositoryProvider, pathRepositoryProvider, searchFiltersRepositoryProvider, userRepositoryProvider, resultsMapperProvider, filterMapperProvider);
  }

  /**
   * Builds straight from ready values; the parameter order follows the repository's constructor.
   */
  public static NetworkSearchRepository newInstance(SearchApi api, AccountRepository accountRepository, ProgramRepository programRepository, PathRepository pathRepository, SearchFilterRepository searchFiltersRepository, UserRepository userRepository, SearchResultsMapper resultsMapper, ApiSearchFilterMapper filterMapper) {
    return new NetworkSearchRepository(api, accountRepository, programRepository, pathRepository, searchFiltersRepository, userRepository, resultsMapper, filterMapper);
  }
}
