/*
 * Dagger factory for PrefsAccountDao. Each get resolves the Context provider and opens a new DAO
 * on it, and newInstance does the same from a ready Context.
 */
package com.m360.android.core.account.data.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefsAccountDao_Factory implements Factory<PrefsAccountDao> {
  private final Provider<Context> contextProvider;

  public PrefsAccountDao_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefsAccountDao get() {
    return newInstance(contextProvider.get());
  }

  public static PrefsAccountDao_Factory create(Provider<Context> contextProvider) {
    return new PrefsAccountDao_Factory(contextProvider);
  }

  public static PrefsAccountDao newInstance(Context context) {
    return new PrefsAccountDao(context);
  }
}
