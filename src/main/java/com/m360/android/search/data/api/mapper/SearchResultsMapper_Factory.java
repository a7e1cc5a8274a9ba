/*
 * Dagger factory for SearchResultsMapper, which has no dependencies. create always returns one
 * shared factory, held in a holder class that is initialized lazily. get builds a new mapper on
 * every call.
 */
package com.m360.android.search.data.api.mapper;

import dagger.internal.Factory;

public final class SearchResultsMapper_Factory implements Factory<SearchResultsMapper> {
  @Override
  public SearchResultsMapper get() {
    return newInstance();
  }

  public static SearchResultsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchResultsMapper newInstance() {
    return new SearchResultsMapper();
  }

  private static final class InstanceHolder {
    private static final SearchResultsMapper_Factory INSTANCE = new SearchResultsMapper_Factory();
  }
}
